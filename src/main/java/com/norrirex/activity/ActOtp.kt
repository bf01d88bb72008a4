/*
 * Verifies the one-time code for the mobile number passed in the launching intent's "mobile"
 * extra. On creation and on every resend it starts the Play services SMS Retriever, and while the
 * screen is resumed a local "otp" broadcast fills the code view. Submitting a four-character code
 * sends it to the server. On success the login data goes into shared preferences, the user's
 * language is applied, and the home screen replaces the task. A failed check shows the
 * invalid-code snackbar.
 */
package com.norrirex.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import com.norrirex.R
import com.norrirex.models.ModelLogin
import com.norrirex.utils.SharedPrefs
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiInterface
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActOtpBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.internal.LinkedTreeMap
import retrofit2.Call

class ActOtp : AppCompatActivity() {
    private var binding: ActOtpBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_otp)
        startSmsListener()
    }

    fun onClick(view: View) {
        if (view.id == R.id.btn_submit) {
            // Anything other than exactly four characters is rejected here, so "123" shows the
            // snackbar and "1234" goes on to verification.
            if (binding?.otpView?.otp == null || binding?.otpView?.otp!!.length != 4) {
                Utils.hideKeyboard(this)
                Utils.showSnackBar(binding?.root, getString(R.string.enter_validotp))
            } else
                webCallSignUp()
        } else if (view.id == R.id.txt_resend) {
            // The retriever listens for a limited time, so it is restarted before a new code is
            // requested.
            startSmsListener()
            webCallOtpGenerate()
        }
    }

    fun webCallSignUp() {
        val map = java.util.HashMap<String, String>()
        // The !! relies on onClick having already checked for a four-character code before calling
        // this.
        map["otp"] = binding?.otpView?.otp!!
        val apiInterface: ApiInterface = ApiClient.create(this)
        // The mobile number is passed as its own argument, and the map body carries only the code.
        val call = apiInterface.otpVerfity(intent.getStringExtra("mobile"), map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                var modelLogin: ModelLogin = response as ModelLogin
                if (modelLogin.success) {
                    SharedPrefs.setValue(this@ActOtp, "userid", modelLogin.user._id)
                    SharedPrefs.setValue(this@ActOtp, "access_token", modelLogin.token)
                    SharedPrefs.setValue(this@ActOtp, "user_firstname", modelLogin.user.firstName)
                    SharedPrefs.setValue(this@ActOtp, "user_lastname", modelLogin.user.lastName)
                    SharedPrefs.setValue(this@ActOtp, "pref_user_photo", modelLogin.user.photo?.mediaURL)
                    // languageId arrives as an untyped Gson map; when it is null, the language
                    // settings and locale are left unchanged.
                    val map2 = modelLogin.user.languageId as LinkedTreeMap<String, Any>?
                    if (map2 != null) {
                        SharedPrefs.setValue(this@ActOtp, "pref_language", map2["prefix"])
                        SharedPrefs.setValue(this@ActOtp, "pref_language_id", map2["_id"])
                        // This throws if the map has no "prefix" entry or if that entry is not a
                        // String.
                        Utils.setLocale(this@ActOtp, map2["prefix"]!! as String)
                    }
                    val intent = Intent(applicationContext, ActHome::class.java)
                    // Clearing the task removes the OTP screen from the back stack, so Back does
                    // not return to it.
                    intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                } else {
                    Utils.hideKeyboard(this@ActOtp)
                    Utils.showSnackBar(binding?.root, getString(R.string.enter_validotp))
                }
            }
        }, true)
    }

    fun webCallOtpGenerate() {
        val map = java.util.HashMap<String, String>()
        val apiInterface: ApiInterface = ApiClient.create(this)
        // The body is empty, and the parsed response is not used.
        val call = apiInterface.otpGenerate(intent.getStringExtra("mobile"), map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                var modelLogin: ModelLogin = response as ModelLogin

            }
        }, true)
    }

    // Fills the OTP field from the "otp" local broadcast.
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The comparison ignores case, but the filter in onResume only matches the exact
            // action "otp".
            if (intent.action!!.equals("otp", ignoreCase = true)) {
                var message = intent.getStringExtra("message")
                binding?.otpView?.setOTP(message)
            }
        }
    }

    override fun onResume() {
        // Registration here is paired with unregistration in onPause, so a broadcast sent while
        // the screen is paused is not delivered.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("otp"))
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    private fun startSmsListener() {
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        // Both listeners only log, so a failure to start the retriever leaves manual entry as the
        // only path.
        task.addOnSuccessListener(OnSuccessListener {
            Log.e("smsretrival", "Waiting for the OTP")
        })
        task.addOnFailureListener(OnFailureListener {
            Log.e("smsretrival", "Cannot Start SMS Retriever")
        })
    }
}
