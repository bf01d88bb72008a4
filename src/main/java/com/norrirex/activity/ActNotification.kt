/*
 * Shows notifications in a paged RecyclerView, fetched from the server with an optional name
 * filter from the search view. onCreate binds the layout, and init sets up the adapter and scroll
 * listener. It then requests the first page and sends a query-count reset. Each response moves
 * skip on by Constant.limit, stores the server total in count and adds the page size to
 * totalCount, and the scroll listener loads another page only while totalCount is below count.
 * Submitting or closing a search resets these counters and reloads from offset 0.
 */
package com.norrirex.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.Menu
import android.view.View
import com.norrirex.R
import com.norrirex.adapter.AdapterNotification
import com.norrirex.models.ModelNotification
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.GridItemDecorator
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActNotificationBinding
import com.google.gson.JsonElement
import retrofit2.Call

class ActNotification : ActBase() {

    /**
     * Server-reported total from the last response; it starts at 0, so scrolling loads nothing
     * before the first page arrives.
     */
    private var count: Int = 0
    private var skip: Int = 0
    /**
     * Items received so far, e.g. with count 12 and pages of 10, the second page brings this to 12
     * and loading stops.
     */
    private var totalCount = 0
    private var searchKey: String? = ""
    private var adapterNotification: AdapterNotification? = null
    private var binding: ActNotificationBinding? = null
    private lateinit var endlessScrollListener: EndlessScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.notifications)
        // Set before init, which reaches the RecyclerView through this binding.
        binding = bindLayout(R.layout.act_notification) as ActNotificationBinding
        init()
        // There is no connectivity check or database fallback here; the first page is always
        // requested from the server.
        webCallGetNotification(true)
        webCallQueryCountReset()
    }

    private fun init() {
        val layoutManager = LinearLayoutManager(this)
        binding?.recyclerNotification?.layoutManager = layoutManager
        adapterNotification = AdapterNotification(this)
        binding?.recyclerNotification?.adapter = adapterNotification
        binding?.recyclerNotification?.addItemDecoration(GridItemDecorator(10))
        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                if (totalCount < count) {
                    webCallGetNotification(false)
                }
            }
        }
        binding?.recyclerNotification?.addOnScrollListener(endlessScrollListener)
    }

    /**
     * Applies the same test the scroll listener uses before loading another page.
     */
    fun isLoadMore(): Boolean {
        return totalCount < count
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product, menu)

        val searchView: SearchView = menu?.findItem(R.id.action_search)?.actionView as SearchView
        searchView.queryHint = getString(R.string.search)

        searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            // Clears the filter and reloads from the start; returning false keeps the SearchView's
            // default close behavior.
            override fun onClose(): Boolean {
                searchKey = ""
                resetList()
                webCallGetNotification(true)
                return false
            }
        })

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

            // Search and plain browsing share one endpoint, so a new key needs only a reset and a
            // fresh first page.
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchKey = query
                resetList()
                webCallGetNotification(true)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    fun getSearchKey(): String? {
        return searchKey
    }

    fun setSearchKey(searchKey: String?) {
        this.searchKey = searchKey
    }

    /**
     * Empties the adapter's backing list and notifies it so old rows disappear before the new
     * first page; endlessScrollListener is lateinit, so this must run after init.
     */
    fun resetList() {
        skip = 0
        count = 0
        totalCount = 0
        adapterNotification?.listNotification?.clear()
        adapterNotification?.notifyDataSetChanged()
        endlessScrollListener.resetState()
    }

    /**
     * searchKey goes out as name on every page, so pages loaded by scrolling keep the current
     * filter.
     */
    private fun webCallGetNotification(isSHowProgress: Boolean) {

        val map = HashMap<String, Any>()
        map["name"] = searchKey!!
        map["skip"] = skip
        map["limit"] = Constant.limit

        val listCall: Call<ModelNotification> = ApiClient.create(this).getNotification(map)

        ApiClient.makeReq(this, listCall, object : ApiResponseListener {

            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelNotification
                skip += Constant.limit
                count = response.count
                totalCount += response.list.size
                adapterNotification?.setArrNotification(response.list)

                // txtNodata is shown only when the adapter holds no items after the page is added.
                if (adapterNotification?.itemCount!! <= 0) {
                    binding?.txtNodata?.visibility = View.VISIBLE
                } else {
                    binding?.txtNodata?.visibility = View.GONE
                }
            }

        }, isSHowProgress)
    }

    /**
     * Sends an empty parameter map to the query-count reset endpoint without progress, then reads
     * the boolean success field of the returned JSON object.
     */
    private fun webCallQueryCountReset() {
        val map = HashMap<String, String>()

        val call: Call<JsonElement> = ApiClient.create(this).queryCountReset(map)

        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as JsonElement
                val jsonObject = response.asJsonObject
                val status = jsonObject.get("success").asBoolean
            }

        }, false)
    }

}
