/*
 * Shows the crops traded at one market, loading them page by page from a web service into a
 * scrolling list, and on start also fetches a separate message into a banner text view. onCreate
 * binds the layout, reads the market id and title from the intent, lets init set up the list and
 * its scroll listener, then fires both requests. Paging state (skip, count, totalCount) is shared
 * between webCallMarketCrop and the scroll listener. Each successful page moves skip forward and
 * adds its rows to totalCount, and more pages are asked for only while totalCount is below the
 * server's count.
 */
package com.norrirex.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.norrirex.R
import com.norrirex.adapter.AdapterMarketCrop
import com.norrirex.models.ModelMandi
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.GridItemDecorator
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActMarketCropBinding
import com.google.gson.JsonElement
import java.util.HashMap
import retrofit2.Call

class ActMarketCrop : ActBase() {

    private lateinit var binding: ActMarketCropBinding
    private lateinit var endlessScrollListener: EndlessScrollListener
    /**
     * Set in onCreate before any request; every page request sends it, so reading it before
     * assignment would throw.
     */
    lateinit var marketId: String
    private var adapterMarketCrop: AdapterMarketCrop? = null
    /**
     * count is the total reported by the server, totalCount the rows received so far, and skip the
     * offset sent with the next page request.
     */
    private var count: Int = 0
    private var totalCount: Int = 0
    private var skip: Int = 0
    private var distance: Int = 0
    private var latetude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.market_place_mandi)
        binding = bindLayout(R.layout.act_market_crop) as ActMarketCropBinding
        // Must run before webCallMarketCrop, which reads marketId when it builds its request.
        marketId = intent.getStringExtra("extra_market_id")
        binding.txtMandi.text = intent.getStringExtra("extra_title")
        init()
        webCallMarketCrop()
        webCallThirdpartyMarketMsg()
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
        // A missing extra leaves these at 0 or 0.0.
        distance = intent.getIntExtra("extra_distance", 0)
        latetude = intent.getDoubleExtra("extra_latitude", 0.0)
        longitude = intent.getDoubleExtra("extra_longitude", 0.0)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerMarket.layoutManager = linearLayoutManager
        adapterMarketCrop = AdapterMarketCrop(this)
        binding.recyclerMarket.adapter = adapterMarketCrop
        binding.recyclerMarket.addItemDecoration(GridItemDecorator(10))

        endlessScrollListener = object : EndlessScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // The scroll listener only requests a page while fewer rows have arrived than the
                // server reported; e.g. with count 45 and pages of 20, pages load at totals 0, 20
                // and 40, and stop at 45.
                if (totalCount < count) {
                    webCallMarketCrop()
                }
            }
        }
        binding.recyclerMarket.addOnScrollListener(endlessScrollListener)
    }

    fun webCallMarketCrop() {
        val hashMap: HashMap<String, Any> = HashMap()
        hashMap["skip"] = skip
        hashMap["limit"] = Constant.limit
        hashMap["sortBy"] = "name"
        hashMap["sortBy"] = "name"
        hashMap["marketId"] = marketId

        val call = ApiClient.create(this).marketCrop(hashMap)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val modelMandi = response as ModelMandi
                // skip grows by the full page size, while totalCount below grows by the rows
                // actually returned.
                skip += Constant.limit
                count = modelMandi.count
                totalCount = totalCount + modelMandi.list.size

                // The empty-state label is chosen from the adapter's item count after this page is
                // handed over, not from the page size alone.
                adapterMarketCrop?.setArrMarket(modelMandi.list)
                if (adapterMarketCrop?.itemCount == null) {
                    throw NullPointerException()
                } else if (adapterMarketCrop?.itemCount!! > 0) {
                    binding.txtNodata.visibility = View.GONE
                } else {
                    binding.txtNodata.visibility = View.VISIBLE
                }
            }
        }, true)
    }

    /**
     * Same test the scroll listener uses before fetching another page.
     */
    fun isLoadMore() = totalCount < count

    private fun webCallThirdpartyMarketMsg() {
        val hashMap = HashMap<String, String>()
        val call = ApiClient.create(this).getThirdpartyMarketMsg(hashMap)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                // Expects a JSON object whose "item" object holds a string "message"; the banner
                // is made visible only once such a response arrives.
                val jsonObject = response as JsonElement
                binding.txtThirdpartymsg.visibility = View.VISIBLE
                binding.txtThirdpartymsg.text =
                    jsonObject.asJsonObject.getAsJsonObject("item").get("message").asString
            }
        }, true)
    }
}
