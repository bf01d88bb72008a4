/*
 * Shows a paged list of product launches in a RecyclerView, fetched from the server when online
 * and read from the local database when offline. onCreate binds the layout, and init wires the
 * adapter and a scroll listener. Online, it then requests the first page and sends a count reset.
 * The default and search requests share skip, count and totalCount, and each response advances
 * them. While totalCount is below count, the scroll listener asks for another page from whichever
 * request isSearch selects, and submitting or closing the search view calls resetList before the
 * first request of the new mode.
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
import com.norrirex.adapter.AdapterNewProduct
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

class ActNewProduct : ActBase() {

    private var bindings: ActNewLaunchesBinding? = null
    private var adapterNewProduct: AdapterNewProduct? = null
    private lateinit var endlessScrollListener: EndlessScrollListener
    /**
     * Offset sent with the next request; each successful response moves it forward by
     * Constant.limit, even when the page held fewer items.
     */
    private var skip: Int = 0
    /**
     * Total the server reported in its latest response; it stays 0 until the first page arrives,
     * so scrolling loads nothing before then.
     */
    private var count: Int = 0
    /**
     * Items received so far in the current mode; paging continues only while this is below count,
     * e.g. with count 25 and pages of 10 it goes 10, 20, 25 and the third page ends loading.
     */
    private var totalCount: Int = 0
    var searchKey: String? = ""
    /**
     * Chooses which request onLoadMore repeats, so later pages of a search keep using the search
     * endpoint.
     */
    private var isSearch: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.new_products)
        // The binding must be set before init, which reaches the RecyclerView through it;
        // otherwise the safe calls would skip all setup silently.
        bindings = bindLayout(R.layout.act_new_launches) as ActNewLaunchesBinding
        init()
        // Only the online path refreshes the database cache; offline the screen shows whatever
        // webCallNewLaunch last stored.
        if (Utils.isConnected(this)) {
            webCallNewLaunch(true)
            webCallNewCountReset()
        } else {
            getNewLaunchFromDb()
        }
    }

    private fun init() {
        adapterNewProduct = AdapterNewProduct(this)
        val layoutManager = LinearLayoutManager(this)
        bindings?.recyclerNewlaunch?.layoutManager = layoutManager
        bindings?.recyclerNewlaunch?.adapter = adapterNewProduct
        bindings?.recyclerNewlaunch?.addItemDecoration(GridItemDecorator(15))
        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                if (totalCount < count) {
                    if (isSearch) webCallSearchNewLaunch() else webCallNewLaunch(false)
                }
            }
        }
        bindings?.recyclerNewlaunch?.addOnScrollListener(endlessScrollListener)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product, menu)

        val searchView: SearchView = menu?.findItem(R.id.action_search)?.actionView as SearchView
        searchView.queryHint = getString(R.string.search)

        searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            // Leaving search clears the key and reloads the first plain page; returning false lets
            // the SearchView also run its default close handling.
            override fun onClose(): Boolean {
                searchKey = ""
                isSearch = false
                resetList()
                webCallNewLaunch(true)
                return false
            }
        })

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            // The key is taken and a request sent only on submit.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

            // resetList runs first so results start at offset 0 in an empty adapter; returning
            // true marks the submit as handled so SearchView starts no search action of its own.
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

    fun getBindings(): ActNewLaunchesBinding? {
        return bindings
    }

    fun setBindings(bindings: ActNewLaunchesBinding?) {
        this.bindings = bindings
    }

    /**
     * Returns paging to its start, including the scroll listener's own page tracking; it touches
     * the lateinit endlessScrollListener, so it must only run after init.
     */
    fun resetList() {
        skip = 0
        count = 0
        totalCount = 0

        adapterNewProduct?.clear()
        endlessScrollListener.resetState()
    }

    /**
     * Requests one page of product launches filtered by searchKey under the name key, starting at
     * skip; the first load passes true for showProgress and scroll-triggered pages pass false.
     */
    fun webCallNewLaunch(showProgress: Boolean) {
        val map = HashMap<String, Any>()
        map["launchType"] = "product"
        map["name"] = searchKey!!
        map["skip"] = skip
        // The page size is the same Constant.limit that the response handlers add to skip.
        map["limit"] = Constant.limit

        val call: Call<ModelNewLaunch> = ApiClient.create(this).newLauches(map)

        ApiClient.makeReq(this, call, object  : ApiResponseListener{

            override fun onApiResponse(call: Call<Any>?, response: Any) {

                skip += Constant.limit
                response as ModelNewLaunch
                // Only this plain list is written to the database for getNewLaunchFromDb to read
                // offline; search results are not stored.
                NorriRex.appDatabase.daoNewLaunchList().insertAll(response.list)
                count = response.count
                totalCount += response.list.size
                // The server total goes to the adapter with the page, and txtNodata is shown only
                // when the adapter then holds no items.
                adapterNewProduct?.setArrNewLaunch(response.list, response.count)
                if (adapterNewProduct?.itemCount!! <= 0) {
                    bindings?.txtNodata?.visibility = View.VISIBLE
                } else {
                    bindings?.txtNodata?.visibility = View.GONE
                }
            }

        }, showProgress)
    }

    /**
     * Offline path: loads rows stored under the product type and, having no server total, passes
     * the list size as the count.
     */
    private fun getNewLaunchFromDb() {
        val list: ArrayList<NewLaunchList> = NorriRex.appDatabase.daoNewLaunchList().getAll("product") as ArrayList<NewLaunchList>
        adapterNewProduct?.setArrNewLaunch(list, list.size)
        if (adapterNewProduct?.itemCount!! <= 0) {
            bindings?.txtNodata?.visibility = View.VISIBLE
        } else {
            bindings?.txtNodata?.visibility = View.GONE
        }
    }

    /**
     * Uses the category and search keys of the search endpoint instead of launchType and name, and
     * always passes true for progress.
     */
    private fun webCallSearchNewLaunch() {
        val map = HashMap<String, Any>()
        map["category"] = "product"
        map["search"] = searchKey!!
        map["skip"] = skip
        map["limit"] = Constant.limit

        val call: Call<ModelNewLaunch> = ApiClient.create(this).searchNewLaunch(map)

        ApiClient.makeReq(this, call, object  : ApiResponseListener {

            override fun onApiResponse(call: Call<Any>?, response: Any) {
                skip += Constant.limit
                response as ModelNewLaunch
                count = response.count
                totalCount += response.list.size
                adapterNewProduct?.setArrNewLaunch(response.list, response.count)
                if (adapterNewProduct?.itemCount!! <= 0) {
                    bindings?.txtNodata?.visibility = View.VISIBLE
                } else {
                    bindings?.txtNodata?.visibility = View.GONE
                }
            }

        }, true)
    }

    /**
     * Sends the product launch type to the count-reset endpoint when the screen opens online; the
     * response body is ignored.
     */
    private fun webCallNewCountReset() {
        val map = HashMap<String, String>()
        map["launchType"] = "product"

        val call: Call<JsonElement> = ApiClient.create(this).newCountReset(map)

        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
            }

        }, false)
    }

}
