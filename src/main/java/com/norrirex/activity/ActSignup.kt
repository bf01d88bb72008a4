/*
 * A signup screen that collects a user's name, mobile number, password, state, district, mandal,
 * village, crop, farm size and acceptance of the terms, then posts them and opens the OTP screen.
 * The state and crop lists are fetched at start. Picking a state fetches its districts, and
 * picking a district fetches its mandals. All four spinners share one selection listener, which
 * stores the chosen item's `_id` or clears it when the placeholder at position 0 is chosen.
 * `isValid` checks those ids and the text fields before `webCallSignUp` builds the request from
 * the same values.
 */
package com.norrirex.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import com.norrirex.R
import com.norrirex.models.AllCropList
import com.norrirex.models.CountryId
import com.norrirex.models.DistList
import com.norrirex.models.MandalList
import com.norrirex.models.ModelAllCrop
import com.norrirex.models.ModelDist
import com.norrirex.models.ModelLogin
import com.norrirex.models.ModelMandal
import com.norrirex.models.ModelState
import com.norrirex.models.StateId
import com.norrirex.models.StateList
import com.norrirex.utils.SharedPrefs
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActSignupBinding
import com.google.android.gms.auth.api.phone.SmsRetriever

import retrofit2.Call

class ActSignup : AppCompatActivity() {

    /**
     * Set in `onCreate` by `setContentView`; every view is reached through it with safe calls, so
     * a null binding turns most steps into no-ops.
     */
    var binding: ActSignupBinding? = null
    var viewpager: ViewPager? = null

    /**
     * Each id holds the `_id` of the selected spinner item, and an empty string means nothing is
     * selected. `isValid` treats empty as missing, and `webCallSignUp` leaves out the optional
     * keys whose id is empty.
     */
    private var stateId = ""
    private var districtId = ""
    private var mandalId = ""
    private var cropId = ""
    /**
     * These are created in `init()`, and the web callbacks add to them, so `init()` must run
     * before any request is started.
     */
    lateinit var adapterState: ArrayAdapter<StateList>
    lateinit var adapterDist: ArrayAdapter<DistList>
    lateinit var adapterMandal: ArrayAdapter<MandalList>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved language is applied before `setContentView`, so whatever `Utils.setLocale`
        // changes is already in effect when the layout is inflated. An empty preference leaves the
        // locale as it is.
        val language = SharedPrefs.getValue(this, "pref_language", "") as String
        if (!TextUtils.isEmpty(language)) {
            Utils.setLocale(this, language)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.act_signup)
        // The order matters: `init()` creates the adapters that the state list response fills, so
        // it has to come before `webCallGetStates()`.
        init()
        webCallGetStates()
        webCallAllCrop()
    }

    /**
     * Starts the Play services SMS Retriever; the success and failure callbacks only write a log
     * line.
     */
    private fun startSmsListener() {
        val mClient = SmsRetriever.getClient(this)
        val mTask = mClient.startSmsRetriever()
        mTask.addOnSuccessListener {
            Log.e("smsretrival","Waiting for the OTP")
        }
        mTask.addOnFailureListener{
            Log.e("smsretrival","Cannot Start SMS Retriever")
        }
    }

    private fun init() {
        binding?.txtTerms?.setText(R.string.accept_terms)
        // Opens the terms page, whose path ends with the saved language id. That id is an empty
        // string when none is stored.
        binding?.txtTerms?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                val languageId = SharedPrefs.getValue(this@ActSignup, "pref_language_id", "") as String
                Utils.openUrl(this@ActSignup, "https://app-terms.example:9101/#/public/terms/condition/${languageId}")
            }
        })

        // Position 0 of each spinner is the "select ..." placeholder and clears the selection
        val selectedListener = object : AdapterView.OnItemSelectedListener {
            // Shared by all four spinners and dispatched on `parent.id`. For example, picking the
            // state at position 3 stores its `_id` in `stateId` and requests that state's
            // districts. Picking position 0 of any spinner clears the matching id instead.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, pos: Int, id: Long) {
                if (pos != 0) {
                    when (parent.id) {
                        R.id.spin_crop -> {
                            // The cast holds because the crop spinner's adapter, built in
                            // `webCallAllCrop`, holds only `AllCropList` items.
                            val source = binding?.spinCrop?.selectedItem as AllCropList
                            cropId = source._id
                        }
                        R.id.spin_dist -> {
                            val source = binding?.spinDist?.selectedItem as DistList
                            districtId = source._id
                            webCallGetMandal(source._id)
                        }
                        R.id.spin_mandal -> {
                            val source = binding?.spinMandal?.selectedItem as MandalList
                            mandalId = source._id
                        }
                        R.id.spin_state -> {
                            val source = binding?.spinState?.selectedItem as StateList
                            stateId = source._id
                            webCallGetDistrict(source._id)
                        }
                    }
                }
                else {
                    when (parent.id) {
                        R.id.spin_crop -> {
                            cropId = ""
                        }
                        R.id.spin_dist -> {
                            districtId = ""
                            // No district, no mandals: only the placeholder stays (its selection clears mandalId).
                            val item = adapterMandal.getItem(0) as MandalList
                            adapterMandal.clear()
                            adapterMandal.add(item)
                        }
                        R.id.spin_mandal -> {
                            mandalId = ""
                        }
                        R.id.spin_state -> {
                            stateId = ""
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding?.spinState?.onItemSelectedListener = selectedListener
        binding?.spinDist?.onItemSelectedListener = selectedListener
        binding?.spinMandal?.onItemSelectedListener = selectedListener
        binding?.spinCrop?.onItemSelectedListener = selectedListener

        // The listener returns false, so the touch still reaches the spinner and opens its
        // dropdown; the keyboard is only hidden first.
        val touchListener = object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                Utils.hideKeyboard(this@ActSignup)
                return false
            }

        }

        binding?.spinState?.setOnTouchListener(touchListener)
        binding?.spinDist?.setOnTouchListener(touchListener)
        binding?.spinMandal?.setOnTouchListener(touchListener)
        binding?.spinCrop?.setOnTouchListener(touchListener)

        // ArrayAdapter built with only a layout id needs that layout's root to be a TextView. The
        // cast below also needs that view to be found by `android.R.id.text1`; otherwise
        // `findViewById` returns null and the non-null cast throws.
        adapterState = object : ArrayAdapter<StateList>(this,
                R.layout.row_signup_spinner) {
            override fun getView(position: Int,
                                 convertView: View?, parent: ViewGroup?): View {
                val item = super.getView(position, convertView, parent)
                item.findViewById<View>(android.R.id.text1) as TextView
                return item
            }
        }
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The placeholder has an empty `_id` and sits at position 0, which the selection listener
        // treats as "nothing chosen". States fetched later are appended after it.
        adapterState.add(StateList("", getString(R.string.select_a_state), "", CountryId("","",""),"",""))
        binding?.spinState?.adapter = adapterState


        adapterDist = object : ArrayAdapter<DistList>(this,
                R.layout.row_signup_spinner) {
            override fun getView(position: Int,
                                 convertView: View?, parent: ViewGroup?): View {
                val item = super.getView(position, convertView, parent)
                item.findViewById<View>(android.R.id.text1) as TextView
                return item
            }
        }
        adapterDist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Same placeholder scheme as the states; `webCallGetDistrict` keeps this entry when it
        // replaces the list.
        adapterDist.add(DistList("", getString(R.string.select_a_district), "", StateId("","",""), CountryId("","","")))
        binding?.spinDist?.adapter = adapterDist

        adapterMandal = object : ArrayAdapter<MandalList>(this,
                R.layout.row_signup_spinner) {
            override fun getView(position: Int,
                                 convertView: View?, parent: ViewGroup?): View {
                val item = super.getView(position, convertView, parent)
                item.findViewById<View>(android.R.id.text1) as TextView
                return item
            }
        }
        adapterMandal.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The mandal placeholder. It is kept both when a district's mandals arrive and when the
        // district goes back to its placeholder.
        adapterMandal.add(MandalList("", getString(R.string.select_a_mandal), StateId("","",""), CountryId("","",""),CountryId("","","")))
        binding?.spinMandal?.adapter = adapterMandal
    }

    /**
     * Dispatches on the clicked view's id. Signup runs only after validation passes. Sign-in opens
     * the login screen and finishes this one, so pressing back does not come back here.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_signup -> {
                Utils.hideKeyboard(this)
                if (isValid()) {
                    webCallSignUp()
                }
            }
            R.id.txt_signin -> {
                Utils.startActivity(this, ActLogin::class.java)
                finish()
            }
        }
    }

    /**
     * Runs its checks in order, and the first failure shows its own message and returns false. The
     * mobile number must be exactly 10 characters after trimming: "9876543210" passes, while
     * "987654321" gets the valid-mobile message. Farm size must parse as a Double: "2.5" passes
     * and "2,5" fails. The password is not trimmed, so spaces count toward its minimum of 8.
     */
    fun isValid(): Boolean {
        if (TextUtils.isEmpty(binding?.editFirstname?.text.toString().trim())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_firstname))
            return false
        }
        if (TextUtils.isEmpty(binding?.editLastname?.text.toString().trim())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_lastname))
            return false
        }
        if (binding?.editMobile?.text.toString().trim().length == 0) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_mobile))
            return false
        }
        if (binding?.editMobile?.text.toString().trim().length != 10) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_valid_mobile))
            return false
        }
        if (TextUtils.isEmpty(stateId)) {
            Utils.showSnackBar(binding?.root, getString(R.string.select_state))
            return false
        }
        if (TextUtils.isEmpty(districtId)) {
            Utils.showSnackBar(binding?.root, getString(R.string.select_district))
            return false
        }
        if (TextUtils.isEmpty(mandalId)) {
            Utils.showSnackBar(binding?.root, getString(R.string.select_mandal))
            return false
        }
        if (TextUtils.isEmpty(binding?.editVillage?.text.toString().trim())) {
            Utils.showSnackBar(binding?.root, getString(R.string.select_a_village))
            return false
        }
        if (TextUtils.isEmpty(cropId)) {
            Utils.showSnackBar(binding?.root, getString(R.string.select_crop))
            return false
        }
        if (TextUtils.isEmpty(binding?.editFarmsize?.text.toString().trim()) ||
                binding?.editFarmsize?.text.toString().trim().toDoubleOrNull() == null) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_farm_size))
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
        // The `!!` throws if the binding or the checkbox is null.
        if (!binding?.chkTerms?.isChecked!!) {
            return false
        }
        return true
    }

    /**
     * Sends the names and password as typed and the mobile number trimmed. The mandal, village,
     * crop and farm size keys are added only when non-empty. After `isValid` has passed, all four
     * are non-empty, so every key is sent.
     */
    fun webCallSignUp() {
        val map = HashMap<String, Any>()
        map["firstName"] = binding?.editFirstname?.text.toString()
        map["lastName"] = binding?.editLastname?.text.toString()
        map["mobile"] = binding?.editMobile?.text.toString().trim()
        map["password"] = binding?.editPassword?.text.toString()
        // Sent as a constant, because `isValid` has already required the terms checkbox to be
        // ticked.
        map["terms"] = true
        map["stateId"] = stateId
        map["districtId"] = districtId
        if (!TextUtils.isEmpty(mandalId))
                map["mandalId"] = mandalId
        if (!TextUtils.isEmpty(binding?.editVillage?.text.toString().trim()))
            map["village"] = binding?.editVillage?.text.toString().trim()
        if (!TextUtils.isEmpty(cropId))
            map["cropId"] = cropId
        if (!TextUtils.isEmpty(binding?.editFarmsize?.text.toString().trim()))
            map["farmSize"] = binding?.editFarmsize?.text.toString().toDouble()

        val call = ApiClient.create(this).signup(map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                // On success, the `is_login_first` flag is saved and the OTP screen is started
                // with the trimmed mobile number. This activity is not finished, so back returns
                // to the filled-in form.
                SharedPrefs.setValue(this@ActSignup, "is_login_first", true)
                val res = response as ModelLogin
                val intent = Intent(this@ActSignup, ActOtp::class.java)
                intent.putExtra("mobile", binding?.editMobile?.text.toString().trim())
                Utils.startActivity(this@ActSignup, intent)
            }
        }, true)
    }

    /**
     * Sends an empty parameter map. The states returned are appended after the placeholder in
     * `adapterState`.
     */
    private fun webCallGetStates() {
        val map = HashMap<String, String>()
        val call = ApiClient.create(this).getStateList(map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val res = response as ModelState
                adapterState.addAll(res.list)
                adapterState.notifyDataSetChanged()
            }
        }, false)
    }

    /**
     * `referenceId` carries the selected state's `_id`; the response replaces every district
     * except the placeholder.
     */
    private fun webCallGetDistrict(stateCode: String) {
        val map = HashMap<String, String>()
        map["referenceId"] = stateCode
        val call = ApiClient.create(this).getDistList(map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val res = response as ModelDist
                // Keep the placeholder entry, replace the rest and select the placeholder, so the
                // previous state's district (and through it the mandal) is cleared.
                val item = adapterDist.getItem(0) as DistList
                adapterDist.clear()
                adapterDist.add(item)
                adapterDist.addAll(res.list)
                adapterDist.notifyDataSetChanged()
                binding?.spinDist?.setSelection(0)
            }
        }, false)
    }

    /**
     * `referenceId` carries the selected district's `_id`; the response replaces every mandal
     * except the placeholder.
     */
    private fun webCallGetMandal(distId: String) {
        val map = HashMap<String, String>()
        map["referenceId"] = distId
        val call = ApiClient.create(this).getMandalList(map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val res = response as ModelMandal
                // Keep the placeholder entry, replace the rest and select the placeholder, so the
                // previous district's mandal is cleared.
                val item = adapterMandal.getItem(0) as MandalList
                adapterMandal.clear()
                adapterMandal.add(item)
                adapterMandal.addAll(res.list)
                adapterMandal.notifyDataSetChanged()
                binding?.spinMandal?.setSelection(0)
            }
        }, false)
    }

    /**
     * The crop adapter is created only when the response arrives, so the crop spinner has no
     * adapter until then and `cropId` stays empty.
     */
    fun webCallAllCrop() {
        val map = HashMap<String, Any>()
        val call = ApiClient.create(this).allCrop(map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val res = response as ModelAllCrop
                // Each row's text is drawn in white with an 8-pixel left padding, and the other
                // paddings are kept as they are.
                val adapter = object : ArrayAdapter<AllCropList>(this@ActSignup,
                        android.R.layout.simple_spinner_item) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                        val item = super.getView(position, convertView, parent)
                        (item.findViewById<View>(android.R.id.text1) as TextView).apply {
                            setPadding(8, paddingTop, paddingRight, paddingBottom)
                            setTextColor(Color.WHITE)
                        }
                        return item
                    }
                }

                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // The placeholder goes in first, so position 0 maps to a cleared `cropId` in the
                // shared listener.
                adapter.add(AllCropList("", getString(R.string.select_a_crop)))
                adapter.addAll(res.list)
                binding?.spinCrop?.adapter = adapter
            }
        }, false)
    }

    /**
     * Armed by the first back press at the task root and reset after 3000 ms. A second press
     * inside that window exits, while a press after it shows the toast again.
     */
    private var isExit = false
    override fun onBackPressed() {
        // When other activities are below this one in the task, back behaves normally with no
        // confirmation.
        if (isTaskRoot) {
            if (isExit) {
                super.onBackPressed()
            } else {
                Toast.makeText(this, getString(R.string.press_to_exit), Toast.LENGTH_SHORT).show()
                isExit = true
                Handler().postDelayed({ isExit = false }, 3000)
            }
        } else {
            super.onBackPressed()
        }
    }
}
