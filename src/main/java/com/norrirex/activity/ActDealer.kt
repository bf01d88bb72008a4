/*
 * Lets the user find dealers either by picking a state and district or by a distance around the
 * device's current location, then opens ActDealerList with the chosen criteria as extras. onCreate
 * builds the location request, checks permissions and connects a Google API client; once
 * connected, onConnected starts fused location updates and onLocationChanged keeps the newest fix
 * in mCurrentLocation. The lifecycle methods pair connect with disconnect and start with stop, so
 * updates run only while the screen is visible. Meanwhile the state list is fetched, and picking a
 * state fetches that state's districts into the second spinner. onClick validates the form, copies
 * the latest fix into latitude and longitude, and builds the intent for whichever mode the radio
 * group selects.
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
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import com.norrirex.R
import com.norrirex.models.CountryId
import com.norrirex.models.DistList
import com.norrirex.models.ModelDist
import com.norrirex.models.ModelState
import com.norrirex.models.StateId
import com.norrirex.models.StateList
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActDealerBinding
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

import java.text.DateFormat
import java.util.Date
import java.util.HashMap

import retrofit2.Call

/**
 * The activity is its own connection, failure and location listener, so `this` is what gets passed
 * to the client builder and to the fused location calls.
 */
class ActDealer : ActBase(), GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, LocationListener {

    /**
     * Stays null until buildGoogleClient runs, which happens only after permissions are confirmed,
     * so every use goes through a null check or a safe call.
     */
    var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Assigned in createLocationRequest at the start of onCreate; startLocationUpdates reads it,
     * so it must be set before any client can connect.
     */
    lateinit var mLocationRequest: LocationRequest
    /**
     * The order matters: onRequestPermissionsResult reads grantResults[0] and [1] and
     * PERMISSIONS[0] and [1] by position.
     */
    private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    private val TAG = "ActDealer"
    /**
     * 1000 * 10 gives 10000 ms, the requested update interval.
     */
    private val INTERVAL = (1000 * 10).toLong()
    private val FASTEST_INTERVAL: Long = 5000
    var mLastUpdateTime: String? = ""
    /**
     * 0.0 acts as the "no fix yet" value: onClick opens the nearby search only when both
     * coordinates are non-zero.
     */
    var latitude: Double? = 0.0
    var longitude: Double? = 0.0
    /**
     * Only onLocationChanged writes this; latitude and longitude are copied from it on demand
     * rather than kept in sync.
     */
    var mCurrentLocation: Location? = null

    override fun onConnected(bundle: Bundle?) {
        Log.d(TAG, "onConnected ..............: ")
        startLocationUpdates()
    }

    /**
     * This needs a connected client. It is called only from onConnected or after an isConnected
     * check.
     */
    protected fun startLocationUpdates() {
        val api = LocationServices.FusedLocationApi
        api.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this)
        Log.d(TAG, "startLocationUpdates..............: ")
    }

    override fun onConnectionSuspended(i: Int) {
        Log.d(TAG, "onConnectionSuspended..............: ")
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.i(TAG, "onConnectionFailed = " + connectionResult.errorCode)
    }

    /**
     * Records the fix and the wall-clock time of arrival, formatted as a time-of-day string.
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
     * Removal is attempted only on an existing, connected client, so a pause before permission is
     * granted or before connection does nothing.
     */
    protected fun stopLocationUpdates() {
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient!!.isConnected) {
                LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this)
                Log.d(TAG, "stopLocationUpdates.......................")
            }
        }
    }


    /**
     * This undoes the stop in onPause. If the client is still connecting, onConnected will start
     * the updates instead.
     */
    override fun onResume() {
        super.onResume()
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient!!.isConnected) {
                startLocationUpdates()
            }
        }
    }

    private var binding: ActDealerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.dealer_locator)
        binding = bindLayout(R.layout.act_dealer) as ActDealerBinding
        // This must run before any connect call, because onConnected goes straight to
        // startLocationUpdates, which reads mLocationRequest.
        createLocationRequest()

        // When false, the system permission dialog has just been launched, and building the client
        // is left to onRequestPermissionsResult.
        if (requestPermissions()) {

            if (mGoogleApiClient == null) {
                buildGoogleClient()
                mGoogleApiClient?.connect()
            }

            if (mCurrentLocation != null) {
                latitude = mCurrentLocation!!.latitude
                longitude = mCurrentLocation!!.longitude
            }


        }
        // init wires the listeners before the state request returns, so the spinner listener is in
        // place when the adapter arrives.
        init()
        webCallGetStates()

        Log.e("latlong", "lat: " + latitude)
        Log.e("latlong", "lon: " + longitude)
    }

    override fun onStart() {
        super.onStart()
        Log.d(TAG, "onStart fired ..............")
        // The client is null here whenever permission has not yet been granted, and the safe call
        // then skips the connect.
        mGoogleApiClient?.connect()
    }

    override fun onStop() {
        super.onStop()
        Log.d(TAG, "onStop fired ..............")
        // This pairs with the connect in onStart, so the client is disconnected whenever the
        // activity is not visible.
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
     * Only the interval and high-accuracy priority are set; FASTEST_INTERVAL is not applied to the
     * request.
     */
    protected fun createLocationRequest() {
        mLocationRequest = LocationRequest()
        mLocationRequest.interval = INTERVAL
        mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

    /**
     * Returns true only when both location permissions are already granted. Otherwise it asks for
     * both under request code 100 and returns false, and the answer arrives later in
     * onRequestPermissionsResult.
     */
    fun requestPermissions(): Boolean {
        val c = this@ActDealer
        val fine = ContextCompat.checkSelfPermission(c, Manifest.permission.ACCESS_COARSE_LOCATION)
        val coarse = ContextCompat.checkSelfPermission(c, Manifest.permission.ACCESS_FINE_LOCATION)
        if (fine == PackageManager.PERMISSION_GRANTED && coarse == PackageManager.PERMISSION_GRANTED) {
            return true
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS, 100)
        }
        return false
    }

    /**
     * Handles the reply to request code 100 in three ways: both granted builds and connects the
     * client; both rationales false is handled as a permanent denial; any other denial re-asks
     * through a dialog. The negative button closes the screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 100) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                buildGoogleClient()
                mGoogleApiClient?.connect()
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this@ActDealer,
                            PERMISSIONS[0]) &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(this@ActDealer,
                            PERMISSIONS[1])) {
                // Permission permanently denied: offer the app settings screen instead
                Utils.showConfirmDialog(this@ActDealer,
                        getString(R.string.allow_permission),
                        View.OnClickListener {
                            Utils.gotoPermissionSettings(this@ActDealer)
                        },
                        View.OnClickListener {
                            finish()
                        })

            } else {
                // The user can still be asked again, so the positive button repeats the request
                // and control returns to this callback.
                Utils.showConfirmDialog(this@ActDealer,
                        getString(R.string.allow_permission),
                        View.OnClickListener {
                            ActivityCompat.requestPermissions(this@ActDealer,
                                    PERMISSIONS, 100);
                        },
                        View.OnClickListener {
                            finish()
                        })
            }
        }

    }

    fun init() {
        // The label format is "<dealer_under>(Nkms)"; for example, a progress of 25 produces
        // "...(25kms)".
        binding?.txtDistance?.setText(getString(R.string.dealer_under) + "(" + 0 + "kms" + ")")

        // Both spinners share this listener, but only the state spinner triggers work; the
        // district choice is read later in onClick.
        val listener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>, view: View, pos: Int, p3: Long) {
                // Position 0 is the "select" placeholder entry
                if (pos != 0) {
                    when (parent.id) {

                        R.id.spin_state -> {
                            val model = binding?.spinState?.selectedItem as StateList
                            val stateId = model._id
                            // Each new state selection reloads the district list and replaces the
                            // district spinner's adapter.
                            webCallGetDistrict(stateId!!)

                        }

                    }
                }


            }

        }

        binding?.seekDistance?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                // The distance label follows the seek bar live, and the same progress value is
                // sent as extra_distance.
                binding?.txtDistance?.setText(getString(R.string.dealer_under) + "(" + progress + "kms" + ")")

            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }

        })

        binding?.spinState?.setOnItemSelectedListener(listener)
        binding?.spinDist?.setOnItemSelectedListener(listener)

        // Switches between the state/district panel and the nearby-distance panel.
        binding?.radioGroup?.setOnCheckedChangeListener { radioGroup, i ->

            when (i) {
                R.id.rbtn_dist -> {
                    binding?.llSpinner?.visibility = View.VISIBLE
                    binding?.relNearby?.visibility = View.GONE

                }

                R.id.rbtn_nearby -> {
                    binding?.llSpinner?.visibility = View.GONE
                    binding?.relNearby?.visibility = View.VISIBLE

                    // Choosing nearby repeats the permission and client setup from onCreate, so it
                    // can trigger the permission dialog.
                    if (requestPermissions()) {

                        if (mGoogleApiClient == null) {
                            buildGoogleClient()
                            mGoogleApiClient?.connect()
                        }

                        if (mCurrentLocation != null) {
                            latitude = mCurrentLocation!!.latitude
                            longitude = mCurrentLocation!!.longitude
                        }


                    }

                    Log.e("latlong", "lat: " + latitude)
                    Log.e("latlong", "lon: " + longitude)

                }
            }

        }

    }

    /**
     * Reads the current mode from the radio group; nearby mode also requires permission, and
     * without it nothing launches.
     */
    fun onClick(view: View) {

        if (isValid()) {
            val intent = Intent(this@ActDealer, ActDealerList::class.java)
            if (binding?.radioGroup != null && binding?.radioGroup?.checkedRadioButtonId == R.id.rbtn_nearby) {
                if (requestPermissions()) {

                    if (mCurrentLocation != null) {
                        latitude = mCurrentLocation!!.latitude
                        longitude = mCurrentLocation!!.longitude
                    }

                    // Worked case: a fix at latitude 12.9 and longitude 77.6 with the bar at 25
                    // sends those three values plus extra_nearby=true. With no fix yet, both stay
                    // 0.0 and the toast is shown instead.
                    if (latitude != 0.0 && longitude != 0.0) {
                        intent.putExtra("extra_latitude", latitude)
                        intent.putExtra("extra_longitude", longitude)
                        intent.putExtra("extra_distance", binding?.seekDistance?.progress)
                        intent.putExtra("extra_nearby", true)
                        Utils.startActivity(this, intent)
                    } else {
                        // No location fix yet: make sure updates are running
                        Toast.makeText(this, getString(R.string.fetching_location), Toast.LENGTH_LONG).show()
                        // Covers the three client states: no client is built and connected; a
                        // connected client has updates restarted; a disconnected client reconnects
                        // and onConnected restarts updates.
                        if (mGoogleApiClient == null) {
                            buildGoogleClient()
                            mGoogleApiClient?.connect()
                        } else if (mGoogleApiClient!!.isConnected)
                            startLocationUpdates()
                        else
                            mGoogleApiClient?.connect()
                    }


                }
            } else {
                // isValid has already rejected position 0 (the placeholder) on both spinners, so
                // these casts act on real entries.
                val state = binding?.spinState?.selectedItem as StateList
                intent.putExtra("extra_state_id", state._id)
                intent.putExtra("extra_state", state.name)

                val dist = binding?.spinDist?.selectedItem as DistList?
                intent.putExtra("extra_dist_id", dist?._id)

                val dist1 = binding?.spinDist?.selectedItem as DistList
                intent.putExtra("extra_dist", dist1.name)

                intent.putExtra("extra_nearby", false)

                Utils.startActivity(this, intent)
            }
        }


    }

    /**
     * Nearby mode needs no form checks here. In district mode, position 0 is the inserted
     * placeholder, and -1 means the district spinner has no adapter or no selection yet, for
     * example before any state is picked.
     */
    private fun isValid(): Boolean {

        if (binding?.radioGroup != null && binding?.radioGroup?.checkedRadioButtonId == R.id.rbtn_nearby) {
            return true
        }

        if (binding?.spinState?.selectedItemPosition == 0) {
            Utils.showSnackBar(binding?.root, getString(R.string.select_state))
            return false
        }

        if (binding?.spinDist?.selectedItemPosition == -1 || binding?.spinDist?.selectedItemPosition == 0) {
            Utils.showSnackBar(binding?.root, getString(R.string.select_district))
            return false
        }

        return true
    }

    /**
     * Sends an empty body. The response gets a placeholder prepended before it becomes the
     * spinner's data.
     */
    private fun webCallGetStates() {
        val body: HashMap<String, String> = HashMap()


        val call: Call<ModelState> = ApiClient.
                create(this).
                getStateList(body)

        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(jsonCall: Call<Any>?, jsonResponse: Any) {
                val model: ModelState = jsonResponse as ModelState

                // Spinner items are drawn with black text
                val adapter = object : ArrayAdapter<StateList>(this@ActDealer, android.R.layout.simple_spinner_item) {
                    // Forces black text on the closed spinner view; the dropdown rows use the
                    // separate dropdown resource set below.
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                        val v = super.getView(position, convertView, parent)
                        (v.findViewById(android.R.id.text1) as TextView).setTextColor(Color.BLACK)
                        return v
                    }

                }
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // A placeholder with blank ids is inserted at index 0, which is why the listener
                // ignores position 0 and isValid rejects it.
                val new = StateList("", getString(R.string.select_a_state), "",
                        CountryId("", "", ""), "", "")
                model.list.add(0, new)

                adapter.addAll(model.list)
                binding?.spinState?.setAdapter(adapter)
            }

        }, true)


    }


    private fun webCallGetDistrict(_id: String) {
        val body: HashMap<String, String> = HashMap()
        // The selected state's _id is sent under the key "referenceId" to select that state's
        // districts.
        body.put("referenceId", _id)

        val call: Call<ModelDist> = ApiClient.
                create(this).
                getDistList(body)

        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(jsonCall: Call<Any>?, jsonResponse: Any) {
                val model: ModelDist = jsonResponse as ModelDist

                val adapter = object : ArrayAdapter<DistList>(this@ActDealer, android.R.layout.simple_spinner_item) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                        val v = super.getView(position, convertView, parent)
                        (v.findViewById(android.R.id.text1) as TextView).setTextColor(Color.BLACK)
                        return v
                    }

                }
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)


                // This is the same placeholder pattern as the state list, so position 0 of the
                // district spinner is never a real district.
                val new = DistList("", getString(R.string.select_a_district), "",
                        StateId("", "", ""), CountryId("", "", ""))
                model.list.add(0, new)

                adapter.addAll(model.list)
                // Setting a new adapter replaces any district list loaded for a previously chosen
                // state.
                binding?.spinDist?.setAdapter(adapter)
            }

        }, false)


    }
}
