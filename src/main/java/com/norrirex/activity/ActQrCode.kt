/*
 * Shows a live camera barcode scanner inside the layout's frame and reacts to each decoded code.
 * The activity is its own result handler, so every camera start is preceded by
 * setResultHandler(this) and decoded text arrives in handleResult. Camera use depends on the
 * CAMERA permission. A denial leads to a dialog that either asks again or opens the app settings,
 * and its other choice finishes the activity.
 */
package com.norrirex.activity

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import com.norrirex.R
import com.norrirex.utils.Utils
import com.velvirio.databinding.ActQrCodeBinding
import com.google.zxing.Result
import me.dm7.barcodescanner.zxing.ZXingScannerView
import android.net.Uri

class ActQrCode : ActBase(), ZXingScannerView.ResultHandler {
    private lateinit var scannerView: ZXingScannerView
    var bindings: ActQrCodeBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.qr_code)
        bindings = bindLayout(R.layout.act_qr_code) as ActQrCodeBinding

        // The scanner view is created in code and added to the frame before any permission check,
        // so onPause and onResume can always use it.
        scannerView = ZXingScannerView(this)
        bindings?.frameLayout?.addView(scannerView)

        // When permission is missing, requestPermissions shows the system prompt and returns
        // false, and the camera starts later from onRequestPermissionsResult.
        if (requestPermissions()) {
            scannerView.setResultHandler(this)
            scannerView.startCamera()
        }
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // onResume also runs right after onCreate, so the camera may already be running.
            // Stopping it first keeps the restart from overlapping.
            scannerView.stopCamera()
            scannerView.setResultHandler(this)
            scannerView.startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        scannerView.stopCamera()
    }

    fun onClick(view: View) {
        if (view.id == R.id.btn_scan) {
            scannerView.stopCamera()
            scannerView.setResultHandler(this)
            scannerView.startCamera()
        } else if (view.id == R.id.btn_cancel) {
            Utils.finishActivity(this)
        }
    }

    override fun handleResult(rawResult: Result?) {
        Toast.makeText(this, "" + rawResult?.text, Toast.LENGTH_LONG).show()
        // Only text that URLUtil accepts as a URL is opened. Other text, such as a plain product
        // number, appears only in the toast.
        if (URLUtil.isValidUrl(rawResult?.text)) {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(rawResult?.text))
            try {
                startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this scheme; the text stays in the toast only.
            }
        }

    }


    /**
     * request for permissions
     */
    fun requestPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // The request code 100 must match the check in onRequestPermissionsResult, or the
            // grant result would be ignored.
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA), 100
            )
            return false
        } else {
            return true
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scannerView.setResultHandler(this)
                scannerView.startCamera()
            } else {
                // This is true after a plain denial, so the dialog can ask again. After a
                // permanent denial it is false, and only the settings screen can grant the
                // permission.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                ) {
                    Utils.showConfirmDialog(this, getString(R.string.allow_permission)
                        , View.OnClickListener {
                            ActivityCompat.requestPermissions(
                                this@ActQrCode,
                                arrayOf(Manifest.permission.CAMERA),
                                100
                            )
                        },
                        View.OnClickListener {
                            finish()
                        })
                } else {
                    Utils.showConfirmDialog(this, getString(R.string.allow_permission)
                        , View.OnClickListener {
                            Utils.gotoPermissionSettings(this@ActQrCode)
                        },
                        View.OnClickListener {
                            finish()
                        })

                }
            }
        }

    }


}
