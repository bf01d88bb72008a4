/*
 * Collects a mobile number, checks that it is ten characters after trimming, and sends it to the
 * server to request a password reset. A success response opens ActResetPwd carrying the same
 * number, while a failure shows the server's message. The sign-in link finishes this screen
 * without sending anything.
 */
package com.norrirex.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View
import com.norrirex.R
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActForgotPwdBinding
import com.google.gson.JsonElement
import retrofit2.Call
import java.util.HashMap

class ActForgotPwd : AppCompatActivity() {

    private var binding: ActForgotPwdBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_forgot_pwd)
        binding?.btnSubmit?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // hide keyboard
                Utils.hideKeyboard(this@ActForgotPwd)

                // submit button clicked
                if(isValid()){
                    // call forgot api
                    webCallForgotPwd()
                }
            }
        })
        binding?.txtSignin?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Returns to whatever screen started this one, with no request made.
                finish()
            }
        })
    }


    /**
     * The empty check uses the raw text but the length check uses the trimmed text, so three
     * spaces pass the first test and fail the second, while " 1234567890 " passes both.
     */
    private fun isValid(): Boolean {

        // validation to check all the fields are validated or not
        if(TextUtils.isEmpty(binding?.editMobile?.text.toString())){
            Utils.showSnackBar(binding?.root, getString(R.string.enter_mobile))
            // Returns at the first failed rule, so only one snackbar appears per tap.
            return false
        }else if(binding?.editMobile?.text.toString().trim().length!=10){
            Utils.showSnackBar(binding?.root, getString(R.string.enter_valid_mobile))
            return false
        }

        return true
    }



    private fun webCallForgotPwd() {

        val map = HashMap<String, String>()
        // Trimmed, matching what isValid measured.
        map["mobile"]=binding?.editMobile?.text.toString().trim()

        val call = ApiClient.create(this).forgotPwd(map)

        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val jsonObject = response as JsonElement

                // Expects a JSON object with a boolean success field; on failure it reads msg as
                // the text to show.
                if(jsonObject.asJsonObject.get("success").asBoolean){
                    // if success

                    // move to reset pwd screen with passing mobile number as extra
                    val intent = Intent(this@ActForgotPwd, ActResetPwd::class.java)
                    // Trimmed the same way as the request value, so the reset screen gets the
                    // number in the form it was sent.
                    intent.putExtra("extra_mobile", binding?.editMobile?.text.toString().trim())
                    Utils.startActivity(this@ActForgotPwd,intent)
                }else{
                    // if failed

                    val view = binding?.root
                    Utils.showSnackBar(view,jsonObject.asJsonObject.get("msg").asString)
                }
            }
        }, true)
    }

}
