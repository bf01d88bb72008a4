/*
 * Shows a paged list of markets within a distance of a location passed in the intent, plus a
 * message from a separate endpoint. init reads the extras and sets up the list and an endless
 * scroll listener, and onCreate then asks for the first page and the message. Each page response
 * advances skip, stores the server's total in count and adds the page size to totalCount. The
 * scroll listener asks for the next page only while totalCount is below count. These fields are
 * shared between the listener and the response handler.
 */
package com.norrirex.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.norrirex.R
import com.norrirex.adapter.AdapterMarketByLocation
import com.norrirex.models.Loc
import com.norrirex.models.ModelMarketLocation
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.GridItemDecorator
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActMarketByLocationBinding
import com.google.gson.JsonElement
import retrofit2.Call
import java.util.HashMap

class ActMarketByLocation : ActBase() {
    private lateinit var binding: ActMarketByLocationBinding
    private var distance: Int = 0
    private var latetude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()
    private var adapterMarketByLocation: AdapterMarketByLocation? = null
    /**
     * Offset sent with each request; it grows by Constant.limit per response.
     */
    private var skip: Int = 0
    private lateinit var endlessScrollListener: EndlessScrollListener
    /**
     * Number of items received so far across all pages; it is not the server total.
     */
    private var totalCount: Int = 0
    /**
     * Total number of matches reported by the server in the latest response.
     */
    private var count: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.market_place_mandi)
        binding = bindLayout(R.layout.act_market_by_location) as ActMarketByLocationBinding

        init()
        webCallMarketByLocation()

        webCallThirdpartyMarketMsg()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_home, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.action_home) {
            Utils.gotoHome(this@ActMarketByLocation)
            return true
        }
        return super.onOptionsItemSelected(item)
    }


    private fun init() {
        // Missing extras fall back to a 0 km distance at coordinates 0,0.
        distance = intent.getIntExtra("extra_distance", 0)
        latetude = intent.getDoubleExtra("extra_latitude", 0.0)
        longitude = intent.getDoubleExtra("extra_longitude", 0.0)

        val layoutManager = LinearLayoutManager(this)
        binding?.recyclerMarket?.layoutManager = layoutManager

        adapterMarketByLocation = AdapterMarketByLocation(this)
        binding?.recyclerMarket?.adapter = adapterMarketByLocation

        binding?.recyclerMarket?.addItemDecoration(GridItemDecorator(10))

        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The next page is requested only while fewer items have arrived than the server
                // reports. With a count of 25 and pages of 10, 10 and 5 items, totalCount reaches
                // 25 after the third page and loading stops.
                if (totalCount < count) {
                    webCallMarketByLocation()
                }
            }
        }
        binding?.recyclerMarket?.addOnScrollListener(endlessScrollListener)
    }

    private fun webCallMarketByLocation() {
        val location = Loc(latetude, longitude)
        val param = HashMap<String, Any>()
        param["km"] = distance
        param["location"] = location
        param["skip"] = skip
        param["limit"] = Constant.limit
        val call = ApiClient.create(this).marketByLocation(param)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val data = response as ModelMarketLocation
                // skip advances by the full limit whatever the page size, so the next offset
                // follows the requested range.
                skip += Constant.limit

                count = data.count
                totalCount += data.list.size
                adapterMarketByLocation?.setArrMarket(data.list)

                // The item count is read after the adapter receives the page, so the no-data label
                // matches what the adapter now holds.
                val countSize = adapterMarketByLocation?.itemCount
                if (countSize!! <= 0) {
                    binding?.txtNodata?.visibility = View.VISIBLE
                } else {
                    binding?.txtNodata?.visibility = View.GONE
                }
            }
        }, true)
    }

    /**
     * Uses the same test as the scroll listener: true while more items remain on the server.
     */
    fun isLoadMore(): Boolean {
        return totalCount < count
    }

    /**
     * Sends no parameters and reads the reply as raw JSON at item.message. The label stays hidden
     * until a response arrives.
     */
    private fun webCallThirdpartyMarketMsg() {
        val param = HashMap<String, String>()
        val callThirdpartyMarketMsg = ApiClient.create(this).getThirdpartyMarketMsg(param)
        ApiClient.makeReq(this, callThirdpartyMarketMsg, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val jsonObject = response as JsonElement
                binding.txtThirdpartymsg.visibility = View.VISIBLE
                binding.txtThirdpartymsg.text = jsonObject.asJsonObject.getAsJsonObject("item").get("message").asString

            }
        }, true)
    }
}
