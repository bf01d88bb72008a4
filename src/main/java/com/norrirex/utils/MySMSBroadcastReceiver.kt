/*
 * Receives SMS Retriever broadcasts, pulls the one-time password out of the message text and
 * passes it on in two ways: a local broadcast with action "otp" and, if one is set, a listener.
 * initOTPListener must be called before a message arrives, or only the local broadcast is sent. A
 * timeout reaches only the listener.
 */
package com.norrirex.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.v4.content.LocalBroadcastManager
import android.util.Log
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class MySMSBroadcastReceiver : BroadcastReceiver() {


    private var otpReceiver: OTPReceiveListener? = null


    fun initOTPListener(receiver: OTPReceiveListener) {
        this.otpReceiver = receiver
    }

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("smsretrival", "OTP_Message")
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // extras!! throws if the intent has no extras, and the cast fails if the status entry
            // is missing.
            val status = extras!!.get(SmsRetriever.EXTRA_STATUS) as Status

            when (status.statusCode) {
                CommonStatusCodes.SUCCESS -> {

                    // Get SMS message contents
                    var message = extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    Log.d("OTP_Message",message)
                    val intent = Intent("otp")
                    // Removes the fixed prefix, then keeps the text up to the first space; for
                    // example "<#> Your one time password is: 123456 XyZ" becomes "123456".
                    intent.putExtra("message",message.replace("<#> Your one time password is: ","").split(" ")[0])


                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)

                    // The listener gets the text up to the first newline, not the first space, so
                    // anything after the code on the same line stays in its value.
                    if (otpReceiver != null) {
                        // Pass the first line of the message, without its prefix, to the listener
                        otpReceiver!!.onOTPReceived(
                            message.replace("<#> Your one time password is: ", "").split("\n".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()[0])
                    }

                }
                // On timeout no local broadcast is sent; only a registered listener is told.
                CommonStatusCodes.TIMEOUT -> {
                    // Waiting for SMS timed out
                    if (otpReceiver != null) {
                        otpReceiver!!.onOTPTimeOut()
                    }
                }

            }
        }
    }

    interface OTPReceiveListener {

        fun onOTPReceived(otp: String)

        fun onOTPTimeOut()
    }
}
