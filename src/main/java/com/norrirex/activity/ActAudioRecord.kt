/*
 * Runs one MediaRecorder behind a record/stop button, where a non-null recorder is the only marker
 * of a running take. stopRecording is the common exit for save, cancel, back and onStop, and it
 * sets isRecorded. That flag decides whether save may return the path and whether cancel deletes
 * the file. While recording, a ticker posted on the main-thread handler rewrites the title each
 * second, and stopRecording removes it.
 */
package com.norrirex.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.widget.Button
import android.widget.TextView
import com.norrirex.R
import com.norrirex.utils.Utils
import java.io.File
import java.util.Locale

/**
 * Records audio from the microphone into the file named by the extra "output"
 * (MediaStore.EXTRA_OUTPUT). Save returns RESULT_OK once a recording is in that file; cancel and
 * back return RESULT_CANCELED and remove what was recorded.
 */
class ActAudioRecord : AppCompatActivity() {

    /**
     * Read once in onCreate. It is both the recorder's target and the file deleted on cancel or
     * after a failed stop; when it is null or empty, startRecording refuses to begin.
     */
    private var outputPath: String? = null
    /**
     * Set only after start() succeeded, and cleared at the top of stopRecording before stop(), so
     * a repeated stop call returns at once.
     */
    private var recorder: MediaRecorder? = null
    /**
     * True only after a stop() that succeeded; every new start resets it, so a take still in
     * progress can never be saved.
     */
    private var isRecorded = false
    /**
     * elapsedRealtime counts from boot and is not moved by wall-clock changes, so the shown
     * duration stays steady.
     */
    private var startTime = 0L
    /**
     * Created with the activity on the main thread, so ticker runs there and may update views
     * directly.
     */
    private val handler = Handler()
    private lateinit var txtTitle: TextView
    private lateinit var btnRecord: Button
    private lateinit var btnSave: Button

    /**
     * Shows the elapsed time once a second while recording.
     */
    private val ticker = object : Runnable {
        override fun run() {
            // Integer division truncates, so the display can lag by up to a second; for example
            // 75,400 ms elapsed gives 75 s, shown as 01:15.
            val seconds = (SystemClock.elapsedRealtime() - startTime) / 1000
            txtTitle.text = getString(R.string.recording) + " " + String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
            // Re-posts itself every second until stopRecording calls removeCallbacks; the
            // handler.post in startRecording runs the first tick at 00:00 at once.
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.record_audio)
        setContentView(R.layout.act_audio_record)
        outputPath = intent.getStringExtra(MediaStore.EXTRA_OUTPUT)

        txtTitle = findViewById(R.id.txt_title)
        btnRecord = findViewById(R.id.btn_record)
        btnSave = findViewById(R.id.btn_save)

        // Save stays off until a take has been stopped successfully.
        btnSave.isEnabled = false
        btnRecord.setOnClickListener {
            if (recorder == null) startRecording() else stopRecording()
        }
        btnSave.setOnClickListener {
            // Save first ends a running take; if that stop fails, isRecorded is false and the
            // screen stays open without a result.
            stopRecording()
            if (isRecorded) {
                val data = Intent()
                // The result carries the same path the caller passed in.
                data.putExtra(MediaStore.EXTRA_OUTPUT, outputPath)
                setResult(RESULT_OK, data)
                finish()
            }
        }
        findViewById<Button>(R.id.btn_cancel).setOnClickListener { cancel() }
    }

    override fun onBackPressed() {
        // super is not called, so Back always goes through cancel and returns RESULT_CANCELED.
        cancel()
    }

    /**
     * Leaving the screen ends a running recording, so the file is complete when the user comes
     * back to save it.
     */
    override fun onStop() {
        super.onStop()
        stopRecording()
    }

    private fun cancel() {
        stopRecording()
        // Only a finished take is deleted here, because a failed stop has already removed its own
        // file.
        if (isRecorded) File(outputPath).delete()
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun startRecording() {
        if (TextUtils.isEmpty(outputPath)) {
            Utils.showSnackBar(findViewById(android.R.id.content), getString(R.string.something_wrong))
            return
        }
        // Without the microphone permission this asks for it; recording starts once granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 is the one onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 100)
            return
        }

        File(outputPath).parentFile?.mkdirs()
        // A new recording replaces the previous one in the same file.
        val mediaRecorder = MediaRecorder()
        try {
            // MediaRecorder needs this order: source, then output format, then encoder and file,
            // then prepare before start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
            mediaRecorder.setOutputFile(outputPath)
            mediaRecorder.prepare()
            mediaRecorder.start()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaRecorder.release()
            Utils.showSnackBar(findViewById(android.R.id.content), getString(R.string.something_wrong))
            return
        }
        // State changes only after start() succeeded, so a failed setup leaves the button reading
        // start.
        recorder = mediaRecorder
        isRecorded = false
        startTime = SystemClock.elapsedRealtime()
        btnRecord.setText(R.string.stop_recording)
        btnSave.isEnabled = false
        handler.post(ticker)
    }

    private fun stopRecording() {
        // Callers need no check of their own, because this returns at once when nothing is
        // recording.
        val mediaRecorder = recorder ?: return
        recorder = null
        handler.removeCallbacks(ticker)
        try {
            mediaRecorder.stop()
            isRecorded = true
        } catch (e: RuntimeException) {
            // stop() fails when nothing was captured (a very short recording); the file is then
            // unusable.
            e.printStackTrace()
            isRecorded = false
            File(outputPath).delete()
        }
        // Released in both branches; a released recorder cannot be reused, so each take builds a
        // new one.
        mediaRecorder.release()
        btnRecord.setText(R.string.start_recording)
        btnSave.isEnabled = isRecorded
        txtTitle.setText(if (isRecorded) R.string.recording_done else R.string.tap_to_record)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // startRecording checks the path and the permission again before it records.
                startRecording()
            } else {
                Utils.showSnackBar(findViewById(android.R.id.content), getString(R.string.allow_permission))
            }
        }
    }
}
