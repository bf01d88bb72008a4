/*
 * Shows the details of one launch chosen by an id from the intent, fetched from the server when
 * connected and read from the local database otherwise. onCreate binds the layout, and then init
 * reads the title and id extras and picks the source. A server result is stored in the database,
 * so the same id can later be shown offline. A home menu item returns to the home screen through
 * Utils.gotoHome.
 */
package com.norrirex.activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.norrirex.NorriRex
import com.norrirex.R
import com.norrirex.models.ModelNewLaunch
import com.norrirex.models.NewLaunchList
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActNewDetailsBinding
import retrofit2.Call

class ActNewDetails : ActBase() {
    private var binding: ActNewDetailsBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindLayout(R.layout.act_new_details) as ActNewDetailsBinding
        init()
    }

    private fun init() {
        val title = intent.getStringExtra("extra_title")
        setTitle(title)
        // The caller must supply an "extra_id" extra; the cast fails when it is missing.
        val id: String = intent.getStringExtra("extra_id") as String
        if (Utils.isConnected(this)) {
            webCallNewLaunchDetail(id)
        } else {
            getNewLaunchDetailFromDb(id)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.menu_home, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Only the home item is handled here; every other item goes to the base class.
        if (item != null && item.itemId == R.id.action_home) {
            Utils.gotoHome(this)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    private fun webCallNewLaunchDetail(productId: String) {
        // The id is passed as its own argument, and the map adds no further parameters.
        val map = HashMap<String, String>()
        val call: Call<ModelNewLaunch> = ApiClient.create(this).newLaunchDetail(productId, map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val modelNewLaunch: ModelNewLaunch = response as ModelNewLaunch
                // Caches the detail row so that getNewLaunchDetailFromDb can find it by id later.
                NorriRex.appDatabase.daoNewLaunchList().insert(modelNewLaunch.item)

                binding?.progressBar?.visibility = View.VISIBLE
                binding?.setNewLaunch(modelNewLaunch.item)
            }
        }, true)
    }

    private fun getNewLaunchDetailFromDb(id: String) {
        // Can return null for an id that was never cached; the nullable item is handed to the
        // binding as it is.
        val newLaunchItem: NewLaunchList? = NorriRex.appDatabase.daoNewLaunchList().getNewLaunch(id)
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.setNewLaunch(newLaunchItem)
    }
}
