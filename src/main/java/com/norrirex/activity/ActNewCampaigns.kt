/*
 * Shows a paged list of campaign launches, loaded from the server when online and from the local
 * database when offline. onCreate binds the layout, sets up the RecyclerView with its adapter and
 * an EndlessScrollListener, then either requests the first page along with a count reset or reads
 * the cached rows. The paging state (skip, count, totalCount) is shared by the browse call, the
 * search call and the scroll listener, and isSearchMode decides which call the listener repeats.
 * Submitting or closing the search view clears that state through resetList before a fresh
 * first-page request is sent.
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
import com.norrirex.adapter.AdapterNewCompaigns
import com.norrirex.models.ModelNewLaunch
import com.norrirex.models.NewLaunchList
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.GridItemDecorator
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActNewLaunchesBinding
import com.google.gson.JsonElement
import retrofit2.Call

class ActNewCampaigns : ActBase() {

    var bindings: ActNewLaunchesBinding? = null
    /**
     * Starts empty so the non-null assertion in webCallNewLaunch holds before any search; the
     * browse request sends it as the "name" filter.
     */
    var searchKey: String? = ""
    private var isSearchMode = false
    private var adapterNewCompaigns: AdapterNewCompaigns? = null
    /**
     * skip is the offset for the next request, count is the server total from the last response,
     * and totalCount is the number of rows received so far. For example, with a limit of 10 and a
     * count of 25, pages load at skip 0, 10 and 20, and loading stops once totalCount reaches 25.
     */
    private var skip = 0
    private var count = 0
    private var totalCount = 0

    /**
     * Assigned in init, so resetList must not run before onCreate has called init.
     */
    private lateinit var endlessScrollListener: EndlessScrollListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.new_campaigns)
        bindings = this.bindLayout(R.layout.act_new_launches) as ActNewLaunchesBinding
        init()
        // On the offline path count stays 0, so the scroll listener's check never passes and no
        // further page is requested.
        if (Utils.isConnected(this)) {
            webCallNewLaunch(true)
            // Sent only when online; its response is ignored and it shows no progress indicator.
            webCallNewCountReset()
        } else {
            getNewLaunchFromDb()
        }
    }


    private fun init() {
        adapterNewCompaigns = AdapterNewCompaigns(this)
        val linearLayoutManager = LinearLayoutManager(this)
        bindings?.recyclerNewlaunch?.layoutManager = linearLayoutManager
        bindings?.recyclerNewlaunch?.adapter = adapterNewCompaigns
        bindings?.recyclerNewlaunch?.addItemDecoration(GridItemDecorator(15))
        endlessScrollListener = object : EndlessScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // Further pages come from the same call that loaded the first page, using the
                // current searchKey.
                if (totalCount < count) {
                    // Later pages pass false, so no progress indicator is shown while paging in
                    // browse mode.
                    if (isSearchMode) webCallSearchNewLaunch() else webCallNewLaunch(false)
                }
            }
        }
        bindings?.recyclerNewlaunch?.addOnScrollListener(endlessScrollListener)

    }
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        this.menuInflater.inflate(R.menu.menu_product, menu)
        val searchView: SearchView = menu?.findItem(R.id.action_search)?.actionView as SearchView
        searchView.queryHint = getString(R.string.search)
        searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                // Closing the search clears the key and the mode, then reloads the first browse
                // page with a progress indicator.
                searchKey = ""
                isSearchMode = false
                resetList()
                webCallNewLaunch(true)
                return false
            }
        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchKey = query
                isSearchMode = true
                // Resetting first restarts skip at 0 and clears the old rows, so the search
                // results are not appended to the browse list.
                resetList()
                webCallSearchNewLaunch()
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The typed text is taken and a request sent only on submit.
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Zeroes the paging counters, empties the adapter and resets the scroll listener's state so
     * that it can trigger onLoadMore again from the first page.
     */
    fun resetList() {
        count = 0
        totalCount = 0
        skip = 0
        adapterNewCompaigns?.clear()
        endlessScrollListener.resetState()
    }

    fun webCallNewLaunch(showProgress: Boolean) {
        val map = HashMap<String, Any>()
        map.put("launchType", "campaign")
        map.put("name", searchKey!!)
        map.put("skip", skip)
        map.put("limit", Constant.limit)

        val call: Call<ModelNewLaunch> = ApiClient.create(this).newLauches(map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                // Advances by the full limit, whatever number of rows actually came back.
                skip += Constant.limit
                val modelNewLaunch: ModelNewLaunch = response as ModelNewLaunch
                // Each page is cached so that getNewLaunchFromDb can show it when offline.
                NorriRex.appDatabase.daoNewLaunchList().insertAll(modelNewLaunch.list)
                count = modelNewLaunch.count
                totalCount += modelNewLaunch.list.size
                adapterNewCompaigns?.setArrNewLaunch(modelNewLaunch.list, modelNewLaunch.count)

                // The adapter's count after the update decides whether the no-data text is shown.
                val itemCount = adapterNewCompaigns!!.itemCount
                if (itemCount <= 0) {
                    bindings?.txtNodata?.visibility = View.VISIBLE
                } else {
                    bindings?.txtNodata?.visibility = View.GONE
                }
            }
        }, showProgress)
    }

    private fun getNewLaunchFromDb() {
        // Reads every cached campaign row and passes the list size as the total.
        val arrNewLaunch: ArrayList<NewLaunchList> = NorriRex.appDatabase.daoNewLaunchList().getAll("campaign") as ArrayList<NewLaunchList>
        adapterNewCompaigns?.setArrNewLaunch(arrNewLaunch, arrNewLaunch.size)

        val itemCount = adapterNewCompaigns!!.itemCount
        if (itemCount <= 0) {
            bindings?.txtNodata?.visibility = View.VISIBLE
        } else {
            bindings?.txtNodata?.visibility = View.GONE
        }
    }

    /**
     * Uses the "category" and "search" keys instead of "launchType" and "name", does not cache its
     * results, and always shows a progress indicator.
     */
    private fun webCallSearchNewLaunch() {
        val map = HashMap<String, Any>()
        map.put("category", "campaign")
        map.put("search", searchKey!!)
        map.put("skip", skip)
        map.put("limit", Constant.limit)
        val call: Call<ModelNewLaunch> = ApiClient.create(this).searchNewLaunch(map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                skip += Constant.limit
                val modelNewLaunch: ModelNewLaunch = response as ModelNewLaunch
                count = modelNewLaunch.count
                totalCount += modelNewLaunch.list.size
                adapterNewCompaigns?.setArrNewLaunch(modelNewLaunch.list, modelNewLaunch.count)

                val itemCount = adapterNewCompaigns!!.itemCount
                if (itemCount <= 0) {
                    bindings?.txtNodata?.visibility = View.VISIBLE
                } else {
                    bindings?.txtNodata?.visibility = View.GONE
                }
            }
        }, true)
    }

    /**
     * Asks the server to reset the campaign count; the empty listener discards the reply.
     */
    private fun webCallNewCountReset() {
        val map = HashMap<String, String>()
        map.put("launchType", "campaign")

        val call: Call<JsonElement> = ApiClient.create(this).newCountReset(map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
            }
        }, false)
    }
}
