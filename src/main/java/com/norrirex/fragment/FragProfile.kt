/*
 * Shows and edits the signed-in user's profile: it fetches the profile, binds it into a
 * data-binding layout, and fills a language spinner and a chain of four location spinners (state,
 * district, mandal, village). Choosing an entry in one location spinner fetches the list for the
 * next one. Saving validates the form. If a newly picked image is pending, it uploads that first
 * and then always sends the profile fields, and a successful update applies the chosen language
 * and restarts the home screen. State shared across the methods lives in binding.user (the ids
 * picked in the spinners), selectedPath (a local image awaiting upload) and isEdit (the edit-mode
 * flag mirrored into the layout).
 */
package com.norrirex.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import com.norrirex.R
import com.norrirex.activity.ActHome
import com.norrirex.activity.ActNotification
import com.norrirex.models.CountryId
import com.norrirex.models.DistList
import com.norrirex.models.MandalList
import com.norrirex.models.ModelDist
import com.norrirex.models.ModelLanguage
import com.norrirex.models.ModelLogin
import com.norrirex.models.ModelMandal
import com.norrirex.models.ModelState
import com.norrirex.models.ModelVillage
import com.norrirex.models.StateId
import com.norrirex.models.StateList
import com.norrirex.models.VillageList
import com.norrirex.utils.ImageBinder
import com.norrirex.utils.SharedPrefs
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.FragProfileBinding
import com.google.gson.JsonElement
import java.io.File
import java.util.HashMap
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

class FragProfile : Fragment() {

    /**
     * Assigned in onCreateView. Its user variable holds the ids that the spinner listener writes
     * and that isValid and webCallUpdateProfile read, and its isEdit variable drives the layout's
     * edit mode.
     */
    var binding: FragProfileBinding? = null
    /**
     * Compared in onActivityResult with the returned request code. Its value 0 differs from
     * REQUEST_SELECT_IMAGE (2), which is how a camera result is told apart from a gallery result.
     */
    private var REQUEST_CAMERA_IMAGE = 0
    private val REQUEST_SELECT_IMAGE = 2
    /**
     * Created in selectImage just before the camera is launched. The camera writes into it, and
     * after RESULT_OK its absolute path becomes selectedPath.
     */
    private var capturedImage: File? = null
    /**
     * Non-null means a local image is waiting to be uploaded, so every save path goes through
     * webCallUploadFile first. It is cleared only when the upload response reports success.
     */
    private var selectedPath: String? = null
    /**
     * Kept from onCreateOptionsMenu so the icon can be switched between save and edit as isEdit
     * changes.
     */
    private var menuEdit: MenuItem? = null
    /**
     * Starts true, so the screen opens in edit mode. It is flipped by action_edit when it is false
     * and by every successful update response.
     */
    private var isEdit = true
    private var userId: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_profile, container, false)
        binding?.root?.requestFocus()
        userId = SharedPrefs.getValue(activity!!, "userid", "") as String
        binding?.root?.requestFocus()
        // Listeners are wired before the profile fetch. A selection restored later by setSelection
        // is then delivered to the shared spinner listener, which fetches the next level.
        init()
        webCallGetProfile()
        return binding!!.root
    }

    private fun init() {
        binding?.isEdit = isEdit

        // One listener serves all four spinners and dispatches on parent.id. Position 0 is the
        // placeholder row that each webCallGet* method inserts, so picking it sets the matching id
        // in binding.user to "". Any other position stores that row's _id and, except for the
        // village spinner, fetches the next level. For example, choosing the state at position 2
        // stores its _id as stateId and calls webCallGetDistrict with it. That call rebuilds the
        // district spinner and reselects the user's saved districtId if it is in the list.
        val listener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position != 0) {
                    when (parent.id) {
                        R.id.spin_state -> {
                            val selected = binding?.spinState?.selectedItem as StateList
                            binding?.user?.stateId = selected._id
                            webCallGetDistrict(selected._id)
                        }
                        R.id.spin_dist -> {
                            val selected = binding?.spinDist?.selectedItem as DistList
                            binding?.user?.districtId = selected._id
                            webCallGetMandal(selected._id)
                        }
                        R.id.spin_mandal -> {
                            val selected = binding?.spinMandal?.selectedItem as MandalList
                            binding?.user?.mandalId = selected._id
                            webCallGetVillage(selected._id)
                        }

                        R.id.spin_village -> {
                            val selected = binding?.spinVillage?.selectedItem as VillageList
                            binding?.user?.villageId = selected._id
                        }
                    }
                } else {
                    when (parent.id) {
                        R.id.spin_state -> {
                            binding?.user?.stateId = ""
                        }
                        R.id.spin_dist -> {
                            binding?.user?.districtId = ""
                        }
                        R.id.spin_mandal -> {
                            binding?.user?.mandalId = ""
                        }
                        R.id.spin_village -> {
                            binding?.user?.villageId = ""
                        }
                    }
                }
            }
            // Leaves the ids in binding.user unchanged.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        binding?.spinState?.onItemSelectedListener = listener
        binding?.spinDist?.onItemSelectedListener = listener
        binding?.spinMandal?.onItemSelectedListener = listener
        binding?.spinVillage?.onItemSelectedListener = listener

        // The picker opens only when all three permissions are already granted. Otherwise
        // requestPermissions asks for them and returns false, and the user taps again after
        // granting.
        binding?.imgProfile?.setOnClickListener({
            if (requestPermissions()) {
                selectImage()
            }
        })

        // With a pending image, the upload's response goes on to webCallUpdateProfile. Without
        // one, the profile is updated directly. action_edit and onBackPressed branch the same way.
        binding?.btnSavechanges?.setOnClickListener({
            if (selectedPath != null) {
                webCallUploadFile()
            } else {
                webCallUpdateProfile()
            }
        })
    }

    /**
     * Results other than RESULT_OK are ignored, so a cancelled picker keeps any earlier pending
     * image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SELECT_IMAGE) {
                // If the path cannot be resolved, the method returns before the assignment.
                // selectedPath then keeps its previous value and the preview is not reloaded.
                selectedPath = getPath(data?.data) ?: return
            } else if (requestCode == REQUEST_CAMERA_IMAGE) {
                selectedPath = capturedImage?.absolutePath
            }
            // Only a local preview; the server copy changes when the user saves.
            ImageBinder.loadLocalImage(binding?.imgProfile, selectedPath)
        }
    }

    /**
     * Reads the DATA column of the first row for the given uri, or null without one.
     * getColumnIndexOrThrow throws if that column is absent.
     */
    fun getPath(uri : Uri?) : String? {
        val projection = arrayOf<String>(MediaStore.Images.Media.DATA)
        // managedQuery hands the cursor to the activity to manage, which is why it is not closed
        // here.
        val cursor : Cursor = activity!!.managedQuery(uri, projection, null, null, null) ?: return null
        var columnIndex : Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        if (!cursor.moveToFirst()) return null
        return cursor.getString(columnIndex)
    }

    /**
     * Wraps the file at selectedPath in a multipart part named "file", with the MIME type that
     * Utils.getMimeType gives for the path and the file's own name. On a success flag it clears
     * selectedPath, reads item.photo.mediaURL, shows that image and stores it under
     * pref_user_photo. webCallUpdateProfile runs whether or not the upload succeeded, so the
     * fields are still saved, and a failed image stays pending for the next save.
     */
    fun webCallUploadFile() {
        val file = File(selectedPath)
        val requestBody = RequestBody.create(MediaType.parse(Utils.getMimeType(selectedPath)), file)
        val fileToUpload = MultipartBody.Part.createFormData("file", file.name, requestBody)

        val ai = ApiClient.create(activity!!)
        val call = ai.updateProfilePic(fileToUpload)
        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as JsonElement
                val success = response.asJsonObject.get("success")
                if (success.asBoolean) {
                    selectedPath = null
                    val rootElement = response.asJsonObject.get("item")
                    val image = rootElement.asJsonObject.get("photo")
                    val path = image.asJsonObject.get("mediaURL").asString
                    ImageBinder.loadImageWithProgress(binding?.imgProfile, path, binding?.progressBar)
                    SharedPrefs.setValue(activity!!, "pref_user_photo", path)
                }
                webCallUpdateProfile()
            }
        },true)
    }

    /**
     * The same three permissions are checked one by one below. Request code 100 is matched in
     * onRequestPermissionsResult.
     */
    private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    /**
     * Returns true only when camera, write and read storage are all granted. The call inside
     * resolves to the Fragment overload that takes an array and a code, not to this method, so
     * there is no recursion. A false result means the system dialog has been started and the
     * caller must not continue.
     */
    fun requestPermissions(): Boolean {
        val result = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA)
        val result1 = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val result2 = ContextCompat.checkSelfPermission(activity!!, Manifest.permission.READ_EXTERNAL_STORAGE)
        if (result == PackageManager.PERMISSION_GRANTED && result1 == PackageManager.PERMISSION_GRANTED && result2 == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            requestPermissions(PERMISSIONS, 100)
            return false
        }
    }

    /**
     * Reads the results in PERMISSIONS order (camera, write, read). If any is denied and the
     * system will show a rationale for none of the three, the dialog's positive action opens the
     * app's permission settings. Otherwise it asks again with the same code.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 100 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED || grantResults[2] == PackageManager.PERMISSION_DENIED) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) && !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) && !shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    val positiveClickListener = View.OnClickListener { Utils.gotoPermissionSettings(activity) }
                    Utils.showConfirmDialog(activity, getString(R.string.allow_permission), positiveClickListener, null)
                } else {
                    val positiveClickListener = View.OnClickListener { requestPermissions(PERMISSIONS, 100) }
                    Utils.showConfirmDialog(activity, getString(R.string.allow_permission), positiveClickListener, null)
                }
            }
        }
    }

    /**
     * The edit item is kept in menuEdit and hidden at once. The notification item is left as the
     * menu resource defines it.
     */
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_profile, menu)
        menuEdit = menu?.findItem(R.id.action_edit)
        menuEdit?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * In edit mode, action_edit saves the same way the button does. Otherwise it switches into
     * edit mode and shows the save icon. Edit mode is left only in the update response, which
     * restores the edit icon. The super result is returned, so this handler does not report the
     * item as consumed itself.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_edit -> {
                if (isEdit) {
                    if (selectedPath != null) {
                        webCallUploadFile()
                    } else {
                        webCallUpdateProfile()
                    }
                } else {
                    menuEdit?.setIcon(R.mipmap.save)
                    isEdit = !isEdit
                    binding?.isEdit = isEdit
                }
            }
            R.id.action_notification -> {
                Utils.startActivity(activity, Intent(activity, ActNotification::class.java))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Fragment has no back callback of its own, so this runs only when some caller invokes it. It
     * saves like the button, and if validation fails nothing is sent and nothing is returned to
     * stop navigation.
     */
    fun onBackPressed() {
        if (selectedPath != null) {
            webCallUploadFile()
        } else {
            webCallUpdateProfile()
        }
    }

    /**
     * The prefs writes come before the two follow-up calls. webCallGetLanguages reads
     * pref_language_id back to restore the spinner, and webCallGetStates dereferences
     * binding.user, which is assigned just above.
     */
    private fun webCallGetProfile() {
        val call: Call<ModelLogin> = ApiClient.create(activity!!).getProfile()
        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelLogin
                val user = response.user
                binding?.user = user
                ImageBinder.loadImageWithProgress(binding?.imgProfile, user.photo?.mediaURL, binding?.progressBar)
                SharedPrefs.setValue(activity!!, "pref_user_photo", user.photo?.mediaURL)
                SharedPrefs.setValue(activity!!, "user_firstname", user.firstName)
                SharedPrefs.setValue(activity!!, "user_lastname", user.lastName)
                SharedPrefs.setValue(activity!!, "pref_language_id", user.languageId)
                webCallGetLanguages()
                webCallGetStates()
            }
        }, true)
    }

    /**
     * Builds an adapter whose closed-spinner view is drawn in black and inserts a placeholder with
     * an empty id at index 0. It then selects the entry whose id equals the saved pref_language_id
     * and stores that entry's prefix as pref_language. With a list of [placeholder, A, B] and a
     * saved id equal to B's, position 2 is selected. An empty saved id skips the search, so the
     * placeholder stays selected.
     */
    private fun webCallGetLanguages() {
        val listener = object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelLanguage
                val adapterLanguages = object : ArrayAdapter<ModelLanguage.LangList>(activity, android.R.layout.simple_spinner_item) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                        val view = super.getView(position, convertView, parent)
                        (view.findViewById(android.R.id.text1) as TextView).setTextColor(Color.BLACK)
                        return view
                    }
                }
                adapterLanguages.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                val defaultLang = ModelLanguage.LangList("", getString(R.string.select_a_language), "")
                response.list.add(0, defaultLang)
                adapterLanguages.addAll(response.list)
                binding?.spinLang?.adapter = adapterLanguages
                val selectedLangId = SharedPrefs.getValue(activity!!, "pref_language_id", "") as String
                if (!TextUtils.isEmpty(selectedLangId)) {
                    for (list in response.list) {
                        // The loop does not break, so if more than one entry matches, the last one
                        // sets the selection and the prefix.
                        if (selectedLangId.equals(list.id)) {
                            val position = response.list.indexOf(list)
                            binding?.spinLang?.setSelection(position)
                            SharedPrefs.setValue(activity!!, "pref_language", list.prefix)
                        }
                    }
                }
            }
        }
        val call: Call<ModelLanguage> = ApiClient.create(activity!!).getLanguages(hashMapOf())
        ApiClient.makeReq(activity!!, call, listener, false)
    }

    /**
     * Nothing is sent unless isValid passes. After it passes, stateId, districtId, mandalId, the
     * village text and a real language are known to be present, so villageId is the only id here
     * that can still be left out.
     */
    fun webCallUpdateProfile() {
        if (!isValid()) {
            return
        }
        val hashMap: HashMap<String, String> = HashMap()
        // The first and last name are sent as typed. The mobile, email and village are trimmed.
        hashMap.put("firstName", binding?.editFirstname?.text.toString())
        hashMap.put("lastName", binding?.editLastname?.text.toString())
        hashMap.put("mobile", binding?.editMobile?.text.toString().trim())
        hashMap.put("email", binding?.editEmail?.text.toString().trim())
        val village = binding?.editVillage?.text.toString().trim()
        if (!TextUtils.isEmpty(village)) {
            hashMap.put("village", village)
        }

        val stateId = binding?.user?.stateId
        if (!TextUtils.isEmpty(stateId)) {
            hashMap.put("stateId", stateId!!)
        }

        val districtId = binding?.user?.districtId
        if (!TextUtils.isEmpty(districtId)) {
            hashMap.put("districtId", districtId!!)
        }

        val mandalId = binding?.user?.mandalId
        if (!TextUtils.isEmpty(mandalId)) {
            hashMap.put("mandalId", mandalId!!)
        }

        val villageId = binding?.user?.villageId
        if (!TextUtils.isEmpty(villageId)) {
            hashMap.put("villageId", villageId!!)
        }

        // The cast is to a real language row, because isValid has already rejected the placeholder
        // at position 0.
        val langList = binding?.spinLang?.selectedItem as ModelLanguage.LangList
        if (binding?.spinLang?.selectedItemPosition!! > 0) {
            hashMap.put("languageId", langList.id)
        }

        val call = ApiClient.create(activity!!).updateProfile(hashMap)
        // The response body is not read. The names are cached, edit mode is left and the edit icon
        // shown. Because a language past the placeholder is required, the branch below runs
        // whenever the same spinner position still holds. It stores the prefix and id, switches
        // the locale, and starts ActHome in a cleared new task before finishing this activity.
        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                SharedPrefs.setValue(activity!!, "user_firstname", binding?.editFirstname?.text.toString())
                SharedPrefs.setValue(activity!!, "user_lastname", binding?.editLastname?.text.toString())
                isEdit = !isEdit
                binding?.isEdit = isEdit
                menuEdit?.setIcon(R.mipmap.edit)
                if (binding?.spinLang?.selectedItemPosition!! > 0) {
                    SharedPrefs.setValue(activity!!, "pref_language", langList.prefix)
                    SharedPrefs.setValue(activity!!, "pref_language_id", langList.id)
                    setLocale(langList.prefix)
                    val intent = Intent(activity, ActHome::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                    activity!!.finish()
                }
            }
        },true)
    }

    /**
     * Checks run in order, and the first failure shows its snackbar and returns false. The first
     * name is checked without trimming, unlike the other text fields. The mobile must be exactly
     * 10 characters after trimming and is checked only for length: " 98765 43210" trims to 11
     * characters and fails. The village check reads the free-text field, not villageId.
     */
    fun isValid(): Boolean {
        if (TextUtils.isEmpty(binding?.editFirstname?.text.toString())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_firstname))
            return false
        }
        if (TextUtils.isEmpty(binding?.editLastname?.text.toString().trim())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_lastname))
            return false
        }
        if (TextUtils.isEmpty(binding?.editMobile?.text.toString().trim())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_mobile))
            return false
        }
        if (binding?.editMobile?.text.toString().trim().length != 10) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_valid_mobile))
            return false
        }
        if (binding?.spinLang?.selectedItemPosition!! <= 0) {
            Utils.showSnackBar(binding?.root, getString(R.string.select_preflanguage))
            return false
        }
        if (TextUtils.isEmpty(binding?.user?.stateId)) {
            Utils.showSnackBar(binding?.root, getString(R.string.select_state))
            return false
        }
        if (TextUtils.isEmpty(binding?.user?.districtId)) {
            Utils.showSnackBar(binding?.root, getString(R.string.select_district))
            return false
        }
        if (TextUtils.isEmpty(binding?.user?.mandalId)) {
            Utils.showSnackBar(binding?.root, getString(R.string.select_mandal))
            return false
        }
        if (TextUtils.isEmpty(binding?.editVillage?.text.toString().trim())) {
            Utils.showSnackBar(binding?.root, getString(R.string.select_a_village))
            return false
        }
        return true
    }

    /**
     * Sets both the process default locale and the resources configuration, so strings resolved
     * afterwards use lang. ActHome is restarted after this so that its screens are built again in
     * the new language.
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
     * Inserts a placeholder with empty ids at index 0 and selects the index whose _id equals the
     * user's stateId. An empty stateId matches the placeholder and leaves index 0. The selection
     * reaches the shared listener, which loads districts, so a saved location is restored down the
     * chain: state, then district, then mandal, then village. binding.user!! throws if no profile
     * has been bound, which is why this is called only from the profile response.
     */
    private fun webCallGetStates() {
        val listener = object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelState
                val adapterStates = object : ArrayAdapter<StateList>(activity, android.R.layout.simple_spinner_item) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                        val view = super.getView(position, convertView, parent)
                        (view.findViewById(android.R.id.text1) as TextView).setTextColor(Color.BLACK)
                        return view
                    }
                }
                adapterStates.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                val defaultState = StateList("", getString(R.string.select_a_state), "", CountryId("", "", ""), "", "")
                response.list.add(0, defaultState)
                adapterStates.addAll(response.list)
                binding?.spinState?.adapter = adapterStates
                for (i in 0..response.list.size - 1) {
                    // The loop stops at the first match.
                    if (binding?.user!!.stateId.equals(response.list[i]._id)) {
                        binding?.spinState?.setSelection(i)
                        break
                    }
                }
            }
        }
        val call: Call<ModelState> = ApiClient.create(activity!!).getStateList(HashMap())
        ApiClient.makeReq(activity!!, call, listener, false)
    }

    /**
     * referenceId carries the parent state id. The response rebuilds the district spinner with a
     * placeholder at 0 and reselects the user's districtId, which in turn loads mandals through
     * the shared listener.
     */
    private fun webCallGetDistrict(stateId: String) {
        val listener = object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelDist
                val adapterDist = object : ArrayAdapter<DistList>(activity, android.R.layout.simple_spinner_item) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                        val view = super.getView(position, convertView, parent)
                        (view.findViewById(android.R.id.text1) as TextView).setTextColor(Color.BLACK)
                        return view
                    }
                }
                adapterDist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                val defaultDist = DistList("", getString(R.string.select_a_district), "", StateId("", "", ""), CountryId("", "", ""))
                response.list.add(0, defaultDist)
                adapterDist.addAll(response.list)
                binding?.spinDist?.adapter = adapterDist
                for (i in 0..response.list.size - 1) {
                    if (binding?.user!!.districtId.equals(response.list[i]._id)) {
                        binding?.spinDist?.setSelection(i)
                        break
                    }
                }
            }
        }
        // The state id is posted as referenceId in a fresh map each time. A new adapter replaces
        // the old one on every call, so districts from a previous state are not kept.
        val hashMap: HashMap<String, String> = HashMap()
        hashMap.put("referenceId", stateId)
        val call: Call<ModelDist> = ApiClient.create(activity!!).getDistList(hashMap)
        ApiClient.makeReq(activity!!, call, listener, false)
    }

    /**
     * Same pattern one level down: the district id goes out as referenceId, and restoring mandalId
     * triggers the village fetch.
     */
    private fun webCallGetMandal(distId: String) {
        val listener = object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelMandal
                val adapterMandal = object : ArrayAdapter<MandalList>(activity, android.R.layout.simple_spinner_item) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                        val view = super.getView(position, convertView, parent)
                        (view.findViewById(android.R.id.text1) as TextView).setTextColor(Color.BLACK)
                        return view
                    }
                }
                adapterMandal.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                val defaultMandal = MandalList("", getString(R.string.select_a_mandal), StateId("", "", ""), CountryId("", "", ""), CountryId("", "", ""))
                response.list.add(0, defaultMandal)
                adapterMandal.addAll(response.list)
                binding?.spinMandal?.adapter = adapterMandal
                for (i in 0..response.list.size - 1) {
                    if (binding?.user!!.mandalId.equals(response.list[i]._id)) {
                        binding?.spinMandal?.setSelection(i)
                        break
                    }
                }
            }
        }
        val hashMap: HashMap<String, String> = HashMap()
        hashMap.put("referenceId", distId)
        val call: Call<ModelMandal> = ApiClient.create(activity!!).getMandalList(hashMap)
        ApiClient.makeReq(activity!!, call, listener, false)
    }

    /**
     * This is the last level. Restoring villageId only writes it back into binding.user through
     * the listener and fetches nothing further.
     */
    private fun webCallGetVillage(mandalId: String) {
        val listener = object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelVillage
                val adapterVillage = object : ArrayAdapter<VillageList>(activity, android.R.layout.simple_spinner_item) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                        val view = super.getView(position, convertView, parent)
                        (view.findViewById(android.R.id.text1) as TextView).setTextColor(Color.BLACK)
                        return view
                    }
                }
                adapterVillage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                val defaultVillage = VillageList("", getString(R.string.select_a_village), StateId("", "", ""), CountryId("", "", ""), CountryId("", "", ""), CountryId("", "", ""))
                response.list.add(0, defaultVillage)
                adapterVillage.addAll(response.list)
                binding?.spinVillage?.adapter = adapterVillage
                for (i in 0..response.list.size - 1) {
                    if (binding?.user!!.villageId.equals(response.list[i]._id)) {
                        binding?.spinVillage?.setSelection(i)
                        break
                    }
                }
            }
        }
        val hashMap: HashMap<String, String> = HashMap()
        hashMap.put("referenceId", mandalId)
        val call: Call<ModelVillage> = ApiClient.create(activity!!).getVillageList(hashMap)
        ApiClient.makeReq(activity!!, call, listener, false)
    }

    /**
     * Offers three items by index. Index 0 creates "<millis>_img.jpg" in the external storage root
     * and passes its file Uri as EXTRA_OUTPUT, so the camera writes the full image there for
     * onActivityResult to pick up through capturedImage. Index 1 opens a gallery pick over
     * external images, and the result's Uri is resolved by getPath. Index 2 only dismisses the
     * dialog.
     */
    private fun selectImage() {
        val items = arrayOf<CharSequence>(getString(R.string.take_photo), getString(R.string.choose_from_gallery), getString(R.string.cancel))
        val builder1 = AlertDialog.Builder(activity!!)
        builder1.setTitle(R.string.add_photo)
        builder1.setItems(items, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, item: Int) {
                if (item == 0) {
                    val intent = Intent("android.media.action.IMAGE_CAPTURE")
                    capturedImage = File(Environment.getExternalStorageDirectory(), System.currentTimeMillis().toString() + "_img.jpg")
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedImage))
                    startActivityForResult(intent, REQUEST_CAMERA_IMAGE)
                } else if (item == 1) {
                    val intent = Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(intent, REQUEST_SELECT_IMAGE)
                } else if (item == 2) {
                    dialog?.dismiss()
                }
            }
        })
        builder1.show()
    }


    /**
     * newInstance takes no arguments; the fragment gets its data from prefs and from the server
     * once its view is created.
     */
    companion object {
        fun newInstance(): FragProfile {
            return FragProfile()
        }
    }
}
