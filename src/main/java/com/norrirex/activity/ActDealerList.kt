package com.norrirex.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import com.norrirex.R
import com.norrirex.adapter.AdapterDealerList
import com.norrirex.fragment.FragInfowindow
import com.norrirex.models.DealerList
import com.norrirex.models.Loc
import com.norrirex.models.ModelDealer
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.GridItemDecorator
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActDealerListBinding
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Call

/**
 * Dealers of a district, or dealers within a distance of the device, chosen by "extra_nearby".
 * Results load 10 at a time on scroll. The toggle switches from the list to the dealers' info
 * cards (name, phone, place with its distance, address and photos), and back.
 */
class ActDealerList : ActBase() {

    private var binding: ActDealerListBinding? = null
    private lateinit var endlessScrollListener: EndlessScrollListener
    private var adapterDealerList: AdapterDealerList? = null
    private var isNearBy: Boolean = false
    private var stateId: String? = null
    private var distId: String? = null
    private var distance: Int = 0
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()
    private var skip: Int = 0
    private var count: Int = 0
    private var totalCount: Int = 0
    private var infoContainer: LinearLayout? = null

    /**
     * True while fewer dealers have arrived than the server's total, so the adapter shows its
     * load-more footer.
     */
    val isLoadMore: Boolean
        get() = totalCount < count

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // The info cards are rebuilt from the reloaded list, and their old containers no
            // longer exist, so the restored cards are dropped before they look for them.
            val transaction = supportFragmentManager.beginTransaction()
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is FragInfowindow) transaction.remove(fragment)
            }
            transaction.commitNow()
        }
        setTitle(R.string.dealer_locator)
        binding = bindLayout(R.layout.act_dealer_list) as ActDealerListBinding
        // init() must come first because it reads the mode and the ids the requests depend on.
        init()
        if (isNearBy) {
            webCallDealerByLocation()
        } else {
            webCallDealerList()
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

    private fun init() {
        // Nearby mode gets the centre and the distance in km. District mode gets the state and
        // district, whose names head the list.
        isNearBy = intent.getBooleanExtra("extra_nearby", false)
        if (isNearBy) {
            latitude = intent.getDoubleExtra("extra_latitude", 0.0)
            longitude = intent.getDoubleExtra("extra_longitude", 0.0)
            distance = intent.getIntExtra("extra_distance", 0)
        } else {
            stateId = intent.getStringExtra("extra_state_id")
            distId = intent.getStringExtra("extra_dist_id")
            binding?.txtState?.text = getString(R.string.state) + "-" + intent.getStringExtra("extra_state")
            binding?.txtDistrict?.text = getString(R.string.district) + "-" + intent.getStringExtra("extra_dist")
            // Marquee scrolling of long names runs only while the views are selected.
            binding?.txtState?.isSelected = true
            binding?.txtDistrict?.isSelected = true
        }
        // The header with the state and district is hidden in nearby mode.
        binding?.setIsNearBy(isNearBy)

        val layoutManager = LinearLayoutManager(this)
        binding?.recyclerDealer?.layoutManager = layoutManager
        adapterDealerList = AdapterDealerList(this)
        binding?.recyclerDealer?.adapter = adapterDealerList
        binding?.recyclerDealer?.addItemDecoration(GridItemDecorator(10))

        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                if (isLoadMore) {
                    if (isNearBy) {
                        webCallDealerByLocation()
                    } else {
                        webCallDealerList()
                    }
                }
            }
        }
        binding?.recyclerDealer?.addOnScrollListener(endlessScrollListener)

        binding?.recyclerDealer?.visibility = View.VISIBLE
        binding?.linearMap?.visibility = View.GONE
        binding?.imgToggle?.setOnClickListener {
            // Switches between the list and the info cards of the dealers loaded so far.
            if (binding?.recyclerDealer?.visibility == View.VISIBLE) {
                binding?.recyclerDealer?.visibility = View.GONE
                binding?.linearMap?.visibility = View.VISIBLE
            } else {
                binding?.recyclerDealer?.visibility = View.VISIBLE
                binding?.linearMap?.visibility = View.GONE
            }
        }
    }

    private fun webCallDealerList() {
        val hashMap: HashMap<String, Any> = HashMap()
        // The district is sent as a generic reference: "reference" names the field and
        // "referenceId" gives its value. A missing district id is left out.
        if (distId != null) hashMap["referenceId"] = distId!!
        hashMap["reference"] = "districtId"
        hashMap["skip"] = skip
        hashMap["limit"] = Constant.limit

        val call = ApiClient.create(this).dealerList(hashMap)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                showDealers(response as ModelDealer)
            }
        }, true)
    }

    private fun webCallDealerByLocation() {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["km"] = distance
        hashMap["location"] = Loc(latitude, longitude)
        hashMap["skip"] = skip
        hashMap["limit"] = Constant.limit

        val call = ApiClient.create(this).dealerByLocation(hashMap)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                showDealers(response as ModelDealer)
            }
        }, true)
    }

    /**
     * Appends one page to the list and to the info cards.
     */
    private fun showDealers(modelDealer: ModelDealer) {
        // skip advances by the page size sent as "limit".
        skip += Constant.limit
        count = modelDealer.count
        totalCount += modelDealer.list.size
        adapterDealerList?.setArrDealer(modelDealer.list)
        addInfoWindows(modelDealer.list)

        if (adapterDealerList!!.getArrDealer().size > 0) {
            binding?.txtNodata?.visibility = View.GONE
        } else {
            binding?.txtNodata?.visibility = View.VISIBLE
        }
    }

    private fun addInfoWindows(list: ArrayList<DealerList>) {
        if (list.isEmpty()) return
        if (infoContainer == null) {
            val scrollView = ScrollView(this)
            infoContainer = LinearLayout(this)
            infoContainer?.orientation = LinearLayout.VERTICAL
            scrollView.addView(infoContainer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            binding?.linearMap?.addView(scrollView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        val centre = getCentre()
        val transaction = supportFragmentManager.beginTransaction()
        for (dealer in list) {
            val frame = FrameLayout(this)
            frame.id = View.generateViewId()
            infoContainer?.addView(frame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            transaction.add(frame.id, FragInfowindow.newInstance(dealer, distanceKm(centre, dealer)))
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * The point distances are measured from: the search centre in nearby mode, otherwise the
     * device's last known location when location access is granted.
     */
    private fun getCentre(): Location? {
        if (isNearBy) {
            val centre = Location("")
            centre.latitude = latitude
            centre.longitude = longitude
            return centre
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return try {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    ?: locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * Straight-line distance in km, or 0.0 when there is no centre or the dealer has no location.
     */
    private fun distanceKm(centre: Location?, dealer: DealerList): Double {
        val loc: Loc? = dealer.location
        if (centre == null || loc == null) return 0.0
        val results = FloatArray(1)
        Location.distanceBetween(centre.latitude, centre.longitude, loc.latitude, loc.longitude, results)
        return results[0] / 1000.0
    }
}
