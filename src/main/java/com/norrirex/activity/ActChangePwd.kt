/*
 * Lets the user change their password: the save button validates three password fields in a fixed
 * order and, only if every check passes, sends the current and new passwords through ApiClient.
 * The binding is created in onCreate and read by both the validator and the request builder, so
 * onCreate must run first. A reply with success true finishes the screen, and cancel finishes it
 * without a request.
 */
package com.norrirex.activity

import android.os.Bundle
import android.text.TextUtils
import com.norrirex.R
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActChangePwdBinding
import com.google.gson.JsonElement
import retrofit2.Call

class ActChangePwd : ActBase() {

    private var binding: ActChangePwdBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.change_password)

        binding = bindLayout(R.layout.act_change_pwd) as ActChangePwdBinding

        // The keyboard is hidden before validation, so each click either shows one validation
        // snackbar or starts one request.
        binding?.btnSave?.setOnClickListener {
            Utils.hideKeyboard(this)
            if (isValid()) {
                webCallChangePwd()
            }
        }
        binding?.btnCancel?.setOnClickListener { Utils.finishActivity(this) }
    }

    /**
     * Checks run top to bottom, and the first failure shows its snackbar and returns false; with
     * no else branch, passing all seven falls through to true. Order matters: with current and new
     * both "abc", the equality check fires first, so the user sees the same-password message, not
     * the length one.
     */
    private fun isValid(): Boolean {
        when {
            TextUtils.isEmpty(binding?.editCurrentPwd?.text.toString()) -> {
                Utils.showSnackBar(binding?.root, getString(R.string.enter_current_password))
                return false
            }

            TextUtils.isEmpty(binding?.editNewPwd?.text.toString()) -> {
                Utils.showSnackBar(binding?.root, getString(R.string.enter_new_password))
                return false
            }

            TextUtils.isEmpty(binding?.editConfirmPwd?.text.toString()) -> {
                Utils.showSnackBar(binding?.root, getString(R.string.enter_confirm_password))
                return false
            }

            binding?.editCurrentPwd?.text.toString() == binding?.editNewPwd?.text.toString() -> {
                Utils.showSnackBar(binding?.root, getString(R.string.current_new_pwd))
                return false
            }

            binding?.editCurrentPwd?.text.toString().length < 8 -> {
                Utils.showSnackBar(binding?.root, getString(R.string.password_length))
                return false
            }

            binding?.editNewPwd?.text.toString().length < 8 -> {
                Utils.showSnackBar(binding?.root, getString(R.string.password_length))
                return false
            }
            // Confirm has no length check of its own; it must equal the new password, which has
            // already passed the 8-character check.
            binding?.editNewPwd?.text.toString() != binding?.editConfirmPwd?.text.toString() -> {
                Utils.showSnackBar(binding?.root, getString(R.string.pwd_not_match))
                return false
            }
        }
        return true
    }

    /**
     * Only the current and new passwords go in the map; the confirm field is checked locally and
     * never sent.
     */
    private fun webCallChangePwd() {
        val params: MutableMap<String, String> = HashMap()
        params["currentPassword"] = binding?.editCurrentPwd?.text.toString()
        params["newPassword"] = binding?.editNewPwd?.text.toString()
        val apiCall = ApiClient.create(this).changePwd(params)
        ApiClient.makeReq(this, apiCall, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                // The response is treated as a JSON object with a boolean success field; when
                // success is false the screen stays open and nothing more happens here.
                val jsonObject = (response as JsonElement).asJsonObject
                val success = jsonObject.get("success")
                if (success.asBoolean) {
                    Utils.finishActivity(this@ActChangePwd)
                }
            }
        }, true)
    }
}
