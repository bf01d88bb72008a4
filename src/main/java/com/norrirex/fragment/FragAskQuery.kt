/*
 * Lets a user write a query with a title and details, attach photos, videos or audio, and send it
 * to the server. Media comes from the camera, the recorder activity or the device gallery through
 * onActivityResult. Each item is appended both to arrImages and to the preview adapter. On save,
 * each attachment is uploaded in turn by webCallUploadFile, which advances the shared index field.
 * The query is then created with the server URLs, and reset() clears the form and the chain state.
 * Media buttons work only after all four runtime permissions are granted, and the permission
 * callback prompts again or sends the user to settings.
 */
package com.norrirex.fragment

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.norrirex.R
import com.norrirex.activity.ActAudioRecord
import com.norrirex.activity.ActFarmerService
import com.norrirex.adapter.AdapterPreview
import com.norrirex.models.ModelAllCrop
import com.norrirex.models.ModelMedia
import com.norrirex.models.ModelUploadFile
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.FragAskqueryBinding
import com.google.gson.JsonElement
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import java.io.File

class FragAskQuery : Fragment() {
    private var binding: FragAskqueryBinding?=null
    private var adapterPreview: AdapterPreview? = null
    /**
     * Target file for the latest camera, video or audio capture. All three capture flows share it,
     * so only the most recently started capture is read back in onActivityResult.
     */
    private var capturedImage: File? = null
    private var selectedPath: String? = null
    /**
     * Request codes tell onActivityResult which picker or recorder is returning. Each code must
     * stay distinct, or one kind of media would be filed under another.
     */
    private var REQUEST_CAMERA_IMAGE = 0
    private val REQUEST_CAMERA_VIDEO = 1
    private val REQUEST_CAMERA_AUDIO = 4
    private val REQUEST_SELECT_IMAGE = 2
    private val REQUEST_SELECT_VIDEO = 3
    private val REQUEST_SELECT_AUDIO = 5
    private var phoneNumber: String? = null
    /**
     * The order here matters: onRequestPermissionsResult reads grantResults and the rationale
     * checks by index 0 to 3 in this same order.
     */
    private val PERMISSIONS = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO")
    private var progressDialog: ProgressDialog? = null
    /**
     * Media waiting to be sent. Pickers append to it, save replaces it with a copy of the
     * adapter's list, and uploads overwrite each entry's URLs with server ones.
     */
    private var arrImages = ArrayList<ModelMedia>()
    /**
     * Position of the next item to upload. It survives between calls and is set back to 0 only by
     * reset().
     */
    private var index = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_askquery, container, false)

        progressDialog = ProgressDialog(activity)

        // Validation runs first, so an empty title or empty details never starts the upload chain
        // or the shared progress dialog.
        binding?.btnSave?.setOnClickListener {
            if (isValid()) {
                Utils.hideKeyboard(activity)
                ApiClient.showProgressDialog(activity!!)
                // The list is rebuilt from the adapter rather than kept from the picker results.
                // The adapter's items are therefore what gets uploaded.
                arrImages = ArrayList(adapterPreview?.items!!)
                // With attachments, the upload chain runs and ends in the create call. Without
                // any, the query is created at once.
                if (arrImages.size > 0)
                    webCallUploadFile()
                else
                    webCallQueryCreate(false)
            }
        }

        binding?.btnCancel?.setOnClickListener {
            Utils.finishActivity(activity)
        }

        binding?.imgPhoto?.setOnClickListener {
            // The picker opens only when every permission is already granted. Otherwise this tap
            // just starts the permission request and the user must tap again.
            if (requestPermissions()) {
                selectImage()
            }
        }
        binding?.imgAudio?.setOnClickListener {
            if (requestPermissions()) {
                selectAudio()
            }
        }
        binding?.imgVideo?.setOnClickListener {
            if (requestPermissions()) {
                selectVideo()
            }
        }
        binding?.imgCall?.setOnClickListener {
            // phoneNumber stays null until webCallGetPhoneNumber answers, so an early tap opens
            // the dialer with just "tel:" and no number.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phoneNumber ?: "")))
            startActivity(intent)
        }

        // The adapter must exist before any onActivityResult, because picked media is pushed into
        // it and save reads its items.
        adapterPreview = AdapterPreview(activity!!,true)
        val llm = LinearLayoutManager(activity)
        llm.orientation = LinearLayoutManager.HORIZONTAL
        binding?.recyclerPreview?.layoutManager = llm
        binding?.recyclerPreview?.adapter = adapterPreview

        // Fetched on each view creation. The result is kept only in phoneNumber for the call
        // button.
        webCallGetPhoneNumber()
        return binding!!.root
    }

    /**
     * Fields are checked in order, title then details, so only the first missing one is reported
     * in the snackbar.
     */
    fun isValid(): Boolean {
        if (TextUtils.isEmpty(binding?.editQueryTitle?.text.toString())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_title))
            return false
        } else if (TextUtils.isEmpty(binding?.editQueryDetails?.text.toString())) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_details))
            return false
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            if (item.itemId == R.id.action_home) {
                Utils.gotoHome(activity)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs with an empty parameter map and no progress shown. It stores the number silently for
     * the call button.
     */
    private fun webCallGetPhoneNumber() {
        val params = HashMap<String, String>()
        val apiCall: Call<JsonElement>? = ApiClient.create(activity!!).getPhoneNumber(params)
        ApiClient.makeReq(activity!!, apiCall!!, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val element = response as JsonElement
                val jobj = element.asJsonObject
                // Expects a body shaped like {"item":{"number":...}}. A missing key here fails the
                // parse, and phoneNumber is left unchanged.
                val jobj1 = jobj.get("item")
                val jobj2 = jobj1.asJsonObject
                val phoneNmbr = jobj2.get("number")
                phoneNumber = phoneNmbr.asString
            }
        }, false)
    }

    /**
     * Sends the title, details and arrImages as one QueryReq body. When called after uploads, the
     * media entries already hold the server URLs.
     */
    fun webCallQueryCreate(isShowProgress: Boolean) {
        val params = HashMap<String, String>()
        params.put("name", binding?.editQueryTitle?.text.toString())
        params.put("description", binding?.editQueryDetails?.text.toString())

        val req=QueryReq(binding?.editQueryTitle?.text.toString(),binding?.editQueryDetails?.text.toString(),arrImages)

        val apiCall: Call<ModelAllCrop>? = ApiClient.create(activity!!).queryCreate(req)
        ApiClient.makeReq(activity!!, apiCall!!, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                // Clearing the form before the dialog also sets index back to 0, so the next save
                // starts uploading from the first item.
                reset()
                // This closes the progress dialog opened by the save button, since every call in
                // the chain passes false for its own progress.
                ApiClient.dismissProgressDialog()
                val resp = response as ModelAllCrop
                Utils.showValidationDialog(activity, resp.msg,View.OnClickListener {
                    // The host must be ActFarmerService, otherwise this cast throws. Confirming
                    // moves its pager to page 1, the solutions.
                    val act = activity as ActFarmerService
                    act.mViewPager?.setCurrentItem(1)
                })
            }
        }, isShowProgress)
    }

    /**
     * Request body for query creation. medias is the same arrImages list, sent as it is at call
     * time.
     */
    data class QueryReq(val name: String,val description: String,val medias: java.util.ArrayList<ModelMedia>)

    // Uploads the selected media one by one, then creates the query
    fun webCallUploadFile() {
        /**
         * index lives on the fragment, so the chain resumes from it on each call and only reset()
         * puts it back to 0. With three items it goes 0, 1, 2, and the third success makes it 3 ==
         * size, which creates the query. When index is already at size (a retry after the create
         * failed), the query is created at once.
         */
        val size = arrImages.size
        if (index < size) {
            // thumbURL holds the local file path here, because onActivityResult sets both URLs to
            // the same path. mediaURL is used only to derive the MIME type.
            val file = File(arrImages[index].thumbURL)
            val descBody = MultipartBody.Part.createFormData("mediaType", arrImages[index].mediaType)
            // For example, a picked "/sdcard/a.jpg" is sent as the "file" part with the type
            // derived from its path. Its "image" tag goes in the "mediaType" form field.
            val requestBody = RequestBody.create(MediaType.parse(Utils.getMimeType(arrImages[index].mediaURL)), file)
            val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
            val apiCall: Call<ModelUploadFile>? = ApiClient.create(activity!!).uploadFile(descBody, body)
            ApiClient.makeReq(activity!!, apiCall!!, object : ApiResponseListener {
                override fun onApiResponse(call: Call<Any>?, response: Any) {
                    val data = response as ModelUploadFile
                    // The server URLs replace the local paths in place, so QueryReq later carries
                    // the uploaded locations.
                    arrImages[index].mediaURL = data.item.mediaURL
                    arrImages[index].thumbURL = data.item.thumbURL

                    // Advanced only on success, so a failed upload leaves index on the failed item
                    // and a later save resumes there.
                    index = index + 1
                    if (index == size)
                        webCallQueryCreate(false)
                    else
                        webCallUploadFile()
                }
            }, false)
        } else webCallQueryCreate(false)
    }

    /**
     * Item positions map to actions: 0 opens the camera, 1 opens the gallery and 2 only closes the
     * dialog.
     */
    private fun selectImage() {
        val items = arrayOf<CharSequence>(getString(R.string.take_photo),getString(R.string.choose_from_gallery),getString(R.string.cancel))
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(R.string.add_photo)
        builder.setItems(items, { dialog, item ->
            if (item == 0) {
                val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // A millisecond timestamp in the name keeps each capture from overwriting an
                // earlier one. The camera writes to this path through EXTRA_OUTPUT.
                capturedImage = File(Environment.getExternalStorageDirectory(), "${System.currentTimeMillis()}" + "_img.jpg")
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedImage))
                startActivityForResult(takePictureIntent, REQUEST_CAMERA_IMAGE)
            } else if (item == 1) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intent, REQUEST_SELECT_IMAGE)
            } else if (item == 2) {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    private fun selectVideo() {
        val items = arrayOf<CharSequence>(getString(R.string.take_video),getString(R.string.choose_from_gallery),getString(R.string.cancel))
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(R.string.add_video)
        builder.setItems(items, { dialog, item ->
            if (item == 0) {
                val takePictureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                // Same scheme as photos with an .mp4 name. The camera result carries no path, so
                // onActivityResult reads it back from capturedImage.
                capturedImage = File(Environment.getExternalStorageDirectory(), "${System.currentTimeMillis()}" + "_vid.mp4")
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedImage))
                startActivityForResult(takePictureIntent, REQUEST_CAMERA_VIDEO)
            } else if (item == 1) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intent, REQUEST_SELECT_VIDEO)
            } else if (item == 2) {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    private fun selectAudio() {
        val items = arrayOf<CharSequence>(getString(R.string.record_audio),getString(R.string.choose_from_gallery),getString(R.string.cancel))
        val builder = AlertDialog.Builder(activity!!)
        builder.setTitle(R.string.add_audio)
        builder.setItems(items, { dialog, item ->
            if (item == 0) {
                // The recorder activity receives this path under the "output" extra. On RESULT_OK
                // the fragment assumes the audio was written there.
                capturedImage = File(Environment.getExternalStorageDirectory(), "${System.currentTimeMillis()}" + "_aud.3gpp")
                val intent = Intent(activity, ActAudioRecord::class.java)
                intent.putExtra("output", capturedImage?.absolutePath)
                startActivityForResult(intent, REQUEST_CAMERA_AUDIO)
            } else if (item == 1) {
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intent, REQUEST_SELECT_AUDIO)
            } else if (item == 2) {
                dialog.dismiss()
            }
        })
        builder.show()
    }

    /**
     * Only RESULT_OK adds media. A cancelled picker or camera changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var item :ModelMedia? = null
            if (requestCode == REQUEST_SELECT_IMAGE) {
                // Gallery picks resolve their content URI to a file path. When that fails, the
                // method returns before anything is added.
                selectedPath = getPath(data?.data) ?: return
                item = ModelMedia(selectedPath!!, selectedPath!!,"image")
            } else if (requestCode == REQUEST_CAMERA_IMAGE) {
                selectedPath = capturedImage?.absolutePath
                item = ModelMedia(selectedPath!!, selectedPath!!,"image")
            } else if (requestCode == REQUEST_CAMERA_VIDEO) {
                selectedPath = capturedImage?.absolutePath
                item = ModelMedia(selectedPath!!, selectedPath!!,"video")
            } else if (requestCode == REQUEST_SELECT_VIDEO) {
                selectedPath = getPath(data?.data) ?: return
                item = ModelMedia(selectedPath!!, selectedPath!!,"video")
            } else if (requestCode == REQUEST_CAMERA_AUDIO) {
                selectedPath = capturedImage?.absolutePath
                item = ModelMedia(selectedPath!!, selectedPath!!,"audio")
            } else if (requestCode == REQUEST_SELECT_AUDIO) {
                selectedPath = getPath(data?.data) ?: return
                item = ModelMedia(selectedPath!!, selectedPath!!,"audio")
            }
            // For camera results the path is the pre-chosen capturedImage. For example, a photo
            // taken at 1700000000000 ms becomes ".../1700000000000_img.jpg", typed "image".
            Log.d("selectedPath1 : ",selectedPath)
            // Added here and to the adapter, but save later rebuilds arrImages from the adapter,
            // so the adapter copy is the one that counts.
            arrImages.add(item!!)
            if (arrImages.size > 0)
                binding?.recyclerPreview?.visibility = View.VISIBLE
            adapterPreview?.addItems(item)
            adapterPreview?.notifyDataSetChanged()
        }
    }

    /**
     * MediaStore.Images.Media.DATA is the shared MediaColumns.DATA column, so the same lookup
     * serves image, video and audio URIs.
     */
    fun getPath(uri: Uri?): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = activity!!.managedQuery(uri, projection, null, null, null) ?: return null
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        // An empty cursor returns null, which makes onActivityResult skip the item.
        if (!cursor.moveToFirst()) return null
        return cursor.getString(column_index)
    }

    /**
     * Called after a successful create. It empties the inputs, hides and clears the preview, and
     * drops pending media.
     */
    fun reset() {
        binding?.editQueryTitle?.setText("")
        binding?.editQueryDetails?.setText("")
        binding?.recyclerPreview?.visibility=View.GONE
        adapterPreview?.clear()
        arrImages.clear()
        // Setting index back to 0 is what lets the next upload chain begin at the first item
        // instead of skipping straight to creation.
        index = 0
    }

    /**
     * Returns true only when all four permissions are granted. Any missing one triggers a request
     * with code 100 and returns false.
     */
    fun requestPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity!!, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity!!, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity!!, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            requestPermissions(PERMISSIONS, 100)
            return false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            if (grantResults.isNotEmpty()) {
                // Request code 100 must match the one used in requestPermissions(). Any single
                // denial among the four leads to a prompt.
                if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED || grantResults[2] == PackageManager.PERMISSION_DENIED || grantResults[3] == PackageManager.PERMISSION_DENIED) {
                    // When no permission will show a rationale, the system will not ask again, so
                    // the dialog opens the app's settings instead of requesting.
                    if (!shouldShowRequestPermissionRationale(PERMISSIONS[0]) && !shouldShowRequestPermissionRationale(PERMISSIONS[1]) && !shouldShowRequestPermissionRationale(PERMISSIONS[2]) && !shouldShowRequestPermissionRationale(PERMISSIONS[3])) {
                        Utils.showConfirmDialog(activity, getString(R.string.allow_permission),
                                View.OnClickListener { Utils.gotoPermissionSettings(activity) }, null)
                    } else {
                        // Otherwise confirming simply requests all four permissions again, using
                        // the same code 100.
                        Utils.showConfirmDialog(activity, getString(R.string.allow_permission),
                                View.OnClickListener { requestPermissions(PERMISSIONS, 100) }, null)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments. Everything the screen needs is loaded in onCreateView.
         */
        fun newInstance(): FragAskQuery {
            val fragment = FragAskQuery()
            return fragment
        }
    }
}
