/*
 * Runs the mandi market search screen, which offers two modes chosen by a radio group: a crop
 * search driven by cascading state, district and mandi spinners plus a date and a crop, or a
 * nearby search driven by device location and a distance slider. onCreate prepares the location
 * request, checks permissions, wires the listeners and starts the web calls that fill the spinners
 * and the message banner. The Google API client exists only once both location permissions are
 * granted; it connects in onStart and disconnects in onStop, with updates started on connect or
 * resume and removed on pause. Each fix is stored in mCurrentLocation and copied into latitude and
 * longitude when nearby mode is chosen or the search is clicked. onClick validates the form, then
 * opens ActMarketByLocation or ActMarketByState with the chosen values as extras.
 */
package com.norrirex.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import com.norrirex.R
import com.norrirex.models.AllCropList
import com.norrirex.models.CountryId
import com.norrirex.models.DistList
import com.norrirex.models.ModelAllCrop
import com.norrirex.models.ModelDist
import com.norrirex.models.ModelMandi
import com.norrirex.models.ModelMandi.MandiList
import com.norrirex.models.ModelState
import com.norrirex.models.StateId
import com.norrirex.models.StateList
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActMarketBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.gson.JsonElement
import retrofit2.Call
import java.text.DateFormat
import java.util.Date
import java.util.HashMap

class ActMarket : ActBase(), GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback,
    LocationListener {

    /**
     * Both location permissions are requested together with request code 100, and
     * onRequestPermissionsResult reads their results by index in this same order.
     */
    private val PERMISSIONS =
        arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    private lateinit var binding: ActMarketBinding
    private val TAG = "ActDealer"

    /**
     * Each adapter is replaced by its set*Adapter method, which always puts a hint item at
     * position 0; isValid and the spinner listener rely on position 0 being that hint.
     */
    lateinit var adapterState: ArrayAdapter<StateList>
    lateinit var adapterDist: ArrayAdapter<DistList>
    lateinit var adapterMandal: ArrayAdapter<MandiList>
    lateinit var adapterCrop: ArrayAdapter<AllCropList>

    /**
     * Stays null until both permissions are granted and buildGoogleClient runs, so every use is
     * null-checked.
     */
    var mGoogleApiClient : GoogleApiClient? = null
    /**
     * Update interval in milliseconds (10 s), applied in createLocationRequest.
     */
    private val INTERVAL: Long = 10000

    private val FASTEST_INTERVAL: Long = 5000
    lateinit var mLocationRequest:LocationRequest
    /**
     * Latest fix from onLocationChanged; null until the first update arrives.
     */
    var mCurrentLocation: Location? = null
    var mLastUpdateTime:String? = ""
    /**
     * Stay 0.0 until a fix is copied in; onClick treats 0.0 on either axis as "no location yet".
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0

    /**
     * Fires after connect() from onStart, from the permission result or from the nearby branch, so
     * updates start once the client is usable.
     */
    override fun onConnected(bundle: Bundle?) {
        Log.d(TAG, "onConnected ..............: ")
        startLocationUpdates()
    }

    /**
     * Needs a connected client and granted permissions, and uses mLocationRequest, which is why
     * onCreate runs createLocationRequest before any client can exist.
     */
    protected fun startLocationUpdates() {
        LocationServices.FusedLocationApi.requestLocationUpdates(
            mGoogleApiClient, mLocationRequest, this
        )
        Log.d(TAG, "startLocationUpdates..............: ")
    }

    override fun onConnectionSuspended(cause: Int) {
        Log.d(TAG, "onConnectionSuspended..............: ")
    }

    override fun onConnectionFailed(result: ConnectionResult) {
        Log.i(TAG, "onConnectionFailed = " + result.errorCode)
    }

    /**
     * Only stores the fix; latitude and longitude are not touched here but copied later by the
     * nearby radio branch or by onClick.
     */
    override fun onLocationChanged(location: Location) {
        Log.d(TAG, "onLocationChanged.......................")
        mCurrentLocation = location
        mLastUpdateTime = DateFormat.getTimeInstance().format(Date())
    }

    override fun onPause() {
        super.onPause()
        stopLocationUpdates()
    }

    /**
     * Both checks are needed because the client may never have been built (permission denied) and
     * removing updates needs a live connection.
     */
    protected fun stopLocationUpdates() {
        if(mGoogleApiClient != null){
            if(mGoogleApiClient!!.isConnected) {
                LocationServices.FusedLocationApi.removeLocationUpdates(
                    mGoogleApiClient,
                    this
                )
                Log.d(TAG, "stopLocationUpdates.......................")
            }
        }
    }

    /**
     * Restarts updates only for an already connected client; otherwise onConnected starts them
     * after onStart's connect().
     */
    override fun onResume() {
        super.onResume()
        if(mGoogleApiClient != null){
            if(mGoogleApiClient!!.isConnected) {
                startLocationUpdates()
            }
        }
    }

    /**
     * init must run before the web calls, because webCallGetStates appends to adapterState, which
     * setStateAdapter creates inside init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.market_place_mandi)
        binding = bindLayout(R.layout.act_market) as ActMarketBinding

        createLocationRequest()

        if(requestPermissions())
            buildGoogleClient()

        init()
        // The extra defaults to true; passing false checks the nearby button, which fires the
        // radio listener set in init, so this must follow init().
        if (!intent.getBooleanExtra("marketState", true)){
            binding.rbtnNearby.isChecked = true
        }

        webCallThirdpartyMarketMsg()
        webCallGetStates()
        setCropAdapter()
        webCallAllCrop(false)
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart fired ..............")
        // Safe-call because the client is absent until permissions are granted.
        mGoogleApiClient?.connect()
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop fired ..............")
        mGoogleApiClient?.disconnect()
        Log.d(TAG, "isConnected ...............: " + mGoogleApiClient?.isConnected)
    }

    fun buildGoogleClient() {
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addApi(LocationServices.API)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .build()
    }

    /**
     * Asks for high-accuracy fixes every 10 s; the request is reused by every startLocationUpdates
     * call.
     */
    protected fun createLocationRequest() {
        mLocationRequest = LocationRequest()
        mLocationRequest.interval = INTERVAL
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Returns true only when both permissions are already granted; otherwise it opens the system
     * prompt and returns false, and the outcome arrives in onRequestPermissionsResult. Callers
     * treat false as "do nothing now".
     */
    fun requestPermissions(): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 100)
            return false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 100, used by requestPermissions, is handled.
        when (requestCode) {
            100 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    // Building and connecting here leads to onConnected, which starts location
                    // updates without waiting for the next onStart.
                    buildGoogleClient()
                    if (mGoogleApiClient != null)
                        mGoogleApiClient!!.connect()
                } else {
                    // A refusal switches back to crop mode, which hides the nearby panel through
                    // the radio listener.
                    binding.rbtnCrop?.isChecked = true

                    // When neither permission may show a rationale, as after "don't ask again",
                    // asking again cannot show a prompt, so the dialog sends the user to the app
                    // settings instead; otherwise the dialog asks again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[0]) &&
                        !ActivityCompat.shouldShowRequestPermissionRationale(this, PERMISSIONS[1]))
                        Utils.showConfirmDialog(this, getString(R.string.allow_permission), View.OnClickListener {
                            Utils.gotoPermissionSettings(this@ActMarket)
                        }, null)
                    else
                        Utils.showConfirmDialog(this, getString(R.string.allow_permission), View.OnClickListener
                        {
                            ActivityCompat.requestPermissions(this@ActMarket, PERMISSIONS, 100)
                        }, null)
                }

            }
        }
    }

    fun init(){
        // Matches the seek bar's starting value until the user moves it.
        binding.txtDistance.text = getString(R.string.market_under) + "(0kms)"

        binding.txtShowingdate.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The picker is given txtShowingdate as its target; a change to that text then
                // reaches the watcher below.
                Utils.showDatePicker(supportFragmentManager, binding.txtShowingdate, 0, System.currentTimeMillis())
            }
        })

        binding.txtShowingdate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every date change calls webCallMarketCrop, which returns early unless both a mandi
            // and a convertible date are present.
            override fun afterTextChanged(s: Editable?) {
                webCallMarketCrop()
            }
        })

        binding.seekDistance?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progr: Int, fromUser: Boolean) {
                // The label shows progress in km, the same value onClick sends as extra_distance.
                binding.txtDistance.text = getString(R.string.market_under) + "(" + progr + "kms)"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }
        })

        // Switches which panel is visible; only the nearby branch touches location.
        binding.radioGroup.setOnCheckedChangeListener(object: RadioGroup.OnCheckedChangeListener{
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                when(checkedId){
                    R.id.rbtn_crop -> {
                        binding.relNearby.visibility = View.GONE
                        binding.llSpinner.visibility = View.VISIBLE}

                    R.id.rbtn_nearby -> {
                        binding.llSpinner.visibility = View.GONE
                        binding.relNearby.visibility = View.VISIBLE

                        // With permission missing, requestPermissions starts the prompt and
                        // nothing else happens here; with permission granted, a client is built
                        // only if none exists, and an existing fix is copied at once.
                        if(requestPermissions()) {
                            if (mGoogleApiClient == null) {
                                buildGoogleClient()
                                mGoogleApiClient?.connect()
                            }

                            if (mCurrentLocation != null) {
                                latitude = mCurrentLocation?.latitude
                                longitude = mCurrentLocation?.longitude
                            }
                        }
                        Log.e("latlong", "lat: $latitude")
                        Log.e("latlong", "lon: $longitude")
                    }
                }
            }
        })

        // One listener serves all three spinners and branches on the spinner's id.
        val listener = object : AdapterView.OnItemSelectedListener{
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, id: Long) {
                // Position 0 is the hint item, so only real choices load child data.
                if (pos != 0) {
                    when (parent.id) {
                        R.id.spin_state -> {
                            val stateId = (binding.spinState.selectedItem as StateList)._id
                            // The district adapter is rebuilt before the call so districts of a
                            // previous state are dropped, and the response appends after the fresh
                            // hint.
                            setDistAdapter()
                            webCallGetDistrict(stateId)
                        }
                        R.id.spin_dist -> {
                            val distId = (binding.spinDist.selectedItem as DistList)._id
                            val stateId = (binding.spinState.selectedItem as StateList)._id
                            // Same reset for mandis before loading those of the chosen state and
                            // district.
                            setMandalAdapter()
                            webCallGetMandi(stateId, distId)
                        }
                        R.id.spin_mandal -> {
                            val mandi = (binding.spinMandal.selectedItem as MandiList)
                        }
                    }
                }else{
                    // The first item is the "select" hint; reset the dependent spinner
                    when (parent.id) {
                        R.id.spin_state -> setDistAdapter()
                        R.id.spin_dist -> setMandalAdapter()
                    }
                }
            }
        }

        binding.spinState.onItemSelectedListener = listener
        binding.spinDist.onItemSelectedListener = listener
        binding.spinMandal.onItemSelectedListener = listener

        setStateAdapter()
    }

    /**
     * Creates a new adapter holding only the hint; webCallGetStates later appends the states after
     * it. Rows in the closed spinner get black text, and the dropdown uses the standard dropdown
     * layout.
     */
    fun setStateAdapter(){
        adapterState = object : ArrayAdapter<StateList>(this, android.R.layout.simple_spinner_item){
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val view = super.getView(position, convertView, parent)
                (view.findViewById(android.R.id.text1) as TextView).setTextColor(Color.BLACK)
                return view
            }
        }
        adapterState.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Hint entry with an empty id and the "select a state" label, placed at position 0.
        val mainCat = StateList("", getString(R.string.select_a_state), "", CountryId("","", "") ,"", "")
        adapterState.add(mainCat)

        binding.spinState.adapter = adapterState
    }

    fun setMandalAdapter(){
        adapterMandal = object : ArrayAdapter<MandiList>(this, android.R.layout.simple_spinner_item){
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val view = super.getView(position, convertView, parent)
                (view.findViewById(android.R.id.text1) as TextView).setTextColor(Color.BLACK)
                return view
            }
        }
        adapterMandal.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // The mandi hint is built with the default constructor and only its name set.
        val mainCat = MandiList()
        mainCat.name = getString(R.string.select_a_mandi)
        adapterMandal.add(mainCat)
        binding.spinMandal.adapter = adapterMandal
    }

    fun setDistAdapter(){
        adapterDist = object : ArrayAdapter<DistList>(this, android.R.layout.simple_spinner_item){
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val view = super.getView(position, convertView, parent)
                (view.findViewById(android.R.id.text1) as TextView).setTextColor(Color.BLACK)
                return view
            }
        }
        adapterDist.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // District hint with empty ids, so position 0 never carries a real district.
        val mainCat = DistList("", getString(R.string.select_a_district), "", StateId("","",""), CountryId("","",""))
        adapterDist.add(mainCat)
        binding.spinDist.adapter = adapterDist
    }

    fun setCropAdapter(){
        adapterCrop = object : ArrayAdapter<AllCropList>(this, android.R.layout.simple_spinner_item){
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                val view = super.getView(position, convertView, parent)
                (view.findViewById(android.R.id.text1) as TextView).setTextColor(Color.BLACK)
                return view
            }
        }
        adapterCrop.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        // Crop hint; webCallAllCrop rebuilds this same entry when its response arrives.
        val mainCrop = AllCropList("", getString(R.string.select_a_crop))
        adapterCrop.add(mainCrop)
        binding.spinCrop.adapter = adapterCrop
    }

    /**
     * Crop mode passes isValid's checks; nearby mode needs permission and a non-zero fix. Without
     * a fix it shows a toast, kicks the client (build and connect, start updates, or reconnect)
     * and returns, so the user must click again once a fix has arrived. Example: a fix of 12.9,
     * 77.6 with the slider at 25 opens ActMarketByLocation with distance 25 and those coordinates.
     */
    fun onClick(v: View){
        if (!isValid())
            return

        if (binding.radioGroup.checkedRadioButtonId == R.id.rbtn_nearby) {
            if(requestPermissions()) {

                if(mCurrentLocation != null){
                    latitude = mCurrentLocation?.latitude
                    longitude = mCurrentLocation?.longitude
                }

                // A genuine coordinate of exactly 0.0 on either axis is also treated as missing
                // here.
                if (latitude == 0.0 || longitude == 0.0){
                    Toast.makeText(this, getString(R.string.fetching_location), Toast.LENGTH_LONG).show()

                    // Three cases: no client yet (build and connect), connected (request updates
                    // again), or built but disconnected (connect, and onConnected starts updates).
                    if (mGoogleApiClient == null) {
                        buildGoogleClient()
                        mGoogleApiClient?.connect()
                    } else if (mGoogleApiClient!!.isConnected)
                        startLocationUpdates()
                    else
                        mGoogleApiClient?.connect()

                    return
                }

                val intent = Intent(this, ActMarketByLocation::class.java)
                // The slider's progress, in km as its label shows.
                intent.putExtra("extra_distance", binding.seekDistance?.progress!!)
                intent.putExtra("extra_latitude", latitude)
                intent.putExtra("extra_longitude", longitude)
                Utils.startActivity(this, intent)
            }
        }
        else {
            // Reaches here only after isValid has passed in crop mode, so every spinner holds a
            // real item rather than its hint.
            val intent = Intent(this, ActMarketByState::class.java)
            intent.putExtra("extra_crop_id", (binding.spinCrop.selectedItem as AllCropList)._id)
            intent.putExtra("extra_market_id", (binding.spinMandal.selectedItem as MandiList).id)
            // Turns the picked text from the dd-MM-yyyy display pattern into the
            // yyyy-MM-dd'T'HH:mm:ss.SSS'Z' pattern before sending it on.
            val date = Utils.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                binding.txtShowingdate.text.toString())
            intent.putExtra("extra_date", date)
            intent.putExtra("extra_crop", (binding.spinCrop.selectedItem as AllCropList).name)
            intent.putExtra("extra_state_id", (binding.spinState.selectedItem as StateList)._id)
            intent.putExtra("extra_state", (binding.spinState.selectedItem as StateList).name)
            intent.putExtra("extra_nearby", false)
            Utils.startActivity(this, intent)
        }
    }

    /**
     * Checks apply only in crop mode, where the first failing check in the order state, district,
     * mandi, date, crop gives the one snackbar shown; nearby mode always returns true and is
     * checked in onClick instead.
     */
    private fun isValid(): Boolean {
        if(binding.radioGroup.checkedRadioButtonId == R.id.rbtn_crop) {
            if (binding.spinState.selectedItemPosition == 0) {
                Utils.showSnackBar(binding.root, getString(R.string.select_state))
                return false
            }

            if (binding.spinDist.selectedItemPosition == 0) {
                Utils.showSnackBar(binding.root, getString(R.string.select_district))
                return false
            }

            if (binding.spinMandal.selectedItemPosition == 0) {
                Utils.showSnackBar(binding.root, getString(R.string.select_mandi))
                return false
            }

            if (TextUtils.isEmpty(binding.txtShowingdate.text.toString())) {
                Utils.showSnackBar(binding.root, getString(R.string.please_select_date))
                return false
            }

            if (binding.spinCrop.selectedItemPosition == 0) {
                Utils.showSnackBar(binding.root, getString(R.string.select_crop))
                return false
            }
        }
        return true
    }

    private fun webCallGetStates() {
        // An empty map is sent; the last makeReq argument, true here, is the same flag
        // webCallAllCrop passes as showProgress.
        val apiCall: Call<ModelState> = ApiClient.create(this).getStateList(HashMap())
        ApiClient.makeReq(this, apiCall, object: ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelState
                // Appends after the hint left by setStateAdapter, so the states take positions 1
                // and up.
                adapterState.addAll(response.list)
                adapterState.notifyDataSetChanged()
            }

        }, true)
    }

    private fun webCallGetDistrict(stateId: String) {
        val data: HashMap<String, String> = HashMap()
        // The chosen state's id is sent as referenceId.
        data["referenceId"] = stateId
        val apiCall: Call<ModelDist> = ApiClient.create(this).getDistList(data)
        ApiClient.makeReq(this, apiCall, object: ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelDist
                // Appends to the adapter just rebuilt by setDistAdapter in the spinner listener.
                adapterDist.addAll(response.list)
                adapterDist.notifyDataSetChanged()
            }

        }, false)
    }

    private fun webCallGetMandi(stateId: String, distId: String) {
        val data: HashMap<String, String> = HashMap()
        // Asks for the mandis of one state and district in ascending order by name.
        data["sort"] = "asc"
        data["sortBy"] = "name"
        data["stateId"] = stateId
        data["districtId"] = distId
        val apiCall: Call<ModelMandi> = ApiClient.create(this).marketList(data)
        ApiClient.makeReq(this, apiCall, object: ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelMandi
                adapterMandal.addAll(response.list)
                adapterMandal.notifyDataSetChanged()
            }
        }, false)
    }

    /**
     * The safe cast covers a spinner with no selected item. It returns early when the date cannot
     * be converted or the selected mandi has no id, as with the hint item, whose id is never set.
     */
    fun webCallMarketCrop() {
        val mandiId: String? = (binding.spinMandal.selectedItem as MandiList?)?.id
        val date = Utils.convertDateFormat("dd-MM-yyyy", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            binding.txtShowingdate.text.toString())

        if (date.isNullOrEmpty() || mandiId.isNullOrEmpty())
            return

        val data: HashMap<String, Any> = HashMap()
        data["sort"] = "asc"
        data["sortBy"] = "name"
        data["marketId"] = mandiId!!
        data["date"] = date
        ApiClient.create(this).marketCropHistory(data)
    }


    /**
     * Unlike the other loaders, the response clears the adapter and adds the hint again, so
     * repeated calls do not duplicate crops or hints.
     */
    fun webCallAllCrop(showProgress: Boolean) {
        val data: HashMap<String, Any> = HashMap()
        val apiCall: Call<ModelAllCrop> = ApiClient.create(this).marketCrops(data)
        ApiClient.makeReq(this, apiCall, object: ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelAllCrop

                val mainCrop = AllCropList("", getString(R.string.select_a_crop))
                adapterCrop.clear()
                adapterCrop.add(mainCrop)
                adapterCrop.addAll(response.list)
                adapterCrop.notifyDataSetChanged()
            }

        }, showProgress)
    }

    /**
     * The response is raw JSON: item.message is shown in txtThirdpartymsg, which becomes visible
     * only when a response arrives.
     */
    private fun webCallThirdpartyMarketMsg() {
        val data: HashMap<String, String> = HashMap()
        val apiCall: Call<JsonElement> = ApiClient.create(this).getThirdpartyMarketMsg(data)
        ApiClient.makeReq(this, apiCall, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as JsonElement
                binding.txtThirdpartymsg.visibility = View.VISIBLE
                binding.txtThirdpartymsg.text = response.asJsonObject.getAsJsonObject("item").get("message").asString
            }

        }, true)
    }
}
