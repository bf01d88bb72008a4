/*
 * Shows a KcList item passed in the intent. If its first media entry has type "audio" (any case),
 * it streams that entry with a MediaPlayer and drives it from a MediaController anchored to the
 * audio view. The player pauses in onStop and restarts in onStart through the resumeOnStart flag.
 * onDestroy lets the controller hide, then stops and releases the player. The control adapter
 * reads the mediaPlayer field on each call, so once the field is null its methods do nothing or
 * return zero.
 */
package com.norrirex.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.widget.MediaController
import com.norrirex.R
import com.norrirex.models.KcList
import com.norrirex.utils.Utils
import com.velvirio.databinding.ActVideoDetailBinding
import java.io.IOException

class ActVideoDetail : ActBase() {

    var binding: ActVideoDetailBinding? = null
    var mediaPlayerControl: MediaController.MediaPlayerControl? = null
    var mediaPlayer: MediaPlayer? = null
    private var audioController: MediaController? = null
    /**
     * Stays false until onDestroy; while false, the controller's hide override ignores every hide
     * request.
     */
    private var allowControllerHide = false
    /**
     * Set only when onStop paused a playing player, so onStart never restarts audio the user had
     * paused.
     */
    private var resumeOnStart = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindLayout(R.layout.act_video_detail) as ActVideoDetailBinding
        init()
    }

    private fun init() {
        // The extra must be present, since a null value makes this non-null cast throw.
        val kcList = intent.getSerializableExtra("extra_blog") as KcList
        setTitle(intent.getStringExtra("title"))
        binding?.kcList = kcList
        // Only the first media entry is checked; for a null or empty list no player is created, so
        // every mediaPlayer null check skips.
        if (kcList.medias != null && kcList.medias.size > 0 && kcList.medias[0].mediaType.equals("audio", true)) {
            playAudio(kcList.medias[0].mediaURL)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_home) {
            Utils.gotoHome(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        if (resumeOnStart) {
            resumeOnStart = false
            mediaPlayer?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
            resumeOnStart = true
        }
    }

    override fun onDestroy() {
        // Set before hide() so the overridden hide passes the call through to the real hide.
        allowControllerHide = true
        audioController?.hide()
        mediaPlayerControl = null
        // The player is released and nulled on destroy, so the controller callbacks below see null
        // instead of a released player.
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        super.onDestroy()
    }

    fun playAudio(url: String) {
        mediaPlayer = MediaPlayer()
        mediaPlayerControl = object : MediaController.MediaPlayerControl {
            override fun start() {
                mediaPlayer?.start()
            }

            override fun pause() {
                mediaPlayer?.pause()
            }

            override fun getDuration(): Int {
                // Reports 0 when there is no player.
                return if (mediaPlayer != null) mediaPlayer!!.duration else 0
            }

            // The !! sits inside try, so a null or unusable player reports position 0 instead of
            // crashing the controller.
            override fun getCurrentPosition(): Int {
                return try {
                    mediaPlayer!!.currentPosition
                } catch (e: Exception) {
                    e.stackTrace
                    0
                }

            }

            override fun seekTo(i: Int) {
                mediaPlayer?.seekTo(i)
            }

            override fun isPlaying(): Boolean {
                return if (mediaPlayer == null) false else mediaPlayer!!.isPlaying
            }

            // No buffering progress and no audio session are reported, and pausing is always
            // allowed.
            override fun getBufferPercentage(): Int {
                return 0
            }

            override fun canPause(): Boolean {
                return true
            }

            // With both seek checks false, the controller disables its rewind and fast-forward
            // buttons.
            override fun canSeekBackward(): Boolean {
                return false
            }

            override fun canSeekForward(): Boolean {
                return false
            }

            override fun getAudioSessionId(): Int {
                return 0
            }
        }
        // Controller that stays visible once shown, until the screen is destroyed
        val mediaController = object : MediaController(this@ActVideoDetail) {
            override fun hide() {
                if (allowControllerHide) super.hide()
            }
        }
        audioController = mediaController
        // Playback starts only once async preparation finishes; the controller is connected and
        // anchored at that point too.
        mediaPlayer?.setOnPreparedListener {
            mediaPlayer?.start()
            mediaController.setMediaPlayer(mediaPlayerControl)
            mediaController.setAnchorView(binding?.audioView)
            // show() is posted as a later message on this thread's looper, so it runs after the
            // prepared callback returns.
            Handler().post {
                mediaController.isEnabled = true
                mediaController.show()
            }
        }

        try {
            // The media URL gets a fixed assets prefix and goes through Utils.serverUrl;
            // prepareAsync returns at once and the prepared listener fires later.
            mediaPlayer?.setDataSource(Utils.serverUrl("https://api.example:10000/assets/" + url))
            mediaPlayer?.prepareAsync()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
