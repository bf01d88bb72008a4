/*
 * Holds a signup form whose first name, last name, mobile, email and password fields come from a
 * data-bound layout, and sends them to the signup endpoint. The binding is created in onCreateView
 * and read by both isValid and webCallSignUp, so neither works before the view exists. isValid
 * stops at the first empty field and shows a snackbar naming it. webCallSignUp sends whatever text
 * the fields hold, so callers are expected to call isValid first and call webCallSignUp only when
 * it returns true.
 */
package com.norrirex.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norrirex.R
import com.norrirex.models.ModelLogin
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.velvirio.databinding.FragSignup2Binding
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap

/*
* User Signup/Registration
* */
class FragSignup2 : Fragment() {

    /**
     * Stays null until onCreateView runs, which is why every access below goes through safe calls.
     */
    private var binding: FragSignup2Binding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_signup2, container, false)

        return binding?.root
    }

    /**
     * Fields are checked in a fixed order and only the first empty one is reported. For example,
     * with the first name filled and both mobile and email blank, only the mobile message appears.
     * TextUtils.isEmpty checks length only, so a field holding just a space passes.
     */
    fun isValid(): Boolean {
        val firstname = binding?.editFirstname?.text
        if (TextUtils.isEmpty(firstname.toString())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_firstname))
            return false
        }

        val lastname = binding?.editLastname?.text
        if (TextUtils.isEmpty(lastname.toString())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_lastname))
            return false
        }

        val mobile = binding?.editMobile?.text
        if (TextUtils.isEmpty(mobile.toString())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_mobile))
            return false
        }

        val email = binding?.editEmail?.text
        if (TextUtils.isEmpty(email.toString())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_email))
            return false
        }

        val password = binding?.editPassword?.text
        if (TextUtils.isEmpty(password.toString())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_password))
            return false
        }

        return true
    }

    /**
     * Builds the request from the current field text without checking it again. Retrofit's enqueue
     * runs the call in the background and delivers the callbacks on the main thread.
     */
    fun webCallSignUp() {
        val map = HashMap<String, Any>()
        map.put("firstName", binding?.editFirstname?.text.toString())
        map.put("lastName", binding?.editLastname?.text.toString())
        map.put("mobile", binding?.editMobile?.text.toString())
        map.put("email", binding?.editEmail?.text.toString())
        map.put("password", binding?.editPassword?.text.toString())

        // The !! throws if the fragment is no longer attached to an activity.
        val call = ApiClient.create(activity!!).signup(map)
        call.enqueue(object : Callback<ModelLogin> {
            override fun onResponse(call: Call<ModelLogin>?, response: Response<ModelLogin>?) {

            }

            override fun onFailure(call: Call<ModelLogin>?, t: Throwable?) {
                // Uses the throwable's localized message, or its toString when that message is
                // null.
                Utils.showSnackBar(binding?.root, t?.localizedMessage ?: t.toString())
            }
        })
    }

    companion object {
        fun newInstance(): FragSignup2 {
            return FragSignup2()
        }
    }
}
