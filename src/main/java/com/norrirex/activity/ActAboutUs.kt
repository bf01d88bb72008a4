/*
 * Screen that binds its layout and then asks the web service for the page named "about", rendering
 * the returned HTML into a text view. Binding happens before the request because the response
 * callback writes into binding. The call goes through ApiClient.makeReq with the progress flag set
 * to true.
 */
package com.norrirex.activity

import android.os.Bundle

import com.norrirex.R
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActAboutUsBinding
import com.google.gson.JsonElement

import java.util.HashMap

import retrofit2.Call

class ActAboutUs : ActBase() {

    private lateinit var binding: ActAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindLayout(R.layout.act_about_us) as ActAboutUsBinding
        webCallAboutus()
    }

    private fun webCallAboutus() {
        val inputParam = HashMap<String, String>()
        inputParam["name"] = "about"
        val call = ApiClient.create(this).getAbout(inputParam)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val jsonElement = response as JsonElement;
                // Expects a JSON object of the form item.about holding a string. A missing key or
                // a value that is not an object makes this chain throw.
                binding.txtAbout.text = Utils.fromHtml(jsonElement.asJsonObject.get("item").asJsonObject.get("about").asString)

            }
        }, true)
    }


}
