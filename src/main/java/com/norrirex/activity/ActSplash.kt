/*
 * Splash screen that applies a saved language, shows a stored splash image or a bundled fallback,
 * and requests a new splash image from the API. When Google Play services is available it posts
 * itself with a 3-second delay. Its run() then opens language selection or home and finishes. If
 * Play services is missing, only the error dialog appears and no navigation is scheduled.
 * onDestroy drops the pending callback.
 */
package com.norrirex.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.databinding.DataBindingUtil
import com.norrirex.R
import com.norrirex.models.ModelSplashImg
import com.norrirex.utils.ImageBinder
import com.norrirex.utils.SharedPrefs
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActSplashBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import retrofit2.Call
import java.util.Locale

class ActSplash : AppCompatActivity(), Runnable {

    private var binding: ActSplashBinding? = null
    private var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The locale is applied before setContentView so the layout inflates with resources for
        // the saved language; an empty preference keeps the system locale.
        val lang = SharedPrefs.getValue(this, "pref_language", "") as String
        if (!TextUtils.isEmpty(lang))
            setLocale(lang!!)
        binding = DataBindingUtil.setContentView<ActSplashBinding>(this, R.layout.act_splash)
        // An empty saved path falls back to the bundled mipmap; any other value is loaded as a
        // local image path.
        val splashPath = SharedPrefs.getValue(this, "splash", "") as String
        if (TextUtils.isEmpty(splashPath))
            binding?.imgSplash?.setImageResource(R.mipmap.welcome_screen)
        else
            ImageBinder.loadLocalImage(binding?.imgSplash, splashPath)
        // The request is sent whether or not Play services is available, and its result never
        // changes the image already shown here.
        webCallGetSplash()

        if (isGooglePlayServicesAvailable()) {
            handler = Handler()
            handler!!.postDelayed(this, 3000)
        }
    }

    /**
     * Sets both the JVM default locale and this activity's resources configuration, so later
     * resource lookups use the saved language.
     */
    fun setLocale(lang: String) {

        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
    }

    /**
     * Runs after the 3000 ms delay: an empty saved userid leads to language selection, any other
     * value to home; finish() takes the splash off the back stack.
     */
    override fun run() {
        if (TextUtils.isEmpty(SharedPrefs.getValue(this, "userid", "") as String?)) {
            startActivity(Intent(this, ActSelectLang::class.java))
        } else {
            startActivity(Intent(this@ActSplash, ActHome::class.java))
        }
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending run so leaving the splash early does not launch the next screen.
        handler?.removeCallbacks(this)
    }

    private fun webCallGetSplash() {
        val map = HashMap<String, Any>()
        val getSplash = ApiClient.create(this).getSplash(map)
        ApiClient.makeReq(this, getSplash, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, _response: Any) {
                val response = _response as ModelSplashImg
                if (response.success) {
                    // The download runs on a new thread, and only for a successful response; the
                    // media URL is appended to a fixed assets prefix.
                    Thread(Runnable { Utils.downloadImage(this@ActSplash, "https://api.example:10000/assets/" + response.item.medias.mediaURL) }).start()
                }
            }
        }, false)
    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(this)
        // Any result other than SUCCESS shows the platform error dialog, if one exists, and blocks
        // navigation.
        if (result != ConnectionResult.SUCCESS) {
            googleAPI.getErrorDialog(this, result,
                    0)?.show()
            return false
        }
        return true
    }
}
