/*
 * Lists the markets that deal in one crop, either near a location or within a chosen state,
 * depending on the intent's "extra_nearby" flag. init reads the extras for the chosen mode, labels
 * the screen, and wires the list and its endless-scroll listener. onCreate then sends the first
 * request for that mode, and the listener repeats the same mode for later pages. Both request
 * methods share the paging fields skip, count and totalCount and handle responses the same way.
 * skip moves by Constant.limit per page, and loading stops once totalCount reaches the server's
 * count.
 */
package com.norrirex.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.norrirex.R
import com.norrirex.adapter.AdapterMarketList
import com.norrirex.models.Loc
import com.norrirex.models.ModelMarket
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.GridItemDecorator
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActMarketListBinding
import java.util.HashMap
import retrofit2.Call

class ActMarketList : ActBase() {

    private var bindings: ActMarketListBinding? = null
    private lateinit var endlessScrollListener: EndlessScrollListener
    private var adapterMarket: AdapterMarketList? = null
    /**
     * stateId is filled only in state mode and cropId in both; the request builders unwrap them
     * with !!, so a missing extra throws a NullPointerException when the request is built.
     */
    private var stateId: String? = null
    private var cropId: String? = null
    private var count: Int = 0
    private var totalCount: Int = 0
    private var skip: Int = 0
    /**
     * Fixed once in init; decides the endpoint used for the first load and for every later page.
     */
    private var isNearBy: Boolean = false
    private var latetude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.market_place_mandi)
        bindings = bindLayout(R.layout.act_market_list) as ActMarketListBinding
        init()
        // init must run first, since it sets isNearBy, the ids and the adapter that the request
        // callbacks fill.
        if (isNearBy) {
            webCallMarketByLocation()
        } else {
            webCallMarketByState()
        }
    }

    /*
    * Menu
    */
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
        isNearBy = intent.getBooleanExtra("extra_nearby",false)
        cropId = intent.getStringExtra("extra_crop_id")

        // Only the chosen mode's extras are read: coordinates stay 0.0 in state mode and stateId
        // stays null in nearby mode.
        if (isNearBy) {
            latetude = intent.getDoubleExtra("extra_latitude",0.0)
            longitude = intent.getDoubleExtra("extra_longitude",0.0)
        } else {
            stateId = intent.getStringExtra("extra_state_id")
            // The labels combine a localized prefix with the intent's names, e.g. the state
            // prefix, "-", then the state name.
            bindings?.txtState?.text =
                getString(R.string.state) + "-" + intent.getStringExtra("extra_state")
            bindings?.txtCrop?.text =
                getString(R.string.crop) + "-" + intent.getStringExtra("extra_crop")
            bindings?.txtState?.isSelected = true
            bindings?.txtCrop?.isSelected = true
        }


        // Passes the mode to the layout's data-binding variable so the layout can react to it.
        bindings?.setIsNearBy(isNearBy)
        val mLayoutManager = LinearLayoutManager(this)
        bindings?.recyclerMarket?.layoutManager = mLayoutManager
        adapterMarket = AdapterMarketList(this)
        bindings?.recyclerMarket?.adapter = adapterMarket
        bindings?.recyclerMarket?.addItemDecoration(GridItemDecorator(10))

        endlessScrollListener = object : EndlessScrollListener(mLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // Same mode switch as onCreate, guarded so that no request is sent once every
                // reported row has arrived.
                if (totalCount < count) {
                    if (isNearBy) {
                        webCallMarketByLocation()
                    } else {
                        webCallMarketByState()
                    }
                }
            }
        }
        bindings?.recyclerMarket?.addOnScrollListener(endlessScrollListener)
    }

    private fun webCallMarketByState() {
        val hashMap: HashMap<String, Any> = HashMap()
        // Filters by state: referenceId carries the id and reference names its kind as "stateId".
        hashMap["referenceId"] = stateId!!
        hashMap["reference"] = "stateId"
        hashMap["cropId"] = cropId!!
        hashMap["skip"] = skip
        hashMap["limit"] = Constant.limit

        val call = ApiClient.create(this).marketByState(hashMap)

        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val modelMandi = response as ModelMarket
                // skip grows by the full page size even on a short last page, while totalCount
                // counts the rows actually received.
                skip += Constant.limit
                count = modelMandi.count
                totalCount = totalCount + modelMandi.list.size
                // Whether the no-data label shows depends on the adapter's item count after the
                // page is handed over.
                adapterMarket?.setArrMarket(modelMandi.list)
                if(adapterMarket?.itemCount ==null)
                {
                    throw NullPointerException()
                }
                if (adapterMarket?.itemCount!! > 0) {
                    bindings?.txtNodata?.visibility = View.GONE
                } else {
                    bindings?.txtNodata?.visibility = View.VISIBLE
                }
            }
        }, true)
    }

    private fun webCallMarketByLocation() {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["cropId"] = cropId!!
        // The search radius is fixed at 100 under "km", centred on the coordinates read in init.
        hashMap["km"] = 100
        hashMap["location"] = Loc(latetude, longitude)
        hashMap["skip"] = skip
        hashMap["limit"] = Constant.limit


        val call = ApiClient.create(this).marketByLocation(hashMap)

        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val modelMandi = response as ModelMarket
                skip += Constant.limit
                count = modelMandi.count
                totalCount = totalCount + modelMandi.list.size
                // Same handling as the state request: the page goes to the adapter and the no-data
                // label follows its item count.
                adapterMarket?.setArrMarket(modelMandi.list)

                if(adapterMarket?.itemCount ==null)
                {
                    throw NullPointerException()
                }
                if (adapterMarket?.itemCount!! > 0) {
                    bindings?.txtNodata?.visibility = View.GONE
                } else {
                    bindings?.txtNodata?.visibility = View.VISIBLE
                }
            }
        }, true)
    }

    /**
     * Same condition the scroll listener checks before fetching another page.
     */
    fun isLoadMore() = totalCount < count
}
