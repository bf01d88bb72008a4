/*
 * Shows one knowledge-center entry and lets the user share it as a Firebase short dynamic link.
 * The entry id comes from the launching intent's extra_id or, when that is absent, from the blogId
 * query parameter of an incoming dynamic link. Once the id is known, init fetches the details and
 * stores them in binding.kcList, which both the layout and the sharing code read. Sharing builds a
 * long link with preview fields taken from kcList and opens a share chooser with the shortened
 * link.
 */
package com.norrirex.activity

import android.net.Uri
import android.os.Bundle
import android.support.v4.app.ShareCompat
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import com.norrirex.R
import com.norrirex.models.ModelKc
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActBlogDetailBinding
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ShortDynamicLink

import java.net.URLEncoder
import java.util.HashMap

import retrofit2.Call

class ActBlogDetail : ActBase() {

    private var binding: ActBlogDetailBinding? = null
    /**
     * Stays null until one of the two sources supplies it, and webCallKnowledgeCenterDetails
     * asserts that it is non-null.
     */
    private var blogId: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.blog_detail)
        binding = bindLayout(R.layout.act_blog_detail) as ActBlogDetailBinding
        blogId = intent.getStringExtra("extra_id")

        // Without the extra, the id is resolved asynchronously. If the incoming link carries no
        // blogId, nothing is loaded.
        if (blogId == null) {
            getDynamicLink()
        } else {
            init()
        }
    }

    private fun init() {
        webCallKnowledgeCenterDetails(true)
    }

    private fun getDynamicLink() {

        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnCompleteListener(object : OnCompleteListener<PendingDynamicLinkData> {
                    override fun onComplete(task: Task<PendingDynamicLinkData>) {
                        if (task.isSuccessful && task.result != null) {
                            // For example, a link ending in ?blogId=42 sets blogId to "42".
                            blogId = task.result?.link?.getQueryParameter("blogId")?.toString()
                            if (blogId != null) init()
                        }
                    }
                })
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product_detail, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Home is handled and consumed here. Share starts link creation, but the item still goes
        // to super, and super's return value is used.
        if (item?.itemId == R.id.action_home) {
            Utils.gotoHome(this)
            return true
        } else if (item?.itemId == R.id.action_share) {
            createDynamicLink()
        }

        return super.onOptionsItemSelected(item)
    }


    /**
     * Sends an empty body with the id in the call and casts the response to ModelKc, whose item
     * becomes kcList. The cast throws ClassCastException if a different type is delivered.
     */
    fun webCallKnowledgeCenterDetails(showProgress: Boolean) {
        val body = HashMap<String, Any>()
        val call = ApiClient.create(this).knowledgeCenterDetails(blogId!!, body)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val modelWrapperKnowledgeCenter = response as ModelKc
                if (binding != null) {
                    binding!!.kcList = modelWrapperKnowledgeCenter.item
                }
            }
        }, showProgress)
    }

    private fun createDynamicLink() {
        // Sharing does nothing until kcList is loaded. Only the first media
        // item's URL becomes the preview image; with no media the path is empty.
        if (binding?.kcList == null) return
        val mediaURL = if ((binding?.kcList?.medias?.size ?: 0) > 0) binding?.kcList?.medias!![0]!!.mediaURL else ""
        // The title is URL-encoded so that spaces and & characters cannot break the query string.
        // A null name encodes as empty.
        val st = URLEncoder.encode(binding?.kcList?.name ?: "", "UTF-8")
        // HTML is stripped first and the text is cut to 200 characters before encoding. A
        // 350-character description therefore keeps 200 characters, which can then grow through
        // percent-escapes.
        var sd = Utils.fromHtml(binding?.kcList?.description).toString()
        if (sd.length > 200)
            sd = sd.substring(0, 200)
        sd = URLEncoder.encode(sd, "UTF-8")
        // st, sd and si carry the title, description and image shown in the link preview
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLongLink(Uri.parse("https://links.example/?link=https://share.example/share/blog?blogId=$blogId&apn=com.norrirex&st=$st&sd=$sd&si=https://media.example:10000/assets/$mediaURL"))
                .buildShortDynamicLink()
                .addOnFailureListener { it -> it.printStackTrace() }
                .addOnCompleteListener(object : OnCompleteListener<ShortDynamicLink> {
                    // Complete listeners also run on failure, so a failed build prints a stack
                    // trace through the failure listener and also shows a toast here.
                    override fun onComplete(task: Task<ShortDynamicLink>) {
                        if (task.isSuccessful) {
                            val shortLink = task.result?.shortLink
                            ShareCompat.IntentBuilder.from(this@ActBlogDetail)
                                    .setType("text/plain")
                                    .setChooserTitle(getString(R.string.share_via))
                                    .setText(shortLink.toString())
                                    .startChooser()
                        } else {
                            Toast.makeText(this@ActBlogDetail, resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                        }
                    }
                })
    }

    /**
     * Unlike createDynamicLink, this sets the preview title, description and image through
     * SocialMetaTagParameters, passes them without URL-encoding, and opens no share chooser.
     */
    fun shortenLongLink() {
        // Requires kcList and its medias list to be loaded, because the !! on size throws
        // NullPointerException when either is null.
        val mediaURL = if (binding?.kcList?.medias?.size!! > 0) binding?.kcList?.medias!![0]!!.mediaURL else ""
        val task = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLongLink(Uri.parse("https://links.example/?link=https://share.example/share/blog?blogId=$blogId&apn=com.norrirex"))
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder().build())
                .setSocialMetaTagParameters(DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(binding?.kcList?.name)
                        .setDescription(binding?.kcList?.description)
                        .setImageUrl(Uri.parse("https://media.example:10000/assets/$mediaURL"))
                        .build())
                .buildShortDynamicLink()
                .addOnSuccessListener { shortDynamicLink ->
                    shortDynamicLink.shortLink
                    shortDynamicLink.previewLink

                }
                .addOnFailureListener { }
    }

}
