/*
 * A screen with four "new" sections that show count badges, and four social icons that open
 * follow-us links. onCreate binds the layout and asks for the links once. onResume asks for the
 * counts every time the screen becomes visible, so the badges refresh after the user comes back
 * from a section. The link fields stay null until the follow-us response arrives. A tap on a
 * section opens its screen and hides that section's badge at once.
 */
package com.norrirex.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.norrirex.R
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActLatestThingsBinding
import com.google.gson.JsonElement
import java.util.HashMap
import retrofit2.Call

class ActLatestThings : ActBase() {

    /**
     * Set in onCreate; every view is reached through a safe call on this field.
     */
    private var bindings: ActLatestThingsBinding? = null
    /**
     * This and the three links below are filled only by a successful follow-us response. Until
     * then they stay null and onClick ignores their icons.
     */
    private var facebookLink: String? = null
    private var linkedinLink: String? = null
    private var twitterLink: String? = null
    private var youtubeLink: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.latest_things)
        bindings = bindLayout(R.layout.act_latest_things) as ActLatestThingsBinding
        /// for get  follow us link
        webCallFollowUs()
    }
    override fun onResume() {
        super.onResume()
        webCallNewCategoryCount()
    }

    /**
     * Routes taps by view id. Each social icon opens its link only when the link is non-null and
     * non-empty, so taps before the links load do nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.img_facebook -> if (!TextUtils.isEmpty(facebookLink)) {
                Utils.openUrl(this, facebookLink)
            }
            R.id.img_linkedin -> if (!TextUtils.isEmpty(linkedinLink)) {
                Utils.openUrl(this, linkedinLink)
            }
            R.id.img_twitter -> if (!TextUtils.isEmpty(twitterLink)) {
                Utils.openUrl(this, twitterLink)
            }
            R.id.img_youtube -> if (!TextUtils.isEmpty(youtubeLink)) {
                Utils.openUrl(this, youtubeLink)
            }
            R.id.sl_new_product -> {
                Utils.startActivity(this, ActNewProduct::class.java)
                // The badge is hidden right away. When this screen resumes, the count request
                // shows it again only if the server still reports more than zero.
                bindings?.txtProductCount?.visibility = View.GONE
            }
            R.id.sl_new_launches -> {
                Utils.startActivity(this, ActNewLaunches::class.java)
                bindings?.txtLaunchesCount?.visibility = View.GONE
            }
            R.id.sl_new_events -> {
                Utils.startActivity(this, ActNewEvent::class.java)
                bindings?.txtEventCount?.visibility = View.GONE
            }
            R.id.sl_new_campaigns -> {
                Utils.startActivity(this, ActNewCampaigns::class.java)
                bindings?.txtCampaignCount?.visibility = View.GONE
            }
        }
    }

    /**
     * Sends an empty parameter map and reads the product, launch, event and campaign counts from
     * the response's item object. When success is false, every badge keeps its previous state.
     */
    private fun webCallNewCategoryCount() {
        val map = HashMap<String, String>()
        val call: Call<JsonElement> = ApiClient.create(this).newCountCategory(map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val jsonElement = response as JsonElement
                val success = jsonElement.asJsonObject["success"].asBoolean
                if (success) {
                    val product = jsonElement.asJsonObject["item"].asJsonObject["product"].asInt
                    // Each badge shows the number only when it is positive. For example, a product
                    // count of 3 shows "3", and 0 hides the badge.
                    if (product > 0) {
                        bindings?.txtProductCount?.visibility = View.VISIBLE
                        bindings?.txtProductCount?.text = "" + product
                    } else {
                        bindings?.txtProductCount?.visibility = View.GONE
                    }

                    val launch = jsonElement.asJsonObject["item"].asJsonObject["launch"].asInt
                    if (launch > 0) {
                        bindings?.txtLaunchesCount?.visibility = View.VISIBLE
                        bindings?.txtLaunchesCount?.text = "" + launch
                    } else {
                        bindings?.txtLaunchesCount?.visibility = View.GONE
                    }

                    val event = jsonElement.asJsonObject["item"].asJsonObject["event"].asInt
                    if (event > 0) {
                        bindings?.txtEventCount?.visibility = View.VISIBLE
                        bindings?.txtEventCount?.text = "" + event
                    } else {
                        bindings?.txtEventCount?.visibility = View.GONE
                    }


                    val campaign = jsonElement.asJsonObject["item"].asJsonObject["campaign"].asInt
                    if (campaign > 0) {
                        bindings?.txtCampaignCount?.visibility = View.VISIBLE
                        bindings?.txtCampaignCount?.text = "" + campaign
                    } else {
                        bindings?.txtCampaignCount?.visibility = View.GONE
                    }
                }
            }
        }, false)
    }

    /**
     * Asks with name=link and stores the four social links from item for onClick to use.
     */
    private fun webCallFollowUs() {
        val map = HashMap<String, String>()
        map["name"] = "link"
        val followUs: Call<JsonElement> = ApiClient.create(this).getFollowUs(map)
        ApiClient.makeReq(this, followUs, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val jsonElement = response as JsonElement
                val success = jsonElement.asJsonObject["success"].asBoolean
                if (success) {
                    // get returns null for a key that is absent, so the safe calls leave that link
                    // null and its icon stays inactive.
                    facebookLink = jsonElement.asJsonObject["item"].asJsonObject?.get("facebook")?.asString
                    youtubeLink = jsonElement.asJsonObject["item"].asJsonObject?.get("youtube")?.asString
                    twitterLink = jsonElement.asJsonObject["item"].asJsonObject?.get("twitter")?.asString
                    linkedinLink = jsonElement.asJsonObject["item"].asJsonObject?.get("linkedin")?.asString
                }
            }
        }, true)
    }
}
