/*
 * Shows a paged list of "launch" items in a RecyclerView, fetching pages from the server when
 * connected and falling back to the locally stored copy when not. The normal listing and the
 * search listing share the skip offset, the server-reported count and the running totalCount. The
 * endless scroll listener asks for the next page of whichever mode isSearch selects, until the
 * fetched total reaches the count. Submitting or closing the search resets that state and the
 * adapter before the first page is requested again.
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
import com.norrirex.adapter.AdapterNewLaunch
import com.norrirex.models.ModelNewLaunch
import com.norrirex.models.NewLaunchList
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.GridItemDecorator
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActNewLaunchesBinding

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call

class ActNewLaunches : ActBase() {
    private var adapterNewLaunch: AdapterNewLaunch? = null
    private lateinit var endlessScrollListener: EndlessScrollListener
    var bindings: ActNewLaunchesBinding? = null
    /**
     * Offset sent with each request, advanced by Constant.limit after every successful response,
     * so it runs 0, limit, 2×limit and so on.
     */
    private var skip = 0
    /**
     * Total number of matches the server reports for the current mode, replaced by each response.
     */
    private var count: Int = 0
    /**
     * Number of items received so far in the current mode; paging continues only while this is
     * below count.
     */
    private var totalCount: Int = 0
    var searchKey: String? = ""
    private var isSearch: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.new_launches)
        this.bindings = bindLayout(R.layout.act_new_launches) as ActNewLaunchesBinding
        init()
        // Offline, count and totalCount stay 0, so onLoadMore never fires a request and only the
        // stored rows are shown.
        if (Utils.isConnected(this)) {
            webCallNewLaunch(true)
            webCallNewCountReset()
        } else {
            getNewLaunchFromDb()
        }
    }


    private fun init() {
        adapterNewLaunch = AdapterNewLaunch(this)
        val layoutManager = LinearLayoutManager(this)
        bindings?.recyclerNewlaunch?.layoutManager = layoutManager
        bindings?.recyclerNewlaunch?.adapter = adapterNewLaunch
        bindings?.recyclerNewlaunch?.addItemDecoration(GridItemDecorator(15))
        // resetList reads this lateinit field, so init must run before the menu listeners can call
        // it.
        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // With count 25 and a limit of 10, pages at skip 0, 10 and 20 bring totalCount to
                // 25, after which scrolling requests nothing more.
                if (totalCount < count) {
                    if (isSearch) webCallSearchNewLaunch() else webCallNewLaunch(false)
                }
            }
        }

        bindings?.recyclerNewlaunch?.addOnScrollListener(endlessScrollListener)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product, menu)
        val searchViewMenuItem = menu?.findItem(R.id.action_search)
        val searchView = searchViewMenuItem?.actionView as SearchView
        searchView.queryHint = getString(R.string.search)
        searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            // Clears the key and returns to the normal listing from its first page; returning
            // false leaves the SearchView's default close handling in place.
            override fun onClose(): Boolean {
                searchKey = ""
                isSearch = false
                resetList()
                webCallNewLaunch(true)
                return false
            }
        })

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // The key is taken and fetching happens on submit.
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
     * Must run before the first request of a new mode, otherwise skip would continue from the old
     * mode's offset and the old rows would stay in the adapter. resetState lets the scroll
     * listener fire again from the top.
     */
    fun resetList() {
        count = 0
        totalCount = 0
        skip = 0
        adapterNewLaunch?.clear()
        endlessScrollListener.resetState()
    }


    fun webCallNewLaunch(showProgress: Boolean) {
        val hashMap = HashMap<String, Any>()
        hashMap["launchType"] = "launch"
        hashMap["name"] = searchKey!!
        hashMap["skip"] = skip
        hashMap["limit"] = Constant.limit
        ApiClient.makeReq(
            this,
            ApiClient.create(this@ActNewLaunches).newLauches(hashMap),
            object : ApiResponseListener {
                override fun onApiResponse(call: Call<Any>?, response: Any) {
                    // skip moves only on success, so after a failed request the next scroll asks
                    // for the same offset again.
                    skip = skip.plus(Constant.limit)
                    val modalNewLaunch = response as ModelNewLaunch
                    // Stored so that getNewLaunchFromDb can show these rows when offline; search
                    // results are not stored.
                    NorriRex.appDatabase.daoNewLaunchList().insertAll(modalNewLaunch.list)
                    count = modalNewLaunch.count
                    totalCount += modalNewLaunch.list.size
                    adapterNewLaunch?.setArrNewLaunch(modalNewLaunch.list, modalNewLaunch.count)

                    // Decided after the adapter is updated, so the empty-state text reflects all
                    // rows loaded so far.
                    if (adapterNewLaunch?.itemCount!! > 0) {
                        bindings?.txtNodata?.visibility = View.GONE
                    } else {
                        bindings?.txtNodata?.visibility = View.VISIBLE
                    }
                }

            }, showProgress
        )
    }

    private fun getNewLaunchFromDb() {
        // Reads the rows stored under the "launch" type and passes their size as the count, since
        // no server count is available offline.
        val daoNewLaunchList = NorriRex.appDatabase.daoNewLaunchList().getAll("launch") as ArrayList<NewLaunchList>
        adapterNewLaunch?.setArrNewLaunch(daoNewLaunchList, daoNewLaunchList.size)
        if (adapterNewLaunch?.itemCount!! > 0) {
            bindings?.txtNodata?.visibility = View.GONE
        } else {
            bindings?.txtNodata?.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the key as "search" and the type as "category". Its paging uses the same skip, count
     * and totalCount fields as the normal listing.
     */
    private fun webCallSearchNewLaunch() {
        val hashMap = HashMap<String, Any>()
        hashMap["category"] = "launch"
        hashMap["search"] = searchKey!!
        hashMap["skip"] = skip
        hashMap["limit"] = Constant.limit
        ApiClient.makeReq(
            this,
            ApiClient.create(this@ActNewLaunches).searchNewLaunch(hashMap),
            object : ApiResponseListener {
                override fun onApiResponse(call: Call<Any>?, response: Any) {
                    skip = skip.plus(Constant.limit)
                    val modalNewLaunch = response as ModelNewLaunch
                    count = modalNewLaunch.count
                    totalCount += modalNewLaunch.list.size
                    adapterNewLaunch?.setArrNewLaunch(modalNewLaunch.list, modalNewLaunch.count)

                    if (adapterNewLaunch?.itemCount!! > 0) {
                        bindings?.txtNodata?.visibility = View.GONE
                    } else {
                        bindings?.txtNodata?.visibility = View.VISIBLE
                    }
                }

            }, true
        )
    }

    /**
     * Sends the "launch" type without a progress indicator; the response is ignored.
     */
    private fun webCallNewCountReset() {
        val map = HashMap<String, String>()
        map["launchType"] = "launch"
        ApiClient.makeReq(this, ApiClient.create(this).newCountReset(map), object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
            }
        }, false)
    }
}
