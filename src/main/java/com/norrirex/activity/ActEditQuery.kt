/*
 * Edits an existing query whose id arrives in the "extra_id" intent extra: on creation it loads
 * the query, fills the bound title and details fields, and lists the query's media in a horizontal
 * preview. The user can add photos or videos from the camera or gallery, and each one becomes a
 * new preview item. On save, the preview items are copied into arrImages and uploaded one at a
 * time, each response starting the next upload. The last upload then sends the query update, and
 * the activity finishes with RESULT_OK. The upload chain relies on arrImages and pointer, and
 * capturedImage carries the camera's output file from the chooser dialog to onActivityResult.
 */
package com.norrirex.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.View

import com.norrirex.R
import com.norrirex.adapter.AdapterPreview
import com.norrirex.fragment.FragAskQuery
import com.norrirex.models.ModelAllCrop
import com.norrirex.models.ModelMedia
import com.norrirex.models.ModelSolution
import com.norrirex.models.ModelUploadFile
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActEditQueryBinding

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call

class ActEditQuery : ActBase() {
    private var binding: ActEditQueryBinding? = null
    /**
     * Order matters: onRequestPermissionsResult reads grantResults[0] and [1] and PERMISSIONS[0]
     * and [1] by position, so index 0 is storage and index 1 is camera.
     */
    private val PERMISSIONS = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
    /**
     * Set when a camera intent is launched and read back in onActivityResult; photo and video
     * capture share it, so only the latest capture's file is remembered.
     */
    private var capturedImage: File? = null
    /**
     * The four request codes pick the branch in onActivityResult's when, so their values must stay
     * distinct.
     */
    private val REQUEST_CAMERA_VIDEO = 1
    private var REQUEST_CAMERA_IMAGE = 0
    private val REQUEST_SELECT_VIDEO = 3
    private val REQUEST_SELECT_IMAGE = 2
    private var selectedPath: String? = null
    private var adapterPreview: AdapterPreview? = null
    /**
     * Holds the media list being saved; entries are rewritten in place as uploads succeed, then
     * the list is sent as part of the update request.
     */
    private var arrImages: ArrayList<ModelMedia> = ArrayList()
    /**
     * Index of the next arrImages entry to upload; reset to 0 on every save.
     */
    private var pointer = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindLayout(R.layout.act_edit_query) as ActEditQueryBinding
        // init must run before the detail call, because the response callback writes into
        // adapterPreview, which init creates.
        init()
        webCallQueryDetail(true)
    }

    private fun init() {
        setTitle(intent.getStringExtra("extra_title"))

        binding?.btnSave?.setOnClickListener {
            Utils.hideKeyboard(this@ActEditQuery)
            if (isValid()) {
                ApiClient.showProgressDialog(this)
                pointer = 0
                // Copies the adapter's items so the upload chain works on a list whose size cannot
                // change mid-chain; for example, three previews lead to three upload steps and
                // then one update.
                arrImages = ArrayList(adapterPreview?.items!!)
                if (arrImages.size > 0) {
                    webCallUploadFile()
                }
                else {
                    // With no media the update is sent at once; the progress dialog opened above
                    // stays up, so false is passed here.
                    webCallQueryUpdate(false)
                }
            }
        }

        binding?.btnCancel?.setOnClickListener {
            Utils.finishActivity(this)
        }

        binding?.imgPhoto?.setOnClickListener {
            if (requestPermissions()) {
                selectImage()
            }
        }
        // Audio attachments are not handled
        binding?.imgAudio?.setOnClickListener {

        }
        binding?.imgVideo?.setOnClickListener {
            if (requestPermissions()) {
                selectVideo()
            }
        }

        adapterPreview = AdapterPreview(this, true)
        val layoutManager = LinearLayoutManager(this);
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.recyclerPreview?.layoutManager = layoutManager
        binding?.recyclerPreview?.adapter = adapterPreview
    }

    fun isValid(): Boolean {
        // The string template turns the Editable into text so TextUtils.isEmpty can check it; the
        // title is checked first and only one snackbar is shown per attempt.
        if (TextUtils.isEmpty("${binding?.editQueryTitle?.text}")) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_title))
            return false
        }
        if (TextUtils.isEmpty("${binding?.editQueryDetails?.text}")) {
            Utils.showSnackBar(binding?.root, getString(R.string.enter_details))
            return false
        }
        return true
    }

    /**
     * Builds a QueryReq from the title, the details and arrImages, whose uploaded entries by now
     * carry server URLs, and posts it for the query id; the response closes the dialog and returns
     * RESULT_OK to the caller.
     */
    fun webCallQueryUpdate(showProgress: Boolean) {
        val params: HashMap<String, String> = HashMap()
        params.put("name", "${binding?.editQueryTitle?.text}")
        params.put("description", "${binding?.editQueryDetails?.text}")

        val req: FragAskQuery.QueryReq = FragAskQuery.QueryReq(
            "${binding?.editQueryTitle?.text}",
            "${binding?.editQueryDetails?.text}",
            arrImages
        )
        val api = ApiClient.create(this)
        val call: Call<ModelAllCrop> = api.queryUpdate(intent.getStringExtra("extra_id"),req);
        ApiClient.makeReq(this, call, (object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                ApiClient.dismissProgressDialog()
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }), showProgress)
    }

    // Uploads the selected media one by one, then saves the query
    fun webCallUploadFile() {
        // size is read once per step, and each step starts the next only from its response
        // callback, so uploads never overlap. Example: [a exists, b missing, c exists]: a uploads
        // and pointer becomes 1; b is skipped and pointer becomes 2; c uploads, pointer reaches 3
        // == size, and the update is sent.
        val size = arrImages.size
        // A call with pointer at or past size does nothing; save only starts the chain when the
        // list is non-empty.
        if (pointer < size) {
            val file: File = File(arrImages[pointer].mediaURL)
            // Only entries whose mediaURL is an existing local file are uploaded; any other entry,
            // such as media loaded with the query, keeps its URLs unchanged.
            if (file.exists()) {
                RequestBody.create(MediaType.parse("text"), arrImages[pointer].mediaType)
                // Form field "mediaType" carries the entry's type string, "image" or "video" for
                // items added on this screen.
                val mediaType: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "mediaType", arrImages.get(pointer).mediaType
                )

                // The file part's content type comes from Utils.getMimeType on the local path.
                val mediaFile: RequestBody = RequestBody.create(
                    MediaType.parse(Utils.getMimeType(arrImages[pointer].mediaURL)),
                    file
                )
                val file1: MultipartBody.Part =
                    MultipartBody.Part.createFormData("file", file.name, mediaFile)

                val api = ApiClient.create(this)
                val call: Call<ModelUploadFile> = api.uploadFile(mediaType, file1);
                // false is passed so no per-file progress is shown; the dialog from save stays
                // open across the whole chain.
                ApiClient.makeReq(this, call, (object : ApiResponseListener {
                    override fun onApiResponse(call: Call<Any>?, response: Any) {
                        val uploadFile: ModelUploadFile = response as ModelUploadFile
                        // Swaps the local path for the server's mediaURL and thumbURL so the
                        // update request refers to the uploaded copies.
                        arrImages[pointer].mediaURL = uploadFile.item.mediaURL
                        arrImages[pointer].thumbURL = uploadFile.item.thumbURL
                        pointer++
                        if (pointer == size) {
                            webCallQueryUpdate(false)
                        } else {
                            webCallUploadFile()
                        }
                    }
                }), false)
            } else {
                // A missing file still advances pointer, so the chain always reaches the update
                // once every index has been visited.
                pointer++
                if (pointer == size) {
                    webCallQueryUpdate(false)
                } else {
                    webCallUploadFile()
                }
            }
        }
    }

    /**
     * Loads the query by id with an empty parameter map; setting binding.solution lets the layout
     * fill its fields, and existing media are appended to the adapter, with the preview made
     * visible only when there is at least one.
     */
    fun webCallQueryDetail(showProgress: Boolean) {
        val params = HashMap<String, Any>()
        val api = ApiClient.create(this)
        val call: Call<ModelSolution> =
            api.queryDetail(intent.getStringExtra("extra_id"), params);
        ApiClient.makeReq(this, call, (object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val res: ModelSolution = response as ModelSolution
                binding?.solution = res
                if (res.item.medias.size > 0) {
                    binding?.recyclerPreview?.visibility = View.VISIBLE
                    adapterPreview?.addAllItems(res.item.medias)
                    adapterPreview?.notifyDataSetChanged()
                }

            }
        }), showProgress)
    }


    private fun selectImage() {

        // The option order maps to the item index in the click lambda: 0 camera, 1 gallery, 2
        // cancel.
        val options =
            arrayOf<CharSequence>(getString(R.string.take_photo), getString(R.string.choose_from_gallery), getString(R.string.cancel))

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.add_photo)
        builder.setItems(options) { dialog, item ->

            if (item == 0) {
                val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                // The file name is built from the current milliseconds plus a suffix in the
                // external storage root, and the camera is asked to write there through
                // EXTRA_OUTPUT.
                capturedImage = File(
                    Environment.getExternalStorageDirectory(),
                    System.currentTimeMillis().toString() + "_img.jpg"
                )
                takePicture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedImage))
                startActivityForResult(takePicture, REQUEST_CAMERA_IMAGE)

            } else if (item == 1) {
                // The gallery returns a content Uri in data.data, which getPath resolves to a file
                // path.
                val pickPhoto = Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(pickPhoto, REQUEST_SELECT_IMAGE)

            } else if (item == 2) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun selectVideo() {

        val options =
                arrayOf<CharSequence>(getString(R.string.take_video), getString(R.string.choose_from_gallery), getString(R.string.cancel))

        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.add_video)
        builder.setItems(options) { dialog, item ->

            if (item == 0) {
                val takeVideo = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                capturedImage = File(
                        Environment.getExternalStorageDirectory(),
                        System.currentTimeMillis().toString() + "_vid.mp4"
                )
                takeVideo.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedImage))
                startActivityForResult(takeVideo, REQUEST_CAMERA_VIDEO)

            } else if (item == 1) {
                val pickPhoto = Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(pickPhoto, REQUEST_SELECT_VIDEO)

            } else if (item == 2) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Only RESULT_OK results are handled. Gallery results are resolved through getPath and dropped
     * when no path is found; camera results use capturedImage, since the output file was chosen
     * before launch. The same path is passed as both of ModelMedia's first two arguments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            var uri: Uri? = null

            if (data?.data != null) {
                uri = data.data
            }
            var media: ModelMedia? = null
            when (requestCode) {
                REQUEST_SELECT_IMAGE -> {
                    selectedPath = getPath(uri)
                    if (selectedPath.isNullOrEmpty()) return
                    val docModel: ModelMedia = ModelMedia(selectedPath!!, selectedPath!!, "image")
                    media = docModel
                }
                REQUEST_CAMERA_IMAGE -> {
                    selectedPath = capturedImage?.absolutePath
                    val docModel1: ModelMedia = ModelMedia(selectedPath!!, selectedPath!!, "image")
                    media = docModel1
                }
                REQUEST_CAMERA_VIDEO -> {
                    selectedPath = capturedImage?.absolutePath
                    val docModel2: ModelMedia = ModelMedia(selectedPath!!, selectedPath!!, "video")
                    media = docModel2
                }
                REQUEST_SELECT_VIDEO -> {
                    selectedPath = getPath(uri)
                    if (selectedPath.isNullOrEmpty()) return
                    val docModel3: ModelMedia = ModelMedia(selectedPath!!, selectedPath!!, "video")
                    media = docModel3
                }
            }
            Log.d("selectedPath1 : ", selectedPath)
            adapterPreview?.addItems(media!!)
            adapterPreview?.notifyDataSetChanged()

            // The preview is shown once the adapter holds at least one item.
            val itemCount: Int? = adapterPreview?.itemCount
            if (itemCount!! > 0) {
                binding?.recyclerPreview?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Queries the single DATA column for the Uri and returns its value from the first row, or ""
     * when the cursor is null, has no rows, or holds a null value.
     */
    fun getPath(uri: Uri?): String {
        val projection = arrayOfNulls<String>(1)
        for (i in 0 until projection.size) {
            projection[i] = MediaStore.Images.Media.DATA
        }
        val cursor: Cursor? = managedQuery(uri, projection, null, null, null)
        if (cursor == null) return ""
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        if (!cursor.moveToFirst()) return ""
        return cursor.getString(column_index) ?: ""
    }

    /**
     * Empties both fields, hides the preview and clears the adapter.
     */
    fun reset() {
        binding?.editQueryTitle?.setText("")
        binding?.editQueryDetails?.setText("")
        binding?.recyclerPreview?.visibility = View.GONE
        adapterPreview?.clear()
    }

    /**
     * Returns true only when storage and camera are both granted; otherwise it starts the system
     * request with code 100 and returns false, so the tap does nothing and the user must tap again
     * after granting.
     */
    fun requestPermissions(): Boolean {
        if (ActivityCompat.checkSelfPermission(
                      this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
              ) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                      this,
                    Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 100)
            return false;
        }
        return true;
    }

    /**
     * For code 100, a denial of either permission shows a dialog. When neither permission may show
     * a rationale, as after "don't ask again", the dialog opens the app's settings; otherwise it
     * asks again. A full grant does nothing here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            100 -> if (grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED)) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[0]) && !ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[1])) {
                    Utils.showConfirmDialog(this,
                            getString(R.string.allow_permission),
                            View.OnClickListener { Utils.gotoPermissionSettings(this) } as View.OnClickListener?,
                            null)
                } else {
                    Utils.showConfirmDialog(this,
                            getString(R.string.allow_permission),
                            View.OnClickListener {
                                ActivityCompat.requestPermissions(this, PERMISSIONS, 100)
                            } as View.OnClickListener?,
                            null)
                }
            }
        }
    }

}
