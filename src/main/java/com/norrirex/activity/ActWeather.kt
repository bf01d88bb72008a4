/*
 * Gets a single location fix, then loads current, hourly and 15-day weather for it and draws an
 * MPAndroidChart line chart from the cached lists. Control runs from onCreate to the permission
 * check, then startLocation, then onLocation, which is guarded by isLocated so it acts once, then
 * the three requests. The hourly and forecast replies fill their lists and redraw only when the
 * chosen period uses that list. selectedPeriod and selectedReading are the state shared by
 * showSelection and drawChart. Every row click changes one of them and redraws from the data that
 * has arrived.
 */
package com.norrirex.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.norrirex.R
import com.norrirex.models.ModelWeatherCurrent
import com.norrirex.models.ModelWeatherForecast
import com.norrirex.models.ModelWeatherHourly
import com.norrirex.models.WeatherForecastData
import com.norrirex.models.WeatherHourlyData
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActWeatherBinding
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.JsonElement
import retrofit2.Call
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Weather at the device's location: the current reading in the top card, and a chart of the
 * next hours, 7 days or 15 days below it. The period rows pick the range and the reading rows of
 * the top card (temperature, humidity, wind, rainfall) pick what the chart shows.
 */
class ActWeather : ActBase() {

    private var binding: ActWeatherBinding? = null
    /**
     * Fine and coarse are asked for together; hasLocationPermission accepts either one.
     */
    private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * Kept so that stopLocation can remove the listener; it stays null until startLocation runs.
     */
    private var locationManager: LocationManager? = null
    /**
     * Set by the first fix and never cleared, so one activity instance loads weather for one
     * position only.
     */
    private var isLocated = false
    /**
     * Set just before the app settings open; onResume reads it to try the location again.
     */
    private var openedPermissionSettings = false
    /**
     * Replaced as a whole by each hourly reply; drawChart reads it when the period is 0.
     */
    private val hourlyList = ArrayList<WeatherHourlyData>()
    /**
     * Replaced by each forecast reply; drawChart takes its first 7 or 15 entries.
     */
    private val forecastList = ArrayList<WeatherForecastData>()

    /**
     * 0 = hourly, 1 = 7 days, 2 = 15 days.
     */
    private var selectedPeriod = 0

    /**
     * 0 = temperature, 1 = humidity, 2 = wind, 3 = rainfall.
     */
    private var selectedReading = 0

    /**
     * Registered from the main thread without a looper argument, so callbacks run on the main
     * looper.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            onLocation(location)
        }

        // Provider status changes are ignored; only a delivered fix matters here.
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.weather)
        binding = bindLayout(R.layout.act_weather) as ActWeatherBinding
        // init needs the binding, so bindLayout must run first.
        init()
        // The notice is requested whether or not location access is granted.
        webCallThirdpartyWeatherMsg()

        // Without location access this asks for it; the readings load once it is granted.
        if (hasLocationPermission()) {
            startLocation()
        } else {
            // Code 100 is the one onRequestPermissionsResult handles.
            ActivityCompat.requestPermissions(this, PERMISSIONS, 100)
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

    override fun onResume() {
        super.onResume()
        // Back from the app settings: the location starts if access was granted there.
        if (openedPermissionSettings && hasLocationPermission()) {
            // The flag is cleared first, so a later resume does not start the location a second
            // time.
            openedPermissionSettings = false
            startLocation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener so the location manager stops calling into a destroyed activity.
        stopLocation()
    }

    private fun init() {
        // These indices must match the meanings on selectedPeriod and selectedReading and the
        // array order in showSelection.
        binding?.linearHourly?.setOnClickListener { selectPeriod(0) }
        binding?.linear7days?.setOnClickListener { selectPeriod(1) }
        binding?.linear15days?.setOnClickListener { selectPeriod(2) }
        binding?.linearTemp?.setOnClickListener { selectReading(0) }
        binding?.linearHumidity?.setOnClickListener { selectReading(1) }
        binding?.linearWind?.setOnClickListener { selectReading(2) }
        binding?.linearRainfall?.setOnClickListener { selectReading(3) }

        binding?.chartWeather?.setDrawGridBackground(false)
        binding?.chartWeather?.description?.setEnabled(false)
        binding?.chartWeather?.setDrawBorders(false)
        // Only the left y axis is kept, so values are read on one side.
        binding?.chartWeather?.axisRight?.setEnabled(false)
        val xAxis = binding?.chartWeather?.xAxis
        xAxis?.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis?.setDrawGridLines(false)
        // A step of 1 puts x labels only on whole indices, which are positions in the label list.
        xAxis?.setGranularity(1f)
        // Slanted labels keep long time or date strings from running into each other.
        xAxis?.setLabelRotationAngle(-45f)
        binding?.chartWeather?.setTouchEnabled(true)
        binding?.chartWeather?.setDragEnabled(true)
        binding?.chartWeather?.setScaleEnabled(true)
        // With pinch zoom off, the x and y axes are scaled separately.
        binding?.chartWeather?.setPinchZoom(false)
        val legend = binding?.chartWeather?.legend
        legend?.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)
        legend?.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        legend?.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        legend?.setDrawInside(false)

        // Dims the rows once before any data arrives, so hourly and temperature show as chosen.
        showSelection()
    }

    private fun selectPeriod(period: Int) {
        selectedPeriod = period
        showSelection()
        // Redraws from the cached lists and sends no new request.
        drawChart()
    }

    private fun selectReading(reading: Int) {
        selectedReading = reading
        showSelection()
        drawChart()
    }

    /**
     * The chosen period and reading rows are shown at full strength, the others dimmed.
     */
    private fun showSelection() {
        // The array order must match the period indices: 0 hourly, 1 7 days, 2 15 days.
        val periods = arrayOf(binding?.linearHourly, binding?.linear7days, binding?.linear15days)
        for (i in periods.indices) {
            periods[i]?.isSelected = i == selectedPeriod
            // Unchosen period rows fade to 0.5 and unchosen reading rows to 0.6.
            periods[i]?.alpha = if (i == selectedPeriod) 1f else 0.5f
        }
        val readings = arrayOf(binding?.linearTemp, binding?.linearHumidity, binding?.linearWind, binding?.linearRainfall)
        for (i in readings.indices) {
            readings[i]?.isSelected = i == selectedReading
            readings[i]?.alpha = if (i == selectedReading) 1f else 0.6f
        }
    }

    private fun hasLocationPermission(): Boolean {
        // Either permission is enough to go on.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 100) {
            // Checks the real grant state instead of grantResults, so granting only coarse access
            // also proceeds.
            if (hasLocationPermission()) {
                startLocation()
            } else {
                // Without the location there is no weather to show: the positive button asks
                // again (or opens the app settings once the user chose not to be asked), the
                // negative one closes the screen.
                val canAsk = ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[0]) ||
                        ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[1])
                // shouldShowRequestPermissionRationale returns false once the user chose not to be
                // asked again. In that case the system dialog will not appear, so only the app
                // settings can grant access.
                Utils.showConfirmDialog(this, getString(R.string.allow_permission),
                        View.OnClickListener {
                            if (canAsk) {
                                ActivityCompat.requestPermissions(this@ActWeather, PERMISSIONS, 100)
                            } else {
                                // Set before leaving, so onResume knows to try again.
                                openedPermissionSettings = true
                                Utils.gotoPermissionSettings(this@ActWeather)
                            }
                        },
                        View.OnClickListener { finish() })
            }
        }
    }

    /**
     * Uses the last known location at once when there is one, and listens for a fix otherwise.
     */
    private fun startLocation() {
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            // GPS is tried first, then network. The cached fix may be old, and it is used without
            // any age check.
            val last = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    ?: locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (last != null) {
                onLocation(last)
                // Returning here skips registering the listener, because the fix is already in
                // hand.
                return
            }
            Toast.makeText(this, getString(R.string.fetching_location), Toast.LENGTH_LONG).show()
            for (provider in arrayOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
                // A provider the device lacks is skipped, since requesting updates from an unknown
                // provider throws IllegalArgumentException.
                if (locationManager?.allProviders?.contains(provider) == true) {
                    // Asks for a fix every 10 s with no minimum distance. Both providers may share
                    // this listener, and isLocated keeps only the first fix.
                    locationManager?.requestLocationUpdates(provider, 10000L, 0f, locationListener)
                }
            }
        } catch (e: SecurityException) {
            // Covers access being revoked between the check and this call; the screen then stays
            // without a fix.
            e.printStackTrace()
        }
    }

    private fun stopLocation() {
        // Does nothing when startLocation never ran, since locationManager is still null.
        locationManager?.removeUpdates(locationListener)
    }

    /**
     * The first fix loads the readings; later fixes are ignored.
     */
    private fun onLocation(location: Location) {
        // Both providers can deliver, so the second fix returns here.
        if (isLocated) return
        isLocated = true
        // One fix is enough, so both providers stop.
        stopLocation()

        val latitude = location.latitude
        val longitude = location.longitude
        // Locale.US keeps a dot as the decimal point, so coordinates show with four decimals, for
        // example 12.3456, 65.4321, until a place name replaces them.
        binding?.txtCurrentAddress?.text = String.format(Locale.US, "%.4f, %.4f", latitude, longitude)
        showAddress(latitude, longitude)

        // The three requests run at once and their replies may arrive in any order; each reply
        // updates only its own part.
        webCallWeatherCurrent(latitude, longitude)
        webCallWeatherHourly(latitude, longitude)
        webCallWeatherForecast(latitude, longitude)
    }

    /**
     * Replaces the coordinates with the place name when the geocoder knows it. The lookup may
     * block, so it runs off the main thread.
     */
    private fun showAddress(latitude: Double, longitude: Double) {
        // isPresent is false when the device has no geocoding backend; the coordinates then stay
        // on screen.
        if (!Geocoder.isPresent()) return
        Thread(Runnable {
            try {
                // getFromLocation blocks and can throw when the lookup fails, which the catch
                // below handles.
                val addresses = Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1)
                if (addresses != null && addresses.isNotEmpty()) {
                    val address = addresses[0]
                    // Keeps only the non-empty names, so locality and admin area alone give
                    // "locality, admin area". When all three are empty, the first address line is
                    // used instead.
                    val parts = arrayOf(address.subLocality, address.locality, address.adminArea)
                            .filter { !it.isNullOrEmpty() }
                    val text = if (parts.isNotEmpty()) parts.joinToString(", ") else address.getAddressLine(0)
                    if (!text.isNullOrEmpty()) {
                        // Views may only be changed on the UI thread, so the text is posted back
                        // there.
                        runOnUiThread { binding?.txtCurrentAddress?.text = text }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }).start()
    }

    /**
     * Builds the coordinates shared by all three weather requests; each call gets its own map.
     */
    private fun locationParams(latitude: Double, longitude: Double): HashMap<String, Any> {
        val params = HashMap<String, Any>()
        params["latitude"] = latitude
        params["longitude"] = longitude
        return params
    }

    private fun webCallWeatherCurrent(latitude: Double, longitude: Double) {
        // createWeather, not create: readings come from a separate client.
        val call = ApiClient.createWeather(this).weatherCurrent(locationParams(latitude, longitude))
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelWeatherCurrent
                // The layout binds the top card to this object.
                binding?.weather = response.item.data
            }
        }, true)
    }

    private fun webCallWeatherHourly(latitude: Double, longitude: Double) {
        val call = ApiClient.createWeather(this).weatherHourly(locationParams(latitude, longitude))
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelWeatherHourly
                // Cleared first, so a repeated reply replaces the data instead of adding to it.
                hourlyList.clear()
                hourlyList.addAll(response.item.data)
                // Redraws only while the hourly chart is showing; otherwise the data waits until
                // selectPeriod(0).
                if (selectedPeriod == 0) drawChart()
            }
        }, false)
    }

    /**
     * One request for 15 days serves both day ranges: the 7-day chart shows its first 7.
     */
    private fun webCallWeatherForecast(latitude: Double, longitude: Double) {
        val params = locationParams(latitude, longitude)
        // Always asks for 15 days, the larger of the two day ranges.
        params["days"] = 15
        val call = ApiClient.createWeather(this).weatherForecast(params)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelWeatherForecast
                forecastList.clear()
                forecastList.addAll(response.item.data)
                // Periods 1 and 2 both draw from this list.
                if (selectedPeriod != 0) drawChart()
            }
        }, false)
    }

    /**
     * Draws the chosen reading over the chosen period. Days show their maximum and minimum where
     * the forecast has both (temperature, humidity); hours show one line. A value that is not a
     * number is left out.
     */
    private fun drawChart() {
        val labels = ArrayList<String>()
        val dataSets = ArrayList<ILineDataSet>()
        val title = readingTitle()

        // Period 0 draws one line from the hourly strings; the day periods may draw two lines from
        // numeric forecast fields.
        if (selectedPeriod == 0) {
            val entries = ArrayList<Entry>()
            for (i in hourlyList.indices) {
                val hour = hourlyList[i]
                // The server may leave a field out, so each is read as nullable.
                labels.add((hour.timeinterval as String?) ?: "")
                // A label is added for every hour, even one whose value is dropped. x = i
                // therefore still matches labels[i]; for example "28.5" becomes 28.5, and an empty
                // string leaves a gap.
                val text: String? = when (selectedReading) {
                    0 -> hour.temperature
                    1 -> hour.humidity
                    2 -> hour.wind_speed
                    else -> hour.rain_qty
                }
                val value = text?.toFloatOrNull()
                if (value != null) entries.add(Entry(i.toFloat(), value))
            }
            // When no hour has a number, no data set is added and the chart has nothing to draw.
            if (entries.isNotEmpty()) dataSets.add(lineDataSet(entries, title, Color.parseColor("#0481cc")))
        } else {
            // take returns fewer when the forecast is shorter; for example, 5 days give 5 points
            // for either range.
            val days = forecastList.take(if (selectedPeriod == 1) 7 else 15)
            val maxLine = ArrayList<Entry>()
            val minLine = ArrayList<Entry>()
            for (i in days.indices) {
                val day = days[i]
                labels.add((day.date as String?) ?: "")
                // For wind and rainfall minLine stays empty, which selects the single-line branch
                // below.
                when (selectedReading) {
                    0 -> {
                        maxLine.add(Entry(i.toFloat(), day.temp_max))
                        minLine.add(Entry(i.toFloat(), day.temp_min))
                    }
                    1 -> {
                        maxLine.add(Entry(i.toFloat(), day.rh_max))
                        minLine.add(Entry(i.toFloat(), day.rh_min))
                    }
                    2 -> maxLine.add(Entry(i.toFloat(), day.wind_spd))
                    else -> maxLine.add(Entry(i.toFloat(), day.rain_qty))
                }
            }
            // minLine is also empty when there are no days; then maxLine is empty too and nothing
            // is added.
            if (minLine.isEmpty()) {
                if (maxLine.isNotEmpty()) dataSets.add(lineDataSet(maxLine, title, Color.parseColor("#0481cc")))
            } else {
                // With two lines, each label gets the max or min suffix and its own colour.
                dataSets.add(lineDataSet(maxLine, title + " " + getString(R.string.max), Color.parseColor("#f5b623")))
                dataSets.add(lineDataSet(minLine, title + " " + getString(R.string.min), Color.parseColor("#24b4e1")))
            }
        }

        // labels[i] names the entries at x = i.
        binding?.chartWeather?.xAxis?.setValueFormatter(IndexAxisValueFormatter(labels))
        // The data is replaced as a whole, so switching the reading drops the previous lines.
        binding?.chartWeather?.setData(LineData(dataSets))
        // The chart does not redraw after setData until it is invalidated.
        binding?.chartWeather?.invalidate()
    }

    /**
     * These indices must match selectedReading and the rows wired in init.
     */
    private fun readingTitle(): String {
        return when (selectedReading) {
            0 -> getString(R.string.temperature)
            1 -> getString(R.string.humidity)
            2 -> getString(R.string.wind)
            else -> getString(R.string.rainfall)
        }
    }

    /**
     * Line and points share one colour, so each legend entry matches its line.
     */
    private fun lineDataSet(entries: ArrayList<Entry>, label: String, color: Int): LineDataSet {
        val lineDataSet = LineDataSet(entries, label)
        lineDataSet.setLineWidth(2.5f)
        lineDataSet.setCircleRadius(4f)
        lineDataSet.setColor(color)
        lineDataSet.setCircleColor(color)
        return lineDataSet
    }

    private fun webCallThirdpartyWeatherMsg() {
        // Sent with no parameters. The notice is read from item.message and shown once it arrives.
        val call = ApiClient.create(this).getThirdpartyWeatherMsg(HashMap())
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val jsonObject = response as JsonElement
                // The notice view is made visible only here, once its text has arrived.
                binding?.txtThirdpartymsg?.visibility = View.VISIBLE
                binding?.txtThirdpartymsg?.text = jsonObject.asJsonObject.getAsJsonObject("item").get("message").asString
            }
        }, false)
    }
}
