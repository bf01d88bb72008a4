package com.norrirex.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.util.LruCache
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.VideoView
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Loads images and videos into views for the bindings, adapters and screens. A source is a server
 * media name (e.g. "1508183006648_photo.jpg", put under the assets URL), a full URL, or a local
 * file path. Bytes are fetched and decoded on a worker thread and set on the main thread; a view
 * that has been asked for another source meanwhile keeps the newer one.
 */
class ImageBinder {

    companion object {
        private const val TAG = "ImageBinder"

        /**
         * Decoded images are scaled down until their longer side is at most this many pixels.
         */
        private const val MAX_SIDE = 1280

        private val client = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        private val executor: ExecutorService = Executors.newFixedThreadPool(3) { runnable ->
            val thread = Thread(runnable, "ImageBinder")
            thread.isDaemon = true
            thread
        }
        private val mainHandler = Handler(Looper.getMainLooper())

        /**
         * Network images by URL, sized in KB, an eighth of the heap.
         */
        private val cache = object : LruCache<String, Bitmap>((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt()) {
            override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
        }

        /**
         * The source each view asked for last. Read and written on the main thread only.
         */
        private val requests = WeakHashMap<ImageView, String>()

        /**
         * A full URL goes through Utils.serverUrl; a media name is put under the assets URL first.
         */
        internal fun assetUrl(url: String): String {
            return if (url.startsWith("http://") || url.startsWith("https://"))
                Utils.serverUrl(url)
            else
                Utils.serverUrl(Constant.IMAGE_URL + url.trimStart('/'))
        }

        @JvmStatic
        fun loadImage(imageView: ImageView?, url: String?) {
            load(imageView, url, null)
        }

        /**
         * The progress bar shows while the image loads and hides when it is set or has failed.
         */
        @JvmStatic
        fun loadImageWithProgress(imageView: ImageView?, url: String?, progressBar: ProgressBar?) {
            load(imageView, url, progressBar)
        }

        /**
         * A local file path (a picked photo, a video's first frame, the saved splash image), or a
         * media name or URL as in loadImage.
         */
        @JvmStatic
        fun loadLocalImage(imageView: ImageView?, path: String?) {
            load(imageView, path, null)
        }

        @JvmStatic
        fun loadVideoThumb(imageView: ImageView?, url: String?) {
            load(imageView, url, null)
        }

        /**
         * Plays the video in the view once it is ready; until then the thumbnail and the progress
         * bar stay as they are. An empty url (no video) does nothing.
         */
        @JvmStatic
        fun loadVideo(videoView: VideoView?, url: String?, thumb: ImageView?, progressBar: ProgressBar?) {
            if (videoView == null || url.isNullOrEmpty()) return
            val uri = if (isLocal(url)) Uri.fromFile(File(localPath(url))) else Uri.parse(assetUrl(url))
            val controller = MediaController(videoView.context)
            controller.setAnchorView(videoView)
            videoView.setMediaController(controller)
            progressBar?.visibility = View.VISIBLE
            videoView.setOnPreparedListener(MediaPlayer.OnPreparedListener {
                progressBar?.visibility = View.GONE
                thumb?.visibility = View.GONE
                videoView.start()
            })
            videoView.setOnErrorListener(MediaPlayer.OnErrorListener { _, _, _ ->
                progressBar?.visibility = View.GONE
                true
            })
            videoView.setVideoURI(uri)
        }

        private fun load(imageView: ImageView?, source: String?, progressBar: ProgressBar?) {
            if (imageView == null) {
                progressBar?.visibility = View.GONE
                return
            }
            if (source.isNullOrEmpty()) {
                requests.remove(imageView)
                imageView.setImageDrawable(null)
                progressBar?.visibility = View.GONE
                return
            }
            val local = isLocal(source)
            val key = if (local) localPath(source) else assetUrl(source)
            val cached = if (local) null else cache.get(key)
            if (cached != null) {
                requests.remove(imageView)
                imageView.setImageBitmap(cached)
                progressBar?.visibility = View.GONE
                return
            }
            requests[imageView] = key
            imageView.setImageDrawable(null)
            progressBar?.visibility = View.VISIBLE
            executor.execute {
                val bitmap = try {
                    if (local) decodeFile(key) else fetch(key)?.let { decodeBytes(it) }
                } catch (e: Exception) {
                    Log.w(TAG, "cannot load $key", e)
                    null
                }
                if (bitmap != null && !local) cache.put(key, bitmap)
                mainHandler.post {
                    if (requests[imageView] == key) {
                        requests.remove(imageView)
                        if (bitmap != null) imageView.setImageBitmap(bitmap)
                        progressBar?.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * The body of a 2xx answer, or null. Blocks, so only for worker threads.
         */
        internal fun fetch(url: String): ByteArray? {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) {
                    Log.w(TAG, "HTTP " + response.code() + " for " + url)
                    return null
                }
                return response.body()?.bytes()
            }
        }

        private fun isLocal(source: String): Boolean = source.startsWith("/") || source.startsWith("file:")

        private fun localPath(source: String): String =
                if (source.startsWith("file:")) Uri.parse(source).path ?: source else source

        private fun decodeBytes(bytes: ByteArray): Bitmap? {
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight)
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        }

        /**
         * A file that is not an image (a recorded video) gives its first frame instead.
         */
        private fun decodeFile(path: String): Bitmap? {
            if (!File(path).exists()) return null
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, bounds)
            if (bounds.outWidth <= 0)
                return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight)
            return BitmapFactory.decodeFile(path, options)
        }

        private fun sampleSize(width: Int, height: Int): Int {
            var sample = 1
            while (width / sample > MAX_SIDE || height / sample > MAX_SIDE) sample *= 2
            return sample
        }

        /**
         * True when the bytes decode as an image.
         */
        internal fun isImage(bytes: ByteArray): Boolean {
            val bounds = BitmapFactory.Options()
            bounds.inJustDecodeBounds = true
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
            return bounds.outWidth > 0 && bounds.outHeight > 0
        }
    }
}
