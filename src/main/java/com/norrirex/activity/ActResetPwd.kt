/*
 * Completes a password reset: the user enters a four-digit OTP and a new password, and the
 * activity posts both with the mobile number it was started with. The OTP can also be filled
 * automatically. The SMS Retriever is started in onCreate, and while the activity is resumed a
 * local broadcast with action otp writes its message into the OTP view and starts the retriever
 * again. Validation runs on submit before any request, and a response whose success flag is true
 * replaces the whole task with the login screen.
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
import android.text.TextUtils
import android.util.Log
import com.norrirex.R
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActResetPwdBinding
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.JsonElement
import java.util.HashMap
import retrofit2.Call

class ActResetPwd : AppCompatActivity() {

    private var binding: ActResetPwdBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_reset_pwd)
        binding?.btnSubmit?.setOnClickListener {
            Utils.hideKeyboard(this)
            when {
                // Invalid input only shows the snackbar raised inside isValid, so nothing else
                // happens on that branch.
                isValid() -> webCallResetPwd()
                else -> {
                }
            }
        }
startSmsListener()
    }

    private fun isValid(): Boolean {
        when {
            // Checks run in order and stop at the first failure. For example, OTP 1234 with
            // password abc123 passes the first two checks and fails the eight-character minimum.
            binding?.otpView?.getOTP() == null || binding?.otpView?.getOTP()?.length != 4 -> {
                Utils.showSnackBar(binding?.root, getString(R.string.enter_validotp))
                return false
            }
            TextUtils.isEmpty(binding?.editPassword?.text.toString()) -> {
                Utils.showSnackBar(binding?.root, getString(R.string.enter_new_password))
                return false
            }

            binding?.editPassword?.text.toString().length < 8 -> {
                Utils.showSnackBar(binding?.root, getString(R.string.password_length))
                return false
            }

            else -> {
                return true
            }
        }
    }

    private fun webCallResetPwd() {
        val mainObj = HashMap<String, String>()
        // The mobile number comes from the extra_mobile extra, which the starting intent has to
        // carry.
        mainObj.put("mobile", intent.getStringExtra("extra_mobile"))
        // On the submit path, isValid has already required a four-character OTP before this runs,
        // so the assertion holds there.
        mainObj.put("otp", binding?.otpView?.getOTP()!!)
        mainObj.put("newPassword", binding?.editPassword?.text.toString())
        val request = ApiClient.create(this).resetPwd(mainObj)
        ApiClient.makeReq(this, request, object : ApiResponseListener {
            override fun onApiResponse(callFrom: Call<Any>?, response: Any) {

                val success = (response as JsonElement).asJsonObject.get("success")
                if (success.asBoolean) {
                    val intent = Intent(applicationContext, ActLogin::class.java)
                    // NEW_TASK with CLEAR_TASK removes this screen and everything below it, so
                    // pressing back from login does not return to the reset flow.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                    finish()
                }
            }
        }, true)
    }

    private val receiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when {
                intent.getAction()!!.equals("otp", ignoreCase = true) -> {
                    val message = intent.getStringExtra("message")
                    Log.d("OTP", "otp= $message")
                    binding?.otpView?.setOTP(message)
                    // The retriever waits for a single matching message, so it is started again to
                    // catch a resent OTP.
                    startSmsListener()
                }
            }
        }
    }

    override fun onResume() {
        // Registering in onResume and unregistering in onPause keeps the receiver paired, so an
        // OTP broadcast sent while paused is not written into the view.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("otp"))
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver)
    }

    private fun startSmsListener() {
        val task = SmsRetriever.getClient(this).startSmsRetriever() // get an instance of SmsRetrieverClient, used to start listening for a matching SMS message.
        task.addOnSuccessListener(
            object : OnSuccessListener<Void> {
                override fun onSuccess(aVoid: Void?) { // The task completed successfully
                    Log.e("smsretrival", "Waiting for the OTP")
                }
            })
        task.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(e: Exception) { // Failed to start retriever, inspect Exception for more details
                Log.e("smsretrival", "Cannot Start SMS Retriever")

            }
        })
    }
}
