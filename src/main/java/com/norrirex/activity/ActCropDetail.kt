/*
 * Shows the planned activities for one crop. The crop id and title arrive as intent extras, and
 * the screen binds a list. It then starts two independent requests: one stores a contact number
 * and the other fills the adapter with the crop's activity list. When that list comes back, the
 * heading and screen title are replaced with the crop name from its first entry, or the no-data
 * label is revealed if nothing came back.
 */
package com.norrirex.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.norrirex.R
import com.norrirex.adapter.AdapterCropDetail
import com.norrirex.models.ModelCropActivity
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActCropDetailBinding
import com.google.gson.JsonElement
import retrofit2.Call
import java.util.HashMap

class ActCropDetail : ActBase() {

    private var adapterCropDetail: AdapterCropDetail? = null
    private var binding: ActCropDetailBinding? = null
    /**
     * Starts empty and is overwritten by the phone response; it becomes null if that response
     * lacks item.number, and the call button then treats it as empty.
     */
    private var phoneNumber: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.crop_detail)
        binding = bindLayout(R.layout.act_crop_detail) as ActCropDetailBinding
        init()
    }

    private fun init() {
        // Both extras must be present, because the casts to non-null String fail if either is
        // missing.
        val id = intent.getStringExtra("extra_id") as String
        val title = intent.getStringExtra("extra_title") as String
        adapterCropDetail = AdapterCropDetail(this)

        // This is a provisional heading from the passed title; a non-empty activity response
        // overwrites it with the server's crop name.
        binding?.txtTitle?.text=title+" "+getString(R.string.crop_planning)
        binding?.recyclerCropDetail?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerCropDetail?.adapter = adapterCropDetail
        webCallGetPhoneNumber()
        webCallGetCropActivity(id)
        binding?.btnCall?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Until the phone response has stored a number, this dials "tel:" with nothing
                // after it.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phoneNumber ?: "")))
                startActivity(intent)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            if (item.itemId == R.id.action_home) {
                Utils.gotoHome(this)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun webCallGetCropActivity(cropId: String) {
        val map = HashMap<String, String>()
        // Sends the crop id under referenceId, with reference fixed to the literal cropId.
        map["referenceId"] = cropId
        map["reference"] = "cropId"

        val cropActivity = ApiClient.create(this).getCropActivity(map)

        ApiClient.makeReq(this, cropActivity, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val modelCropActivity = response as ModelCropActivity

                // Only a non-empty list updates the heading, adapter and title, each taken from
                // the first entry's cropId.name.
                if(modelCropActivity.list.size>0){
                    binding?.txtTitle?.text= modelCropActivity.list[0].cropId.name+" "+getString(R.string.crop_planning)
                    adapterCropDetail?.setCropActivityList(modelCropActivity.list)
                    setTitle(modelCropActivity.list[0].cropId.name)

                }
                // This runs after the update, so an empty response leaves the adapter empty and
                // shows the no-data label; nothing here hides it again.
                if (adapterCropDetail!!.itemCount <= 0) {
                    binding?.txtNodata?.visibility = View.VISIBLE
                }
            }
        }, true)
    }

    private fun webCallGetPhoneNumber() {

        val map = HashMap<String,String>()
        val phoneNumberCall = ApiClient.create(this).getPhoneNumber(map)

        ApiClient.makeReq(this,phoneNumberCall,object :ApiResponseListener{
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val jsonElement = response as JsonElement

                // Walks item then number in the JSON object; a missing key ends the safe-call
                // chain with null.
                phoneNumber = jsonElement.asJsonObject?.get("item")?.asJsonObject?.get("number")?.asString

            }
        },true)

    }
}
