/*
 * Shows crops in a two-column grid that pages in from the server as the user scrolls, caching each
 * plain-list page in the local database; with no connection it shows everything stored there
 * instead. A toolbar SearchView switches between the list endpoint and a search endpoint, and both
 * submit and close clear the grid through resetList before requesting a first page. Paging runs on
 * shared fields: skip is the offset of the next request, count is the total the server reports,
 * and totalCount is how many items have arrived. The scroll listener asks for more only while
 * totalCount is below count.
 */
package com.norrirex.activity

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.Menu
import android.view.View
import com.norrirex.NorriRex
import com.norrirex.R
import com.norrirex.adapter.AdapterCrop
import com.norrirex.models.CropList
import com.norrirex.models.ModelCrop
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.GridItemDecorator
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActCropCalendarBinding
import retrofit2.Call

class ActCropCalendar : ActBase() {

    private var adapterCrop: AdapterCrop? = null
    private var bindings: ActCropCalendarBinding? = null
    /**
     * Stays 0 when the list comes from the database, so isLoadMore is false and offline scrolling
     * never triggers a request.
     */
    private var count: Int = 0
    private var totalCount: Int = 0
    private var skip: Int = 0
    private var searchKey: String? = ""
    private var isSearch: Boolean = false
    private lateinit var endlessScrollListener: EndlessScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.crop_calendar)

        bindings = bindLayout(R.layout.act_crop_calendar) as ActCropCalendarBinding

        init()

        if (Utils.isConnected(this)) {
            webCallGetCropList(true)
        } else {
            getCropListFromDb()
        }
    }

    private fun init() {
        val layoutManager = GridLayoutManager(this, 2)
        bindings?.recyclerCrop?.layoutManager = layoutManager

        adapterCrop = AdapterCrop(this)
        bindings?.recyclerCrop?.adapter = adapterCrop

        bindings?.recyclerCrop?.addItemDecoration(GridItemDecorator(10))

        // Each load-more follows the mode set last, so after a submit, scrolling keeps paging
        // through search results until close switches back.
        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                if (isLoadMore()) {
                    if (isSearch) {
                        webCallSearchCrop()
                    } else {
                        webCallGetCropList(false)
                    }
                }
            }
        }
        bindings?.recyclerCrop?.addOnScrollListener(endlessScrollListener)
    }

    /**
     * Must run before the first request of a new mode: it zeroes skip so that request starts at
     * offset 0, empties the adapter and resets the scroll listener along with the counters.
     */
    fun resetList() {
        count = 0
        totalCount = 0
        skip = 0
        adapterCrop?.listCrop?.clear()
        adapterCrop?.notifyDataSetChanged()
        endlessScrollListener.resetState()
    }

    /**
     * Example with pages of 20 and a server count of 45: totalCount becomes 20, 40, then 45, so
     * more is requested twice and the third page ends paging.
     */
    fun isLoadMore(): Boolean {
        return totalCount < count
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product, menu)
        val itemSearch = menu?.findItem(R.id.action_search)
        val searchView: SearchView = itemSearch?.actionView as SearchView
        searchView.queryHint = getString(R.string.search)

        // Returning false lets the SearchView also run its default close handling after the
        // unfiltered list is requested.
        searchView.setOnCloseListener {
            searchKey = ""
            isSearch = false
            resetList()
            webCallGetCropList(true)
            false
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Typing changes nothing; the key is taken on submit, and the list changes only on
            // submit or close.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

            // Returning true marks the query as handled, so the SearchView does nothing further
            // with it.
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchKey = query
                isSearch = true
                resetList()
                webCallSearchCrop()
                return true
            }
        })

        return super.onCreateOptionsMenu(menu)
    }

    /* Web api-call for get crop list */
    private fun webCallGetCropList(progress: Boolean) {
        // In the flows shown, searchKey is always empty here, because close clears it before
        // calling and submit switches to the search endpoint; skip grows by a full limit per reply
        // even when fewer items come back.
        val params: HashMap<String, Any> = HashMap()
        params["name"] = searchKey!!
        params["skip"] = skip
        params["limit"] = Constant.limit
        val api = ApiClient.create(this).getCropList(params)
        ApiClient.makeReq(this, api, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                skip += Constant.limit
                val modelCrop = response as ModelCrop
                val daoCropList = NorriRex.appDatabase.daoCropList()
                // Each page is cached before display, and that table is what getCropListFromDb
                // shows when offline.
                daoCropList.insertAll(modelCrop.list)
                count = modelCrop.count
                totalCount += modelCrop.list.size
                displayCropList(modelCrop.list)
            }
        }, progress)
    }

    fun getCropListFromDb() {
        val daoCropList = NorriRex.appDatabase.daoCropList()
        val listCrop = daoCropList.all
        // The whole table is loaded at once, and the cast requires the DAO to return an ArrayList.
        displayCropList(listCrop as ArrayList<CropList>)
    }

    fun displayCropList(list: ArrayList<CropList>) {
        adapterCrop?.setArrCrop(list)
        // The empty-state text is chosen from the adapter's item count after setArrCrop, not from
        // the size of list.
        if (adapterCrop!!.itemCount > 0) {
            bindings?.txtNodata?.visibility = View.GONE
        } else {
            bindings?.txtNodata?.visibility = View.VISIBLE
        }
    }

    /* Web api-call for search crop */
    private fun webCallSearchCrop() {
        val params: HashMap<String, Any> = HashMap()
        // Unlike the list call, this sends the key as search, and its results are never written to
        // the database.
        params["search"] = searchKey!!
        params["skip"] = skip
        params["limit"] = Constant.limit
        val api = ApiClient.create(this).searchCrop(params)
        ApiClient.makeReq(this, api, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                skip += Constant.limit
                val modelCrop = response as ModelCrop
                count = modelCrop.count
                totalCount += modelCrop.list.size
                adapterCrop?.setArrCrop(modelCrop.list)

                if (adapterCrop!!.itemCount > 0) {
                    bindings?.txtNodata?.visibility = View.GONE
                } else {
                    bindings?.txtNodata?.visibility = View.VISIBLE
                }
            }
        }, true)
    }
}
