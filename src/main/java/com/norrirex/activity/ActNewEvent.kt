/*
 * Shows a paged list of event-type launches, fetched from the server when Utils.isConnected
 * reports a connection and read from the local database otherwise. The RecyclerView's endless
 * scroll listener asks for the next page while the items received stay below the server's total,
 * and the isSearch flag picks the browse or the search request. Both requests share skip, count
 * and totalCount, and each successful response moves skip forward by Constant.limit. Submitting a
 * search or closing the search view calls resetList before its first request, so paging starts
 * again from zero. Only browse results are also saved to the database for offline use.
 */
package com.norrirex.activity

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.Menu
import android.view.View

import com.norrirex.NorriRex
import com.norrirex.R
import com.norrirex.adapter.AdapterNewEvent
import com.norrirex.models.ModelNewLaunch
import com.norrirex.models.NewLaunchList
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.GridItemDecorator
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActNewLaunchesBinding

import retrofit2.Call

class ActNewEvent : ActBase() {

    private var adapterNewEvent: AdapterNewEvent? = null
    var bindings: ActNewLaunchesBinding? = null
    private lateinit var endlessScrollListener: EndlessScrollListener
    /**
     * count holds the total reported by the latest response, totalCount how many items have
     * arrived so far, and skip the offset sent with the next request.
     */
    private var count: Int = 0
    private var totalCount: Int = 0
    private var skip: Int = 0
    /**
     * Both request methods read searchKey with !!, so it has to be non-null whenever either runs;
     * browsing sends it as the name filter.
     */
    var searchKey: String? = ""
    private var isSearch: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.new_events)
        bindings =
            bindLayout(R.layout.act_new_launches) as ActNewLaunchesBinding
        init()
        if (Utils.isConnected(this@ActNewEvent)) {
            // The first page shows the loader, while webCallNewCountReset runs without one.
            webCallNewLaunch(true)
            webCallNewCountReset()
        } else
            getNewLaunchFromDb()
    }


    private fun init() {
        val llm = LinearLayoutManager(this)
        adapterNewEvent = AdapterNewEvent(this@ActNewEvent);
        bindings?.recyclerNewlaunch?.layoutManager = llm
        bindings?.recyclerNewlaunch?.adapter = adapterNewEvent
        bindings?.recyclerNewlaunch?.addItemDecoration(GridItemDecorator(15))

        endlessScrollListener = object : EndlessScrollListener(llm) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // For example, with a reported count of 25 and two pages of 10 loaded, totalCount
                // is 20, so a third page is requested; once it reaches 25, scrolling fetches
                // nothing more.
                if (totalCount < count) {
                    if (isSearch)
                        webCallSearchNewLaunch()
                    else
                        webCallNewLaunch(false)
                }
            }
        }
        bindings?.recyclerNewlaunch?.addOnScrollListener(endlessScrollListener)

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product, menu)
        val searchViews = menu?.findItem(R.id.action_search)?.actionView as SearchView
        searchViews.queryHint = getString(R.string.search)
        searchViews.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                searchKey = ""
                isSearch = false
                // Resetting first sets skip back to 0 and empties the adapter, so the unfiltered
                // list replaces the search results instead of being added after them.
                resetList()
                webCallNewLaunch(true)
                return false
            }
        })
        searchViews.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // The key is taken and a request made only when the query is submitted.
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                searchKey = query
                isSearch = true
                resetList()
                webCallSearchNewLaunch()
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Must run before a new first-page request: it zeroes the paging counters, clears the adapter
     * and resets the scroll listener's own page state.
     */
    fun resetList() {
        count = 0
        totalCount = 0
        skip = 0
        adapterNewEvent?.clear()
        endlessScrollListener.resetState()
    }


    fun webCallNewLaunch(isLoader: Boolean) {
        val req = HashMap<String, Any>();
        req["limit"] = Constant.limit;
        req["launchType"] = "event";
        // Browsing sends searchKey as the name filter. After the search view is closed it is empty
        // again.
        req["name"] = searchKey!!
        req["skip"] = skip;
        val call = ApiClient.create(this).newLauches(req)
        ApiClient.makeReq(
            this,
            call!!,
            object : ApiResponseListener {
                override fun onApiResponse(call: Call<Any>?, response: Any) {
                    // skip grows by the requested page size, not by the number of items this page
                    // returned.
                    skip += Constant.limit;
                    var modelNewEvent = response as ModelNewLaunch
                    NorriRex.appDatabase.daoNewLaunchList().insertAll(modelNewEvent.list)
                    count = modelNewEvent.count;
                    totalCount += modelNewEvent.list.size
                    adapterNewEvent?.setArrNewLaunch(modelNewEvent.list, modelNewEvent.count)
                    // The adapter is created in init, so the !! holds once onCreate has run.
                    if (adapterNewEvent?.itemCount!! > 0)
                        bindings?.txtNodata?.visibility = View.GONE
                    else
                        bindings?.txtNodata?.visibility = View.VISIBLE

                }
            },
            isLoader
        )
    }

    private fun getNewLaunchFromDb() {
        // Offline, count stays 0, so the onLoadMore check (0 < 0) is false and no further pages
        // are requested.
        var arrLaunchList = NorriRex.appDatabase.daoNewLaunchList().getAll("event") as ArrayList<NewLaunchList>
        adapterNewEvent?.setArrNewLaunch(arrLaunchList, arrLaunchList.size)
        if (adapterNewEvent?.itemCount!! > 0)
            bindings?.txtNodata?.visibility = View.GONE
        else
            bindings?.txtNodata?.visibility = View.VISIBLE
    }

    private fun webCallSearchNewLaunch() {
        val req = HashMap<String, Any>();
        req["category"] = "event";
        req["search"] = searchKey!!
        req["limit"] = Constant.limit;
        req["skip"] = skip;
        val call = ApiClient.create(this).searchNewLaunch(req)
        ApiClient.makeReq(
            this,
            call!!,
            object : ApiResponseListener {
                // Same paging bookkeeping as webCallNewLaunch, but search results are not written
                // to the database and the loader is always shown.
                override fun onApiResponse(call: Call<Any>?, response: Any) {
                    skip += Constant.limit;
                    var modelNewEvent = response as ModelNewLaunch
                    count = modelNewEvent.count;
                    totalCount += modelNewEvent.list.size
                    adapterNewEvent?.setArrNewLaunch(modelNewEvent.list, modelNewEvent.count)
                    if (adapterNewEvent?.itemCount!! > 0)
                        bindings?.txtNodata?.visibility = View.GONE
                    else
                        bindings?.txtNodata?.visibility = View.VISIBLE
                }
            },
            true
        )
    }


    /**
     * Sends only the launch type, shows no loader, and its response is ignored.
     */
    private fun webCallNewCountReset() {
        val map = HashMap<String, String>()
        map["launchType"] = "event"
        val call = ApiClient.create(this).newCountReset(map)
        ApiClient.makeReq(
            this,
            call!!,
            object : ApiResponseListener {
                override fun onApiResponse(call: Call<Any>?, response: Any) {
                }
            }, false
        )
    }


}
