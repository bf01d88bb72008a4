/*
 * Signs a user in with a mobile number and password, then opens the home screen. onCreate applies
 * any stored language, binds the layout and wires the buttons, and the sign-in button runs isValid
 * before webCallLogin. A successful response stores the user's id, token, name, photo and language
 * in SharedPrefs, applies that language and starts ActHome in a cleared task. A failed response
 * shows the server message, and confirming it opens ActOtp with the entered mobile. On the task
 * root, back must be pressed twice within 3 seconds to leave.
 */
package com.norrirex.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import com.norrirex.R
import com.norrirex.models.ModelLogin
import com.norrirex.utils.SharedPrefs
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActLoginBinding
import com.google.gson.internal.LinkedTreeMap
import retrofit2.Call
import java.util.HashMap
import java.util.Locale

class ActLogin : AppCompatActivity() {
    /**
     * Set by the first back press on the task root and cleared 3 seconds later; a second press
     * while it is true lets the activity close.
     */
    private var isExit = false
    var binding: ActLoginBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads the same key that a successful login writes, so a language set by the server
        // carries over to later launches. An empty value keeps the device language. The call comes
        // before the layout is set, so any locale change is in place when views are inflated.
        var selLang = SharedPrefs.getValue(this, "pref_language", "") as String
        if (!TextUtils.isEmpty(selLang)) {
            Utils.setLocale(this, selLang)
        }

        binding = DataBindingUtil.setContentView(this, R.layout.act_login)

        binding?.btnSignin?.setOnClickListener {
            Utils.hideKeyboard(this)
            if (isValid()) {
                webCallLogin()
            }
        }

        binding?.txtSignup?.setOnClickListener {
            Utils.startActivity(this, ActSignup::class.java)
            // Finishing here means back from sign-up does not return to this screen.
            finish()
        }

        binding?.txtForgot?.setOnClickListener {
            Utils.startActivity(this, ActForgotPwd::class.java)
        }

        // The keyboard's Done action on the password field goes through the button's click, so it
        // gets the same keyboard hiding and validation.
        binding?.editPassword?.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                binding?.btnSignin?.performClick()
                return@OnEditorActionListener true
            }
            false
        })
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own snackbar. The empty
     * check uses untrimmed text and the length check uses trimmed text, so "   " passes the first
     * and fails the second. "98765" is not empty, but its trimmed length of 5 is not 10. The
     * password is never trimmed and needs at least 8 characters.
     */
    private fun isValid(): Boolean {
        if (TextUtils.isEmpty(binding?.editMobile?.text.toString())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_mobile))
            return false
        }

        if (binding?.editMobile?.text.toString().trim().length != 10) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_valid_mobile))
            return false
        }

        if (TextUtils.isEmpty(binding?.editPassword?.text.toString())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_password))
            return false
        }

        if (binding?.editPassword?.text.toString().length < 8) {
            Utils.showSnackBar(binding?.root, getString(R.string.password_length))
            return false
        }
        return true
    }

    private fun webCallLogin() {
        val params = HashMap<String, String>()
        // The mobile is trimmed as it was in validation; the password is sent exactly as typed.
        params["mobile"] = binding?.editMobile?.text.toString().trim()
        params["password"] = binding?.editPassword?.text.toString()

        val call = ApiClient.create(this).login(params)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val data = response as ModelLogin
                if (data.success) {
                    SharedPrefs.setValue(this@ActLogin, "userid", data.user?._id)
                    SharedPrefs.setValue(this@ActLogin, "access_token", data.token)
                    SharedPrefs.setValue(this@ActLogin, "user_firstname", data.user?.firstName)
                    SharedPrefs.setValue(this@ActLogin, "user_lastname", data.user?.lastName)
                    SharedPrefs.setValue(this@ActLogin, "pref_user_photo", data.user?.photo?.mediaURL)
                    SharedPrefs.setValue(this@ActLogin, "is_login_first", true)

                    // languageId is cast to Gson's untyped map, so the language arrives as a
                    // nested object with "prefix" and "_id" keys. A null value skips the language
                    // update.
                    val lang = data.user?.languageId as LinkedTreeMap<*, *>?
                    if (lang != null) {
                        SharedPrefs.setValue(this@ActLogin, "pref_language", lang["prefix"])
                        SharedPrefs.setValue(this@ActLogin, "pref_language_id", lang["_id"])
                        setLocale(lang["prefix"]!! as String)
                    }

                    val intent = Intent(this@ActLogin, ActHome::class.java)
                    // CLEAR_TASK with NEW_TASK removes this screen and everything beneath it, so
                    // back from home does not return to login.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                    Utils.startActivity(this@ActLogin, intent)
                    finish()
                } else {
                    // This screen stays open; confirming the dialog opens ActOtp with the trimmed
                    // mobile, and passing null gives no action for the other choice.
                    Utils.showConfirmDialog(this@ActLogin, data.msg, View.OnClickListener {
                        val intent = Intent(this@ActLogin, ActOtp::class.java)
                        intent.putExtra("mobile", binding?.editMobile?.text.toString().trim())
                        Utils.startActivity(this@ActLogin, intent)
                    }, null)
                }
            }
        }, true)
    }

    /**
     * Sets both the process default locale and this activity's resource configuration, so strings
     * loaded after login use the new language.
     */
    fun setLocale(lang: String) {
        val myLocale = Locale(lang)
        val res = resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.locale = myLocale
        Locale.setDefault(myLocale)
        res.updateConfiguration(conf, dm)
    }

    override fun onBackPressed() {
        if (isTaskRoot) {
            if (isExit) {
                super.onBackPressed()
            } else {
                Toast.makeText(this, getString(R.string.press_to_exit), Toast.LENGTH_SHORT).show()
                isExit = true

                // Resets the exit flag after 3000 ms, so a second press that comes later only
                // shows the toast again.
                Handler().postDelayed({ isExit = false }, 3000)
            }
        } else {
            super.onBackPressed()
        }
    }
}
