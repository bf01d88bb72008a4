/*
 * Shows one query's solution thread and lets the user post a reply, with optional photo, video or
 * audio attachments, from a right-side drawer. onCreate binds the layout, wires the drawer form
 * and loads the thread with webCallQueryDetail, keyed by the "extra_id" intent extra. Picked or
 * captured media arrive in onActivityResult and go into the preview adapter. On save,
 * webCallUploadFile uploads the attachments one at a time, advancing the shared index, and calls
 * webCallReplyCreate after the last one. A successful create resets the form and reloads the
 * thread, while capturedImage carries a capture's target file from the picker dialogs to
 * onActivityResult.
 */
package com.norrirex.activity

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.norrirex.R
import com.norrirex.adapter.AdapterPreview
import com.norrirex.adapter.AdapterReply
import com.norrirex.models.ModelAllCrop
import com.norrirex.models.ModelMedia
import com.norrirex.models.ModelSolution
import com.norrirex.models.ModelUploadFile
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActQueryDetailBinding
import com.velvirio.databinding.NavAddReplyBinding
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

@Suppress("DEPRECATION")
class ActQueryDetail : ActBase() {
    /**
     * Holds the attachments shown in the drawer and is the source of the list sent on save; it is
     * created in setUpNavigationView, so nothing may touch it before that runs.
     */
    private lateinit var adapterPreview: AdapterPreview
    /**
     * Bound to header view 0 of the navigation view, which carries the reply form.
     */
    private lateinit var replyBinding: NavAddReplyBinding

    private var binding : ActQueryDetailBinding ?= null
    private var adapterSolImage : AdapterReply? = null

    /**
     * Target file for a camera capture or audio recording; it is set just before the request is
     * launched and read back in onActivityResult, which takes those results from this path rather
     * than from the returned Intent.
     */
    private var capturedImage: File? = null
    /**
     * Six request codes, one per media source, let onActivityResult tell which dialog choice
     * produced a result and which media type to tag it with.
     */
    private var REQUEST_CAMERA_IMAGE = 0
    private val REQUEST_CAMERA_VIDEO = 1
    private val REQUEST_SELECT_IMAGE = 2
    private val REQUEST_SELECT_VIDEO = 3
    private val REQUEST_CAMERA_AUDIO = 4
    private val REQUEST_SELECT_AUDIO = 5
    /**
     * Position of the next attachment to upload; it is shared between save clicks and upload
     * callbacks, and only resetNavigation sets it back to 0.
     */
    private var index = 0
    /**
     * Attachments of the reply being sent; save replaces this with a copy of the preview items,
     * and each entry's URLs are then rewritten with the server's values as it uploads.
     */
    private var arrImages: ArrayList<ModelMedia> = ArrayList()
    private var selectedPath: String? = null
    /**
     * Order matters: requestPermissions and onRequestPermissionsResult read these by index 0 to 3
     * (write storage, read storage, camera, record audio).
     */
    private val PERMISSIONS = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.farmer_services)
         // Must run before setUpNavigationView, which dereferences binding with !! to reach the
         // drawer header.
         binding = bindLayout(R.layout.act_query_detail) as ActQueryDetailBinding
        setUpNavigationView()

        adapterSolImage = AdapterReply(this)
        val manager = LinearLayoutManager(this)
        binding?.recyclerSolution?.layoutManager = manager
        binding?.recyclerSolution?.adapter = adapterSolImage
        // With nested scrolling off, the solution list scrolls with its parent instead of on its
        // own.
        binding?.recyclerSolution?.isNestedScrollingEnabled = false
        webCallQueryDetail(true)

    }

    private fun setUpNavigationView() {
        replyBinding = NavAddReplyBinding.bind(binding!!.navView.getHeaderView(0))
        // While locked closed, the drawer can't be swiped open; only imgReply's toggle opens or
        // closes it.
        binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding?.imgReply?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                if (binding?.drawerLayout!!.isDrawerOpen(GravityCompat.END)){
                    binding?.drawerLayout?.closeDrawer(GravityCompat.END)
                }else{
                    binding?.drawerLayout?.openDrawer(GravityCompat.END)
                }
            }
        })
        replyBinding.btnSave.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                if (isValid()) {
                    Utils.hideKeyboard(this@ActQueryDetail)
                    ApiClient.showProgressDialog(this@ActQueryDetail)
                    // ArrayList's copy constructor copies references, so the entries are the
                    // preview's own ModelMedia objects, and the URL rewrites during upload change
                    // them too.
                    arrImages = ArrayList(adapterPreview.items)
                    if (arrImages.size > 0){
                        // The upload chain resumes at this shared index: resetNavigation puts it
                        // back to the first attachment, and a retry after a failed create skips
                        // the ones already uploaded.
                        webCallUploadFile()
                    }else{
                        // With no attachments, the reply is created at once; false is passed
                        // because the progress dialog is already showing.
                        webCallReplyCreate(false)
                    }

                }
            }
        })

        replyBinding.btnCancel.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {

                // Clears the form but keeps the thread on screen.
                resetNavigation()
               binding?.drawerLayout?.closeDrawer(GravityCompat.END)
            }
        })

        replyBinding.imgPhoto.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                // Opens the chooser only when all four permissions are already held; otherwise the
                // request prompt appears, and the user must tap again after granting.
                if (requestPermissions())
                    selectImage()
            }
        })

        replyBinding.imgAudio.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View) {
                if (requestPermissions())
                    selectAudio()
            }
        })

        replyBinding.imgVideo.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                if (requestPermissions())
                    selectVideo()
            }
        })
        adapterPreview = AdapterPreview(this,true)
        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        replyBinding.recyclerPreview.layoutManager = manager
        replyBinding.recyclerPreview.adapter = adapterPreview

    }
    /**
     * Only the description is required and attachments are optional; blank text shows a snackbar
     * and yields false.
     */
    fun isValid()= when {
        TextUtils.isEmpty(replyBinding.editQueryDetails.text.toString()) -> {
            Utils.showSnackBar(binding?.root,getString(R.string.enter_description))
            false
        }
        else -> true
    }
    /**
     * Empties the text, hides and clears the preview strip, and rewinds the upload index to the
     * first attachment, so the next save starts a fresh chain.
     */
    private fun resetNavigation() {
        replyBinding.editQueryDetails.setText("")
        replyBinding.recyclerPreview.setVisibility(View.GONE)
        adapterPreview.clear()
        index = 0
    }
    /**
     * Posts the reply with arrImages as its media, which hold server URLs after the upload chain.
     * On success it dismisses the progress dialog shown at save, clears the thread list, resets
     * the form, reloads the thread with its own progress dialog and closes the drawer. Both
     * callers here pass false for showProgress.
     */
    fun webCallReplyCreate(showProgress: Boolean) {
        val req = ReplyReq(intent.getStringExtra("extra_id"), replyBinding.editQueryDetails.text.toString(), arrImages)
        val call = ApiClient.create(this).queryCreateReply(req)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                ApiClient.dismissProgressDialog()
                adapterSolImage?.clear()
                resetNavigation()
                webCallQueryDetail(true)
                binding?.drawerLayout?.closeDrawer(GravityCompat.END)
            }
        }, showProgress)
    }
    /**
     * Request body for queryCreateReply: the query id from the "extra_id" extra, the typed
     * description and the attachment list.
     */
    data class ReplyReq(val queryId : String, val description : String, val medias: ArrayList<ModelMedia>)

    // Uploads the attachments one after another, then creates the reply
    fun webCallUploadFile() {
        val size = arrImages.size

        if(index < size) {
        // Before upload, both URL fields hold the local path set in onActivityResult; the file is
        // read from thumbURL, and its MIME type is derived from mediaURL.
        val file = File(arrImages.get(index).thumbURL)
        val mediaType = MultipartBody.Part.createFormData("mediaType", arrImages.get(index).mediaType)
        val requestfile1 = RequestBody.create(MediaType.parse(Utils.getMimeType(arrImages.get(index).mediaURL)), file)
        val image = MultipartBody.Part.createFormData("file", file.name, requestfile1)
        val ai = ApiClient.create(this)
        val call = ai.uploadFile( mediaType, image)
            ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, _response: Any) {
                    val response = _response as ModelUploadFile
                    arrImages.get(index).mediaURL = response.item.mediaURL
                    arrImages.get(index).thumbURL = response.item.thumbURL
                    // Example: with three attachments, the responses move index 0→1→2→3; at 3 it
                    // equals size and the reply is created, otherwise the next file uploads. Only
                    // a response advances it.
                    index += 1
                    if (index == size)
                        webCallReplyCreate(false)
                    else
                        webCallUploadFile()
            }
        }, false)
    } else webCallReplyCreate(false)

    }

    /**
     * Fetches the query with an empty options map, binds the resulting ModelSolution to the
     * layout, then replaces the solution list with response.item.list and refreshes it.
     */
    fun webCallQueryDetail(showProgress: Boolean) {
        val map = HashMap<String, Any>()
        val ai = ApiClient.create(this)
        val call = ai.queryDetail(intent.getStringExtra("extra_id"), map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, _response: Any) {
                val response = _response as ModelSolution
                binding?.setSolution(response)
                adapterSolImage?.setArrSolution(response.item.list)
                adapterSolImage?.notifyDataSetChanged()
            }
        }, showProgress)
    }

    private fun selectImage() {
        // Item positions matter: 0 captures, 1 picks from the gallery and 2 dismisses, matching
        // the when branches.
        val items = arrayOf<CharSequence>(getString(R.string.take_photo), getString(R.string.choose_from_gallery), getString(R.string.cancel))
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.add_photo)
        builder.setItems(items, DialogInterface.OnClickListener { dialog, item ->
            when {
                item == 0 -> {
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // The photo goes to a timestamp-named file in the external storage root; the
                    // camera writes there through EXTRA_OUTPUT, and onActivityResult reads
                    // capturedImage's path.
                    capturedImage = File(Environment.getExternalStorageDirectory(), System.currentTimeMillis().toString() + "_img.jpg")
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedImage))
                    startActivityForResult(intent, REQUEST_CAMERA_IMAGE)
                }
                item == 1 -> {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(intent, REQUEST_SELECT_IMAGE)
                }
                item == 2 -> dialog.dismiss()
            }
        })
        builder.show()
    }

    private fun selectVideo() {
        val items = arrayOf<CharSequence>(getString(R.string.take_video), getString(R.string.choose_from_gallery), getString(R.string.cancel))
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.add_video)
        builder.setItems(items, DialogInterface.OnClickListener { dialog, item ->
            when {
                item == 0 -> {
                    val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    // Same flow as selectImage, but the recording is written to a timestamp-named
                    // .mp4 file.
                    capturedImage = File(Environment.getExternalStorageDirectory(), System.currentTimeMillis().toString() + "_vid.mp4")
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(capturedImage))
                    startActivityForResult(intent, REQUEST_CAMERA_VIDEO)
                }
                item == 1 -> {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(intent, REQUEST_SELECT_VIDEO)
                }
                item == 2 -> dialog.dismiss()
            }
        })
        builder.show()
    }

    private fun selectAudio() {
        val items = arrayOf<CharSequence>(getString(R.string.record_audio), getString(R.string.choose_from_gallery), getString(R.string.cancel))
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.add_audio)
        builder.setItems(items, DialogInterface.OnClickListener { dialog, item ->
            when {
                item == 0 -> {
                    // Audio is recorded by ActAudioRecord, which receives the target under
                    // EXTRA_OUTPUT as an absolute path string instead of a Uri.
                    capturedImage = File(Environment.getExternalStorageDirectory(), System.currentTimeMillis().toString() + "_aud.3gpp")
                    val intent = Intent(this, ActAudioRecord::class.java)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImage?.absolutePath)
                    startActivityForResult(intent, REQUEST_CAMERA_AUDIO)

                }
                item == 1 -> {
                    // As with the other gallery picks, getPath turns the result's Uri into a file
                    // path.
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(intent, REQUEST_SELECT_AUDIO)
                }
                item == 2 -> dialog.dismiss()
            }
        })
        builder.show()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results add nothing.
        if (resultCode == Activity.RESULT_OK) {
            var modelMedia : ModelMedia ?= null
            if (requestCode == REQUEST_SELECT_IMAGE) {
                // A gallery pick whose Uri gives no path returns early, so nothing is added.
                selectedPath = getPath(data?.data) ?: return
                // Both path fields of ModelMedia start as the same local path; webCallUploadFile
                // later swaps them for server values.
                modelMedia =  ModelMedia(selectedPath!!,selectedPath!!,"image")
            } else if (requestCode == REQUEST_CAMERA_IMAGE) {
                // Capture results come from capturedImage, not from data.
                selectedPath = capturedImage?.absolutePath
                modelMedia =  ModelMedia(selectedPath!!,selectedPath!!,"image")
            } else if (requestCode == REQUEST_CAMERA_VIDEO) {
                selectedPath = capturedImage?.absolutePath
                modelMedia =  ModelMedia(selectedPath!!,selectedPath!!,"video")
            }
            else if (requestCode == REQUEST_SELECT_VIDEO) {
                selectedPath = getPath(data?.data) ?: return
                modelMedia =  ModelMedia(selectedPath!!,selectedPath!!,"video")
            }else if (requestCode == REQUEST_CAMERA_AUDIO) {
                selectedPath = capturedImage?.absolutePath
                modelMedia =  ModelMedia(selectedPath!!,selectedPath!!,"audio")
            }
            else if (requestCode == REQUEST_SELECT_AUDIO) {
                selectedPath = getPath(data?.data) ?: return
                modelMedia =  ModelMedia(selectedPath!!,selectedPath!!,"audio")
            }
            Log.d("selectedPath1 : ", selectedPath)

            // The new entry goes to both arrImages and the preview adapter; save rebuilds
            // arrImages from the adapter, so the adapter's list is the one sent.
            arrImages.add(modelMedia!!)
            if (arrImages.size > 0)
                replyBinding.recyclerPreview.visibility = View.VISIBLE

            adapterPreview.addItems(modelMedia)
            adapterPreview.notifyDataSetChanged()
        }
    }

    /**
     * Returns the file-system path from the DATA column of the first row the content Uri resolves
     * to, or null without one. The cursor is managed by the activity, so it isn't closed here.
     */
    fun getPath(uri: Uri?): String? {
        // MediaStore.Images.Media.DATA is the shared MediaColumns data column, so this projection
        // also serves the video and audio pick results.
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor = managedQuery(uri, projection, null, null, null) ?: return null
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        if (!cursor.moveToFirst()) return null
        return cursor.getString(column_index)
    }

    /**
     * Returns true only when all four permissions are granted; otherwise it asks for all four at
     * once under code 100 and returns false.
     */
    fun requestPermissions(): Boolean {
        val writeStorage = ContextCompat.checkSelfPermission(this, PERMISSIONS[0]) == PackageManager.PERMISSION_GRANTED
        val readStorage = ContextCompat.checkSelfPermission(this, PERMISSIONS[1]) == PackageManager.PERMISSION_GRANTED
        val cameraStorage = ContextCompat.checkSelfPermission(this, PERMISSIONS[2]) == PackageManager.PERMISSION_GRANTED
        val recordStorage = ContextCompat.checkSelfPermission(this, PERMISSIONS[3]) == PackageManager.PERMISSION_GRANTED
        if (writeStorage && readStorage && cameraStorage && recordStorage) return true
        ActivityCompat.requestPermissions(this, PERMISSIONS, 100)
        return false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 100 && grantResults.isNotEmpty()) {
            // Only the two storage results are checked here; a camera or audio denial by itself
            // leads to neither dialog.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED || grantResults[1] == PackageManager.PERMISSION_DENIED) {
                // When none of the four permissions warrants a rationale, confirming the dialog
                // opens the app's settings; otherwise confirming asks for all four again.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[0])
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[1])
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[2])
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[3]))
                    Utils.showConfirmDialog(this, getString(R.string.allow_permission), View.OnClickListener { Utils.gotoPermissionSettings(this@ActQueryDetail) }, null)
                else
                    Utils.showConfirmDialog(this, getString(R.string.allow_permission), View.OnClickListener { ActivityCompat.requestPermissions(this@ActQueryDetail, PERMISSIONS, 100) }, null)
            }
        }
    }

}
