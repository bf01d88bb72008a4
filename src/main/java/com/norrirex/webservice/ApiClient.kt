/*
 * Builds Retrofit service proxies for the app backend and for a weather host, and runs enqueued
 * calls whose outcomes go either to a listener or to a snackbar. Both factories attach OkHttp body
 * logging and an interceptor that stamps every request with the stored access token, the language
 * id and a User-Agent. makeReq checks connectivity, can show the shared progress dialog, and
 * enqueues the call. Both of its callbacks dismiss that dialog before deciding what to show. The
 * progress dialog lives in the companion and is shared by all requests: showProgressDialog creates
 * it lazily, and dismissProgressDialog dismisses and clears it.
 */
package com.norrirex.webservice

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.widget.ProgressBar
import com.norrirex.R
import com.norrirex.utils.SharedPrefs
import com.norrirex.utils.Utils
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class ApiClient {
    companion object {
        /**
         * One instance serves every makeReq call, so whichever call finishes first dismisses and
         * clears it, even while other calls are still pending.
         */
        var progressDialog: ProgressDialog? = null

        /**
         * Builds a new OkHttpClient and Retrofit on every call. Prefs are read inside the
         * interceptor for each request, so a token saved after this proxy was created is still
         * sent.
         */
        fun create(context: Context): ApiInterface {
            val logger = HttpLoggingInterceptor()
            logger.level = HttpLoggingInterceptor.Level.BODY
            val httpClient = OkHttpClient.Builder()
            // Application interceptors run in the order they are added. The logger therefore sees
            // the request before the next interceptor adds headers, so the logged headers lack the
            // token, language and User-Agent.
            httpClient.addInterceptor(logger)
            httpClient.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {

                    // header() replaces any existing value with the same name. The "as String"
                    // casts throw ClassCastException if the stored value is not a String. With
                    // versionName "1.2", the User-Agent reads "FarmApp/1.2 (Android; Android
                    // <RELEASE> <MODEL>) Mobile".
                    val request = chain.request().newBuilder()
                        .header(
                            "x-access-token",
                            SharedPrefs.getValue(context, "access_token", "") as String
                        )
                        .header(
                            "x-access-language",
                            SharedPrefs.getValue(context, "pref_language_id", "") as String
                        )
                        .header(
                            "User-Agent",
                            "FarmApp/" + context.packageManager.getPackageInfo(
                                context.packageName,
                                0
                            ).versionName + " (Android; Android " + Build.VERSION.RELEASE + " " + Build.MODEL + ") Mobile"
                        )
                        .build()
                    // Passes the rebuilt request on, not the original, so the rest of the chain
                    // and the server see the added headers.
                    return chain.proceed(request)
                }
            })
            // Retrofit requires the resulting base URL to end in "/", or build() throws. Endpoint
            // paths in ApiInterface are resolved against it.
            return Retrofit.Builder()
                .baseUrl(Utils.serverUrl("https://external.farmapp.example:10000/app/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build().create(ApiInterface::class.java)
        }

        /**
         * Same logging and headers as create, including the backend access token, but with a
         * different base URL.
         */
        fun createWeather(context: Context): ApiInterface {
            val logger = HttpLoggingInterceptor()
            logger.level = HttpLoggingInterceptor.Level.BODY
            val httpClient = OkHttpClient.Builder()
            httpClient.addInterceptor(logger)
            httpClient.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {

                    // Same header set as in create, so the weather host also receives
                    // x-access-token and x-access-language.
                    val request = chain.request().newBuilder()
                        .header(
                            "x-access-token",
                            SharedPrefs.getValue(context, "access_token", "") as String
                        )
                        .header(
                            "x-access-language",
                            SharedPrefs.getValue(context, "pref_language_id", "") as String
                        )
                        .header(
                            "User-Agent",
                            "FarmApp/" + context.packageManager.getPackageInfo(
                                context.packageName,
                                0
                            ).versionName + " (Android; Android " + Build.VERSION.RELEASE + " " + Build.MODEL + ") Mobile"
                        )
                        .build()
                    return chain.proceed(request)
                }
            })
            return Retrofit.Builder()
                .baseUrl(Utils.serverUrl("https://www.skymetweather.com/media/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build().create(ApiInterface::class.java)
        }

        /**
         * Returns an interceptor that adds only the access token. The response is passed through
         * unchanged apart from being rebuilt.
         */
        fun provideCacheInterceptor(context: Context): Interceptor {
            return object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()

                    // Built but not applied to the request
                    val cacheControl = CacheControl.Builder()
                        .maxStale(0, TimeUnit.DAYS)
                        .maxAge(0, TimeUnit.DAYS)
                        .build()

                    // addHeader appends rather than replaces, so a request that already carries
                    // x-access-token ends up with two values.
                    return chain.proceed(request.newBuilder().addHeader(
                        "x-access-token",
                        SharedPrefs.getValue(context, "access_token", "") as String
                    ).build()).newBuilder().build()
                }
            }
        }

        /**
         * obj must be a retrofit Call, or the cast below throws before anything is enqueued.
         * Retrofit delivers these callbacks on the Android main thread, which is why they can
         * touch views directly.
         */
        fun makeReq(
            activity: Activity,
            obj: Any,
            apiResponseListener: ApiResponseListener,
            showProgress: Boolean
        ) {
            // When offline, only a snackbar is shown: no dialog appears and the listener is never
            // called.
            if (!Utils.isConnected(activity))
                Utils.showSnackBar(
                    activity.findViewById(android.R.id.content),
                    activity.getString(R.string.no_internet)
                )
            else {
                val call: Call<Any> = (obj) as Call<Any>
                if (showProgress)
                    // Shown before enqueue so that it is already visible while the request is in
                    // flight.
                    showProgressDialog(activity)
                call.enqueue(object : retrofit2.Callback<Any> {
                    override fun onFailure(call: Call<Any>?, t: Throwable?) {
                        t?.printStackTrace()
                        // Only timeouts get the slow-internet message. Any other failure, such as
                        // an unknown host, gets the generic one.
                        if (t is java.util.concurrent.TimeoutException || t is SocketTimeoutException)
                            Utils.showSnackBar(
                                activity!!.findViewById(android.R.id.content),
                                activity.getString(R.string.slow_internet)
                            )
                        else
                            Utils.showSnackBar(
                                activity!!.findViewById(android.R.id.content),
                                activity.getString(R.string.something_wrong)
                            )
                        dismissProgressDialog()
                    }

                    override fun onResponse(
                        call: Call<Any>?,
                        response: retrofit2.Response<Any>?
                    ) {
                        try {
                            // Dismissed first, so the dialog also closes when a later step throws
                            // into the catch.
                            dismissProgressDialog()
                            // Only exactly 200 reaches the listener. A 201 falls into the error
                            // branches, and a 200 with a null body throws at body()!!, so the
                            // generic message is shown instead. The incorrect-mobile/password
                            // message appears only when a non-200 response has no error body.
                            if (response!!.code()!! == 200)
                                apiResponseListener?.onApiResponse(
                                    call,
                                    (response.body()!!)!!
                                )
                            else if (response!!.code()!! == 401) {
                                // A 401 only shows the session-expired message. Nothing else
                                // happens here, and the listener is not called.
                                Utils.showSnackBar(
                                    activity!!.findViewById(android.R.id.content),
                                    activity.getString(R.string.session_expired)
                                )
                            } else if (response?.errorBody() != null) {
                                // The error body can be read only once. It must be JSON with a
                                // "msg" field, or this throws into the catch and the generic
                                // message is shown.
                                val jsonString = response!!.errorBody()!!.string()
                                val msg = JSONObject(jsonString).getString("msg")
                                Utils.showSnackBar(
                                    activity!!.findViewById(android.R.id.content),
                                    msg
                                )
                            } else
                                Utils.showSnackBar(
                                    activity!!.findViewById(android.R.id.content),
                                    activity.getString(R.string.incorrect_mobile_pwd)
                                )
                        } catch (e: Exception) {
                            // Exceptions here, including any thrown by the listener, are printed
                            // and the generic message is shown.
                            e.printStackTrace()
                            Utils.showSnackBar(
                                activity.findViewById(android.R.id.content),
                                activity.getString(R.string.something_wrong)
                            )
                        }
                    }

                })
            }
        }

        /**
         * ProgressDialog.show already displays the new dialog. Its content is then replaced by a
         * bare ProgressBar on a transparent window, so only the spinner is visible.
         */
        fun showProgressDialog(activity: Activity) {
            if (progressDialog == null) {
                progressDialog = ProgressDialog.show(activity, null, null)
                progressDialog?.setContentView(ProgressBar(activity))
                progressDialog?.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }
            // Re-shows a dialog that exists but is hidden. The dialog stays bound to the activity
            // it was first created with until it is cleared.
            if (!progressDialog!!.isShowing) progressDialog?.show()
        }

        /**
         * The reference is cleared even when the dialog was not showing, so the next
         * showProgressDialog builds a new one. Calling this with no dialog does nothing.
         */
        fun dismissProgressDialog() {
            if (progressDialog != null && progressDialog!!.isShowing)
                progressDialog?.dismiss()
            progressDialog = null
        }
    }
}
