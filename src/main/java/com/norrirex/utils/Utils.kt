package com.norrirex.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.design.widget.Snackbar
import android.support.v4.app.DialogFragment
import android.support.v4.app.FragmentManager
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.DatePicker
import android.widget.ImageView
import android.widget.TextView
import com.norrirex.activity.ActHome
import java.io.File
import java.net.URLConnection
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shared helpers for screens, adapters and the generated bindings. Every member is static for the
 * Java callers.
 */
class Utils {

    companion object {

        /**
         * Java system property that points the app at another server, e.g. "http://127.0.0.1:8099".
         */
        private const val SERVER_PROPERTY = "farmapp.server"

        /**
         * When the property is unset or empty the url comes back unchanged. Otherwise its
         * scheme://host[:port] is replaced by the property's value, and the path is kept. A url
         * without a scheme is returned as it is.
         */
        @JvmStatic
        fun serverUrl(url: String): String {
            val server = System.getProperty(SERVER_PROPERTY)
            if (server.isNullOrEmpty()) return url
            val match = Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*").find(url) ?: return url
            return server.trimEnd('/') + url.substring(match.range.last + 1)
        }

        @JvmStatic
        fun isConnected(context: Context?): Boolean {
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val info = manager?.activeNetworkInfo
            return info != null && info.isConnected
        }

        /**
         * Does nothing without a view, so a screen that is already gone shows no message.
         */
        @JvmStatic
        fun showSnackBar(view: View?, msg: String?) {
            if (view == null) return
            Snackbar.make(view, msg ?: "", Snackbar.LENGTH_LONG).show()
        }

        @JvmStatic
        fun startActivity(activity: Activity?, intent: Intent) {
            activity?.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(activity: Activity?, cls: Class<*>) {
            activity?.startActivity(Intent(activity, cls))
        }

        /**
         * The result comes back to the activity's onActivityResult with this request code.
         */
        @JvmStatic
        fun startActivity(activity: Activity?, intent: Intent, requestCode: Int) {
            activity?.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun finishActivity(activity: Activity?) {
            activity?.finish()
        }

        /**
         * Returns to the existing home screen, closing the screens above it, and finishes the
         * calling one.
         */
        @JvmStatic
        fun gotoHome(activity: Activity?) {
            if (activity == null) return
            val intent = Intent(activity, ActHome::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            activity.startActivity(intent)
            activity.finish()
        }

        /**
         * Opens this app's page in the system settings, where permissions can be granted by hand.
         */
        @JvmStatic
        fun gotoPermissionSettings(activity: Activity?) {
            if (activity == null) return
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.packageName, null))
            activity.startActivity(intent)
        }

        @JvmStatic
        fun hideKeyboard(activity: Activity?) {
            if (activity == null) return
            val view = activity.currentFocus ?: activity.window.decorView
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Shows the keyboard for the view that has the focus.
         */
        @JvmStatic
        fun showKeyboard(activity: Activity?) {
            if (activity == null) return
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity.currentFocus
            if (view != null)
                imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            else
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        /**
         * Same as the screens' own setLocale: the default locale and the app's resources switch to
         * the language prefix (e.g. "hi"). An empty prefix changes nothing.
         */
        @JvmStatic
        fun setLocale(context: Context?, lang: String?) {
            if (context == null || lang.isNullOrEmpty()) return
            val myLocale = Locale(lang)
            Locale.setDefault(myLocale)
            val res = context.resources
            val conf = res.configuration
            conf.locale = myLocale
            res.updateConfiguration(conf, res.displayMetrics)
        }

        /**
         * Both patterns use the default time zone, so a literal 'Z' is kept as text and the date
         * does not shift. A null, empty or unparsable date gives "".
         */
        @JvmStatic
        fun convertDateFormat(fromFormat: String, toFormat: String, date: String?): String {
            if (date.isNullOrEmpty()) return ""
            return try {
                val parsed = SimpleDateFormat(fromFormat, Locale.ENGLISH).parse(date) ?: return ""
                SimpleDateFormat(toFormat, Locale.getDefault()).format(parsed)
            } catch (e: ParseException) {
                ""
            }
        }

        /**
         * A null text gives an empty result.
         */
        @JvmStatic
        fun fromHtml(html: String?): Spanned {
            val source = html ?: ""
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
            else
                @Suppress("DEPRECATION") Html.fromHtml(source)
        }

        /**
         * Returns the text as a tappable link to url and makes the view follow links.
         */
        @JvmStatic
        fun toLink(textView: TextView?, url: String?, text: String?): Spanned {
            textView?.movementMethod = LinkMovementMethod.getInstance()
            return fromHtml("<a href=\"" + TextUtils.htmlEncode(url ?: "") + "\">" + TextUtils.htmlEncode(text ?: "") + "</a>")
        }

        /**
         * The id that identifies this install to the server (Settings.Secure.ANDROID_ID); "" when
         * there is none.
         */
        @JvmStatic
        fun getDeviceToken(context: Context): String {
            return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        }

        /**
         * The unit text of a crop stage's day range: the app's string of that name when there is
         * one (translated), else the unit as the server sent it. A null unit gives "".
         */
        @JvmStatic
        fun getMaturityUnit(context: Context?, unit: String?): String {
            if (unit.isNullOrEmpty()) return ""
            if (context == null) return unit
            val id = context.resources.getIdentifier(unit.trim().lowercase(Locale.ENGLISH), "string", context.packageName)
            return if (id != 0) context.getString(id) else unit
        }

        /**
         * The MIME type from the file extension, e.g. "image/jpeg" for "a.jpg";
         * "application/octet-stream" when it is not known.
         */
        @JvmStatic
        fun getMimeType(url: String?): String {
            if (url.isNullOrEmpty()) return "application/octet-stream"
            var extension = MimeTypeMap.getFileExtensionFromUrl(url)
            if (extension.isNullOrEmpty()) extension = File(url).extension
            val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.ENGLISH))
                    ?: URLConnection.guessContentTypeFromName(File(url).name)
            return type ?: "application/octet-stream"
        }

        /**
         * Blocks, so it runs on a worker thread. Saves the image at url (through serverUrl) in the
         * app's files and stores its path under the "splash" preference, from which the splash
         * screen shows it on the next start. A failed download keeps the previous image.
         */
        @JvmStatic
        fun downloadImage(context: Context, url: String) {
            try {
                val bytes = ImageBinder.fetch(serverUrl(url)) ?: return
                if (!ImageBinder.isImage(bytes)) return
                val file = File(context.filesDir, "splash_image")
                val tmp = File(context.filesDir, "splash_image.tmp")
                tmp.writeBytes(bytes)
                if (!tmp.renameTo(file)) {
                    file.delete()
                    tmp.renameTo(file)
                }
                SharedPrefs.setValue(context, Constant.PREF_SPLASH, file.absolutePath)
            } catch (e: Exception) {
                Log.w("Utils", "splash download failed", e)
            }
        }

        @JvmStatic
        fun dialNumber(activity: Activity?, number: String?) {
            if (activity == null || number.isNullOrEmpty()) return
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)))
        }

        /**
         * Opens the link in the browser or the app that handles it. An empty link does nothing.
         */
        @JvmStatic
        fun openUrl(context: Context?, url: String?) {
            if (context == null || url.isNullOrEmpty()) return
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /**
         * Yes/no dialog. Each button closes it and then runs its listener, if given.
         */
        @JvmStatic
        fun showConfirmDialog(context: Context?, msg: String?, positiveListener: View.OnClickListener?,
                              negativeListener: View.OnClickListener?) {
            if (context == null) return
            val dialog = AlertDialog.Builder(context)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                dialog.dismiss()
                positiveListener?.onClick(it)
            }
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                dialog.dismiss()
                negativeListener?.onClick(it)
            }
        }

        /**
         * Message with a single OK button, which closes it and then runs the listener.
         */
        @JvmStatic
        fun showValidationDialog(context: Context?, msg: String?, listener: View.OnClickListener?) {
            if (context == null) return
            val dialog = AlertDialog.Builder(context)
                    .setMessage(msg)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                dialog.dismiss()
                listener?.onClick(it)
            }
        }

        /**
         * Shows the image full screen in a dialog; a tap closes it. The url is a server media
         * name, a full URL or a local file path.
         */
        @JvmStatic
        fun showImage(activity: Activity?, url: String?) {
            if (activity == null) return
            val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            val imageView = ImageView(activity)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT))
            ImageBinder.loadLocalImage(imageView, url)
            dialog.show()
        }

        /**
         * Plays the video in the app the system picks for video. The url is a server media name,
         * a full URL or a local file path.
         */
        @JvmStatic
        fun showVideo(activity: Activity?, url: String?) {
            if (activity == null || url.isNullOrEmpty()) return
            val uri = if (url.startsWith("/")) Uri.fromFile(File(url)) else Uri.parse(ImageBinder.assetUrl(url))
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(uri, "video/*")
            activity.startActivity(intent)
        }

        /**
         * Date picker whose pick is written into the view as dd-MM-yyyy. It opens on the date
         * already in the view, if any. A limit of 0 means none.
         */
        @JvmStatic
        @JvmOverloads
        fun showDatePicker(fragmentManager: FragmentManager?, textView: TextView, minDate: Long = 0, maxDate: Long = 0) {
            if (fragmentManager == null) return
            val picker = DatePickerFragment()
            picker.textView = textView
            picker.minDate = minDate
            picker.maxDate = maxDate
            picker.show(fragmentManager, "date_picker")
        }

        private const val DF_PICKER = "dd-MM-yyyy"
    }

    class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
        var textView: TextView? = null
        var minDate: Long = 0
        var maxDate: Long = 0

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            if (savedInstanceState != null && textView == null) {
                minDate = savedInstanceState.getLong("min_date")
                maxDate = savedInstanceState.getLong("max_date")
                val id = savedInstanceState.getInt("text_view_id", View.NO_ID)
                if (id != View.NO_ID) textView = activity?.findViewById<View>(id) as? TextView
            }
            val calendar = Calendar.getInstance()
            val current = textView?.text?.toString()
            if (!current.isNullOrEmpty()) {
                try {
                    SimpleDateFormat(DF_PICKER, Locale.ENGLISH).parse(current)?.let { calendar.time = it }
                } catch (e: ParseException) {
                }
            }
            val dialog = DatePickerDialog(requireContext(), this, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            if (minDate > 0) dialog.datePicker.minDate = minDate
            if (maxDate > 0) dialog.datePicker.maxDate = maxDate
            return dialog
        }

        override fun onSaveInstanceState(outState: Bundle) {
            super.onSaveInstanceState(outState)
            outState.putLong("min_date", minDate)
            outState.putLong("max_date", maxDate)
            outState.putInt("text_view_id", textView?.id ?: View.NO_ID)
        }

        override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
            val calendar = Calendar.getInstance()
            calendar.set(year, month, dayOfMonth)
            textView?.text = SimpleDateFormat(DF_PICKER, Locale.ENGLISH).format(calendar.time)
        }
    }
}
