/*
 * The home dashboard screen. onCreate wires the toolbar, drawer, navigation header and version
 * label, requests the banner list, and registers the device only while the stored "registratered"
 * flag is false. onResume refreshes the header from SharedPrefs and sends four requests:
 * new-launch count, knowledge count, query count and app version. The query count is kept in
 * queryNotiCount and shown through a menu rebuild, and the banner response starts a self-reposting
 * slide loop on slideHandler that onDestroy cancels. Tile clicks and drawer items open other
 * screens, and logout clears preferences while keeping four keys.
 */
package com.norrirex.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.LayerDrawable
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.NavigationView
import android.support.design.widget.TabLayout
import android.support.v4.app.ShareCompat
import android.support.v4.content.pm.PackageInfoCompat
import android.support.v4.view.GravityCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.norrirex.R
import com.norrirex.adapter.AdapterBanner
import com.norrirex.models.ModelAppVersion
import com.norrirex.models.ModelBanner
import com.norrirex.utils.CountDrawable
import com.norrirex.utils.ImageBinder
import com.norrirex.utils.SharedPrefs
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.google.gson.JsonElement
import retrofit2.Call
import java.util.HashMap
import java.util.Locale

/**
 * Acts as its own drawer listener, so onNavigationItemSelected below handles every drawer menu
 * tap.
 */
class ActHome : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * These three are looked up in navigation header 0 during onCreate and read with safe calls in
     * onResume.
     */
    private var txtUserName: TextView? = null
    private var imgProfile: ImageView? = null
    private var progressBar: ProgressBar? = null

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var frameBanner: FrameLayout
    /**
     * Assigned only in onPrepareOptionsMenu, so setNotificationCount throws
     * UninitializedPropertyAccessException if it runs before the menu has been prepared once.
     */
    private lateinit var defaultMenu: Menu
    private lateinit var txtKcCount: TextView
    private lateinit var txtNewLaunchCount: TextView
    /**
     * Last query count from the server; it starts at 0 and is what the badge shows until
     * webCallQueryCount succeeds.
     */
    private var queryNotiCount: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_dashboard)
        setContentView(R.layout.act_home)

        viewPager = findViewById(R.id.viewpager) as ViewPager
        frameBanner = findViewById(R.id.frame_banner) as FrameLayout
        txtKcCount = findViewById(R.id.txt_knowledge_count) as TextView
        txtNewLaunchCount = findViewById(R.id.txt_latest_count) as TextView

        tabLayout = findViewById(R.id.tab_layout) as TabLayout
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // The banner callback uses viewPager, tabLayout and frameBanner, so those lateinit fields
        // are assigned above before the request is made.
        webCallBannerImage()

        // The flag becomes true only when webCallRegisterDevice gets a successful reply, so a
        // failed registration is tried again on the next onCreate.
        val isRegistered = SharedPrefs.getValue(this, "registratered", false) as Boolean
        if (!isRegistered) {
            webCallRegisterDevice()
        }

        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.setDrawerListener(toggle)
        toggle.syncState()

        val navigationView = findViewById(R.id.nav_view) as NavigationView
        navigationView.setNavigationItemSelectedListener(this)
        // A null tint list makes the drawer show each item icon in its own colours instead of one
        // tint.
        navigationView.itemIconTintList = null
        txtUserName = navigationView.getHeaderView(0).findViewById(R.id.txt_name) as TextView
        imgProfile = navigationView.getHeaderView(0).findViewById(R.id.img_profile) as ImageView
        progressBar = navigationView.getHeaderView(0).findViewById(R.id.progressBar) as ProgressBar

        val txtViewVersion: TextView = findViewById(R.id.txtVersion) as TextView
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        val versionName: String? = packageInfo.versionName
        txtViewVersion.text = "V "+versionName

        // Only the scroll state is used: the flag is true while the user drags and false once the
        // pager settles or goes idle, and applyAutoSlide skips a step while it is true.
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                isViewPagerScrolling = state == ViewPager.SCROLL_STATE_DRAGGING
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The bar is shown before the photo load and passed to ImageBinder together with the image
        // view.
        progressBar?.visibility = View.VISIBLE
        txtUserName?.let {
            val firstName: String? = SharedPrefs.getValue(this, "user_firstname", "") as String
            val lastName: String? = SharedPrefs.getValue(this, "user_lastname", "") as String
            // With no stored names both parts default to "", so the header shows a single space.
            it.text = "${firstName} ${lastName}"
        }

        val imageUrl = SharedPrefs.getValue(this, "pref_user_photo", "") as String
        ImageBinder.loadImageWithProgress(imgProfile, imageUrl, progressBar)
        // These run on every resume, so counts, badge and the version check refresh whenever the
        // user returns from another screen.
        webCallNewCount()
        webCallKcCount()
        webCallQueryCount()
        webcallAppVersion()
    }

    /**
     * Opens a three second window after the first back press during which a second press leaves
     * the screen.
     */
    private var isExit: Boolean = false
    private var isViewPagerScrolling: Boolean = false
    /**
     * Holds only the pending auto-slide runnables, which lets onDestroy cancel them all with one
     * call.
     */
    private val slideHandler = Handler()

    override fun onDestroy() {
        // Without this the slide runnable keeps reposting itself and touching viewPager after the
        // activity is destroyed.
        slideHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * An open drawer is closed first; otherwise the first press shows a toast and arms isExit, and
     * only a second press within the window runs the default back handling.
     */
    override fun onBackPressed() {
        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            if (isExit) {
                super.onBackPressed()
                return
            } else {
                Toast.makeText(this, getString(R.string.press_to_exit), Toast.LENGTH_SHORT).show()
                isExit = true
                // A separate Handler clears the flag after 3000 ms, so presses spaced further
                // apart each just show the toast again.
                Handler().postDelayed(Runnable { isExit = false }, (3 * 1000).toLong())
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search_bell, menu)
        return true
    }

    /**
     * Called again after each invalidateOptionsMenu, which is how a new queryNotiCount reaches the
     * badge; a count of 7 becomes the text "7".
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        defaultMenu = menu!!
        setNotificationCount(this@ActHome, queryNotiCount.toString() + "")
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * The notification icon must be a LayerDrawable holding a layer with id ic_group_count,
     * otherwise the cast fails. An existing CountDrawable in that layer is reused, and a new one
     * is made only when the layer holds something else.
     */
    fun setNotificationCount(context: Context, count: String) {
        val itemNoti = defaultMenu.findItem(R.id.action_notification)
        val layerDrawable = itemNoti.icon as LayerDrawable
        var badge: CountDrawable
        val reuse = layerDrawable.findDrawableByLayerId(R.id.ic_group_count)
        if (reuse != null && reuse is CountDrawable) {
            badge = reuse
        } else {
            badge = CountDrawable(context)
        }
        badge.setCount(count)
        // mutate gives this icon its own drawable state, so changing the layer does not alter
        // other drawables loaded from the same resource.
        layerDrawable.mutate()
        layerDrawable.setDrawableByLayerId(R.id.ic_group_count, badge)
    }

    /**
     * Search and notification are handled here and return true; any other id goes to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> Utils.startActivity(this, Intent(this, ActSearch::class.java))
            R.id.action_notification -> Utils.startActivity(this, Intent(this, ActNotification::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }


    /**
     * Maps each home tile view id to a screen; a view whose id is not listed does nothing.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.linear_crop_cal -> {
                Utils.startActivity(this, ActCropCalendar::class.java)
            }
            R.id.linear_dealer -> {
                Utils.startActivity(this, ActDealer::class.java)
            }
            R.id.linear_farmer_profile -> {
                Utils.startActivity(this, ActWeather::class.java)

            }
            R.id.linear_farmer_services -> {
                Utils.startActivity(this, ActFarmerService::class.java)
            }
            R.id.linear_knowledge -> {
                Utils.startActivity(this, ActKnowledgeCenter::class.java)
            }
            R.id.linear_latest_things -> {
                Utils.startActivity(this, ActLatestThings::class.java)
            }
            R.id.linear_marketplace -> {
                Utils.startActivity(this, ActMarket::class.java)
            }
            R.id.linear_product -> {
                Utils.startActivity(this, ActProduct::class.java)
            }
            R.id.linear_qr -> {
                Utils.startActivity(this, ActQrCode::class.java)
            }
        }
    }

    /**
     * After any branch, including ids with no match, the drawer is closed and the tap is reported
     * as handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_farmer_profile -> {
                Utils.startActivity(this, ActProfile::class.java)
            }
            R.id.nav_change_password -> {
                Utils.startActivity(this, ActChangePwd::class.java)
            }
            R.id.nav_crop_calendar -> {
                Utils.startActivity(this, ActCropCalendar::class.java)
            }
            R.id.nav_farmer_services -> {
                Utils.startActivity(this, ActFarmerService::class.java)
            }
            R.id.nav_market_place -> {
                Utils.startActivity(this, ActMarket::class.java)
            }
            R.id.nav_product -> {
                Utils.startActivity(this, ActProduct::class.java)
            }
            R.id.nav_latest_things -> {
                Utils.startActivity(this, ActLatestThings::class.java)
            }
            R.id.nav_knowledge -> {
                Utils.startActivity(this, ActKnowledgeCenter::class.java)
            }
            R.id.nav_qr_code_reader -> {
                Utils.startActivity(this, ActQrCode::class.java)
            }
            R.id.nav_about -> {
                Utils.startActivity(this, ActAboutUs::class.java)
            }
            R.id.nav_shareapp -> {
                webCallShareApp()
            }
            R.id.nav_logout -> {
                // The work happens only when the user confirms; the listener passed as null is
                // left to Utils.showConfirmDialog.
                Utils.showConfirmDialog(this, getString(R.string.msg_logout), View.OnClickListener {

                    // Keep some preference values
                    val token: String? = SharedPrefs.getValue(this@ActHome, "registration_id", "") as String
                    // These four values are read before clear because clear removes them, and they
                    // are written back below so they outlast logout.
                    val languageId: String? = SharedPrefs.getValue(this@ActHome, "pref_language_id", "") as String
                    val language: String? = SharedPrefs.getValue(this@ActHome, "pref_language", "") as String
                    val isLotFirst: Boolean? = SharedPrefs.getValue(this@ActHome, "is_login_first", false) as Boolean
                    SharedPrefs.clear(this);

                    val intent = Intent(applicationContext, ActLogin::class.java)
                    // CLEAR_TASK together with NEW_TASK removes the current task's activities, so
                    // back from the login screen cannot return here.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)

                    // Set preferences again
                    SharedPrefs.setValue(this@ActHome, "registration_id", token)
                    SharedPrefs.setValue(this@ActHome, "pref_language", language)
                    SharedPrefs.setValue(this@ActHome, "pref_language_id", languageId)
                    SharedPrefs.setValue(this@ActHome, "is_login_first", isLotFirst)
                    // The activity finishes after the preferences have been restored, not before.
                    finish()
                }, null)
            }
        }

        val drawer = findViewById(R.id.drawer_layout) as DrawerLayout
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /*Changing language*/
    fun setLocale(lang: String) {
        // Sets the JVM default locale and updates the resource configuration, so strings loaded
        // afterwards use it; views already on screen keep their current text.
        val myLocale = Locale(lang)
        Locale.setDefault(myLocale)
        var res = resources
        var dm = res.displayMetrics;
        var conf = res.configuration
        conf.locale = myLocale
        res.updateConfiguration(conf, dm)
    }

    /**
     * A successful reply shares item.message followed by the store link through a text chooser; a
     * failed one shows the server's "msg" in a snackbar on the drawer layout.
     */
    private fun webCallShareApp() {
        val objectMap = HashMap<String, String>()
        objectMap.put("name", "share")
        val apiCall: Call<JsonElement> = ApiClient.create(this).getShareApp(objectMap)
        ApiClient.makeReq(this, apiCall, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val rootElement = (response as JsonElement)
                val isSucc: JsonElement = rootElement.asJsonObject.get("success");
                if (isSucc.asBoolean) {
                    val item: JsonElement = rootElement.asJsonObject.get("item")
                    val msg: JsonElement = item.asJsonObject.get("message")
                    val message = msg.asString

                    ShareCompat.IntentBuilder.from(this@ActHome)
                            .setType("text/plain")
                            .setChooserTitle("Share Via")
                            .setText(message + "  https://play.google.com/store/apps/details?id=com.norrirex")
                            .startChooser()
                } else {
                    val mesg: JsonElement = rootElement.asJsonObject.get("msg");
                    val msg: String = mesg.asString
                    Utils.showSnackBar(findViewById(R.id.drawer_layout) as DrawerLayout, msg)
                }
            }
        }, true)
    }


    /*First time calling for registration of token and id*/
    private fun webCallRegisterDevice() {
        // Sends the OS name, the device token and the stored registration id, which is "" when
        // none has been saved.
        val objectMap = HashMap<String, String>()
        objectMap.put("os", "Android")
        objectMap.put("deviceId", Utils.getDeviceToken(this))
        objectMap.put("registrationId", SharedPrefs.getValue(this, "registration_id", "") as String)
        val apiCall: Call<JsonElement> = ApiClient.create(this).registerDevice(objectMap)
        ApiClient.makeReq(this, apiCall, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val rootElement = (response as JsonElement)
                val isSucc: JsonElement = rootElement.asJsonObject.get("success")
                if (isSucc.asBoolean) {
                    SharedPrefs.setValue(this@ActHome, "registratered", true)
                }
            }
        }, false)
    }

    /*App Version check*/
    private fun webcallAppVersion() {
        val packageManager: PackageManager = this.packageManager
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        // getLongVersionCode puts versionCodeMajor in the high 32 bits and versionCode in the low
        // 32, and the mask keeps only versionCode; for example 0x0000000200000012 becomes 18.
        val versionNumber: Int = (PackageInfoCompat.getLongVersionCode(pInfo) and 0xFFFFFFFFL).toInt()

        val objectMap = HashMap<String, Int>()
        objectMap.put("appVersion", versionNumber)
        val apiCall: Call<ModelAppVersion> = ApiClient.create(this).getAppVersion(objectMap)
        ApiClient.makeReq(this, apiCall, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val rootElement = (response as ModelAppVersion)

                // A prompt appears only when the server version is higher; with 18 installed and
                // 20 on the server it shows, while 18 or lower does nothing.
                if (versionNumber < rootElement.item.android.version) {
                    val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(this@ActHome)
                    dialogBuilder.setMessage(rootElement.item.android.message)
                    dialogBuilder.setCancelable(false)
                    dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                    // The dialog cannot be cancelled by back or an outside tap, so the user must
                    // pick a button, and onResume checks the version again when the user comes
                    // back.
                    dialogBuilder.setPositiveButton(R.string.update, DialogInterface.OnClickListener { dialog, which ->
                        Utils.openUrl(this@ActHome, "https://play.google.com/store/apps/details?id=" + packageName)
                    })

                    // For a forced update there is no negative button, so Update is the only
                    // choice.
                    if (!rootElement.item.android.isForceUpdate) {
                        dialogBuilder.setNegativeButton(R.string.notnow, DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                        })
                    }

                    dialogBuilder.create()
                    dialogBuilder.show()
                }
            }
        }, false)
    }


    /*First time banner images data*/
    private fun webCallBannerImage() {
        val objectMap = HashMap<String, String>()
        val apiCall: Call<ModelBanner> = ApiClient.create(this).getBannerImage(objectMap)
        ApiClient.makeReq(this, apiCall, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val rootElement: ModelBanner = (response as ModelBanner)


                // The adapter and tabs are set even for an empty list, and the frame is then
                // hidden.
                viewPager.adapter = AdapterBanner(this@ActHome, rootElement.item.medias)
                tabLayout.setupWithViewPager(viewPager)

                // The loop starts only when there is at least one banner, so applyAutoSlide never
                // runs with an adapter count of zero.
                if (rootElement.item.medias.size > 0) {
                    applyAutoSlide()
                } else {
                    frameBanner.visibility = View.GONE
                }
            }
        }, false)
    }

    /*New lanch counting in homepage*/
    private fun webCallNewCount() {
        // A successful reply with total 4 shows "4"; a total of 0 or less hides the label, and a
        // failed reply leaves the label as it was.
        val objectMap = HashMap<String, String>()
        val apiCall: Call<JsonElement> = ApiClient.create(this).newCount(objectMap)
        ApiClient.makeReq(this, apiCall, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val rootElement = (response as JsonElement)
                val isSucc: JsonElement = rootElement.asJsonObject.get("success")
                if (isSucc.asBoolean) {
                    val item: JsonElement = rootElement.asJsonObject.get("item")
                    val total: JsonElement = item.asJsonObject.get("total")
                    val showNewCount = total.asInt

                    if (showNewCount > 0) {
                        txtNewLaunchCount.visibility = View.VISIBLE
                        txtNewLaunchCount.text = "${showNewCount}"
                    } else {
                        txtNewLaunchCount.visibility = View.GONE
                    }
                }
            }
        }, false)
    }

    /*Knowledge Counting in homepage*/
    private fun webCallKcCount() {
        // Follows the same rules as the new-launch count, but for the knowledge label.
        val objectMap = HashMap<String, String>()
        val apiCall: Call<JsonElement> = ApiClient.create(this).kcCount(objectMap)
        ApiClient.makeReq(this, apiCall, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val rootElement = (response as JsonElement)
                val isSucc: JsonElement = rootElement.asJsonObject.get("success")
                if (isSucc.asBoolean) {
                    val item: JsonElement = rootElement.asJsonObject.get("item")
                    val total: JsonElement = item.asJsonObject.get("total")
                    val showKcCount = total.asInt
                    if (showKcCount > 0) {
                        txtKcCount.visibility = View.VISIBLE
                        txtKcCount.text = "${showKcCount}"
                    } else {
                        txtKcCount.visibility = View.GONE
                    }
                }
            }
        }, false)
    }

    /*Get All query notification count*/
    private fun webCallQueryCount() {
        // The badge is not changed here directly; invalidateOptionsMenu makes onPrepareOptionsMenu
        // read queryNotiCount and redraw it, so a count of 0 is passed on as "0".
        val objectMap = HashMap<String, String>()
        val apiCall: Call<JsonElement> = ApiClient.create(this).queryCount(objectMap)
        ApiClient.makeReq(this, apiCall, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val rootElement = (response as JsonElement)
                val isSucc: JsonElement = rootElement.asJsonObject.get("success")
                if (isSucc.asBoolean) {
                    val item: JsonElement = rootElement.asJsonObject.get("item")
                    val queryCount: JsonElement = item.asJsonObject.get("queryCount")
                    queryNotiCount = queryCount.asInt
                    invalidateOptionsMenu()
                }
            }
        }, false)
    }

    /*Moves the banner to the next page every five seconds unless the user is dragging it*/
    fun applyAutoSlide() {
        // A skipped step still reposts, so the loop keeps running until onDestroy removes it, and
        // it only needs starting once.
        slideHandler.postDelayed({
            if (!isViewPagerScrolling) {
                var currentPosition: Int = viewPager.currentItem + 1
                // Wraps to the first page after the last one: with 3 banners on page 2 the next
                // position is 3, which is more than 2, so it becomes 0.
                if (currentPosition > viewPager.adapter!!.count - 1) {
                    currentPosition = 0
                }
                viewPager.currentItem = currentPosition
            }
            applyAutoSlide()

        }, (5 * 1000).toLong())
    }

}
