/*
 * Shows one knowledge-center video item in an embedded YouTube player and lets the user share it
 * as a short Firebase dynamic link. The item id comes from the launching intent's "extra_id" extra
 * or, when that is missing, from the "poplinkId" query parameter of an incoming dynamic link. Once
 * the id is known, init fetches the item, stores it in binding.kcList, sets the title and then
 * starts the player, which loads the video id cut out of the item's url. Sharing reads the same
 * binding.kcList and poplinkId, so it builds a link only after the details call has answered.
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
import com.velvirio.databinding.ActYoutubeVideoBinding
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ShortDynamicLink
import retrofit2.Call
import java.net.URLEncoder
import java.util.regex.Pattern

class ActYoutubeVideo : ActBase() {
    private lateinit var binding: ActYoutubeVideoBinding
    /**
     * Item id shared by loading and sharing; it stays null until the extra or the dynamic link
     * provides it, and webCallKnowledgeCenterDetails asserts it is non-null.
     */
    private var poplinkId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindLayout(R.layout.act_youtube_video) as ActYoutubeVideoBinding
        poplinkId = intent.getStringExtra("extra_id")
        // Without the extra, the id can only be resolved asynchronously, so init runs later from
        // the dynamic-link callback instead of here.
        if (poplinkId == null) {
            getDynamicLink()
        } else {
            init()
        }
    }

    /**
     * Single entry point for loading; it always shows the progress indicator.
     */
    fun init() {
        webCallKnowledgeCenterDetails(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_home -> {
                Utils.gotoHome(this)
                return true
            }
            // After link creation starts, control falls through and returns the superclass result
            // rather than true.
            R.id.action_share -> {
                createDynamicLink()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun getDynamicLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnCompleteListener(object :
                OnCompleteListener<PendingDynamicLinkData> {
            override fun onComplete(task: Task<PendingDynamicLinkData>) {
                if (task.isSuccessful) {
                    if (task.result != null) {
                        // If the task fails, has no result, or the link has no poplinkId
                        // parameter, init is never called and nothing loads.
                        poplinkId = task.result?.link?.getQueryParameter("poplinkId")?.toString()
                        if (poplinkId != null) init()
                    }
                }
            }
        })
    }

    /**
     * Needs binding.kcList set by webCallKnowledgeCenterDetails. Share does nothing before the
     * details arrive.
     */
    private fun createDynamicLink() {
        if (binding.kcList == null) return
        var imgUrl: String? = ""
        // The first media entry's mediaURL becomes the preview image path; with no media, imgUrl
        // keeps its initial value.
        if ((binding.kcList?.medias?.size ?: 0) > 0)
            imgUrl = binding.kcList?.medias?.get(0)!!.mediaURL
        val title = URLEncoder.encode(binding.kcList?.name!!, "UTF-8")
        var parseLink = Utils.fromHtml(binding.kcList?.description).toString()
        // The description is turned from HTML into plain text and cut to its first 200 characters,
        // so a 350-character text keeps characters 0 to 199.
        if (parseLink.length > 200) {
            parseLink = parseLink.substring(0, 200)
        }
        // URL-encoding lets the text sit inside a query parameter of the long link.
        val subDes = URLEncoder.encode(Utils.fromHtml(parseLink).toString(), "UTF-8")
        // The long link carries the poplinkId that getDynamicLink reads back on open, the app
        // package (apn), and the social preview title (st), description (sd) and image (si).
        val strLink = "https://links.example/?link=https://app-site.example/share/video?poplinkId=$poplinkId&apn=com.norrirex&st=$title&sd=$subDes&si=https://assets-host.example:10000/assets/$imgUrl"
        // Shortening is asynchronous; success opens a plain-text share chooser with the short
        // link, and failure shows a toast.
        FirebaseDynamicLinks.getInstance().createDynamicLink().setLongLink(Uri.parse(strLink)).buildShortDynamicLink().addOnCompleteListener(object : OnCompleteListener<ShortDynamicLink> {
            override fun onComplete(task: Task<ShortDynamicLink>) {
                if (task.isSuccessful) {
                    val shortLink = task.result?.shortLink
                    ShareCompat.IntentBuilder.from(this@ActYoutubeVideo).setType("text/plain").setChooserTitle(getString(R.string.share_via)).setText(shortLink.toString()).startChooser()
                } else {
                    Toast.makeText(this@ActYoutubeVideo, resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                }
            }

        })

    }

    /**
     * Sends an empty parameter map for the current poplinkId and casts the response to ModelKc.
     * binding.kcList is set before initializeVideoPlayer, because the player reads the video url
     * from it.
     */
    fun webCallKnowledgeCenterDetails(showProgress: Boolean) {
        val map = HashMap<String, Any>()
        val call: Call<ModelKc> = ApiClient.create(this).knowledgeCenterDetails(poplinkId!!, map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val modelKc = response as ModelKc
                title = modelKc.item.name
                binding.kcList = modelKc.item
                initializeVideoPlayer()
            }
        }, showProgress)
    }

    /**
     * Finds the frag_youtube fragment and initializes it with the listener below. On success it
     * hides the fullscreen button and loads the extracted video id, showing a toast if that
     * throws. Initialization failure is ignored.
     */
    fun initializeVideoPlayer() {
        val onInitializedListener: YouTubePlayer.OnInitializedListener = object : YouTubePlayer.OnInitializedListener {
            override fun onInitializationSuccess(provider: YouTubePlayer.Provider?, youtubeplayer: YouTubePlayer?, b: Boolean) {
                try {
                    youtubeplayer?.setShowFullscreenButton(false)
                    youtubeplayer?.loadVideo(extractYoutubeId(binding.kcList?.url))
                } catch (e : Exception) {
                    Toast.makeText(this@ActYoutubeVideo,getString(R.string.something_wrong),Toast.LENGTH_SHORT).show()
                }
            }

            override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {
            }
        }
        (supportFragmentManager.findFragmentById(R.id.frag_youtube) as YouTubePlayerSupportFragment).initialize(getString(R.string.google_maps_key), onInitializedListener)
    }

    // Returns the video id that follows one of the known YouTube URL forms, or "" if none matches
    fun extractYoutubeId(url: String?): String? {
        // A lookbehind on the known URL prefixes, plain or percent-encoded, matches the characters
        // after the prefix up to the first #, &, ? or newline. For example, a url ending in
        // watch?v=abc123&t=5 yields abc123.
        val pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|\\/e\\/|watch\\?v%3D|watch\\?feature=player_embedded&v=|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";
        val compiledPattern = Pattern.compile(pattern);
        val matcher = compiledPattern.matcher(url);

        // find() takes the first match anywhere in the url, not only at its start.
        if (matcher.find()) {
            return matcher.group();
        } else {
            return "";
        }
    }
}
