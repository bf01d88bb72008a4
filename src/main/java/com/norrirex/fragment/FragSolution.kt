/*
 * Shows a searchable, paged list of solutions loaded from the server, plus a button that opens the
 * dialer with a phone number fetched when the view is created. The skip offset is shared by the
 * scroll listener, the search callbacks and webCallQueryList. A fresh query first calls resetList
 * to zero skip and empty the adapter, and each successful response moves skip forward by
 * Constant.limit. init must run before any list load, because it creates the adapter and the
 * lateinit scroll listener that resetList and the paging rely on.
 */
package com.norrirex.fragment

import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.norrirex.R
import com.norrirex.activity.ActFarmerService
import com.norrirex.adapter.AdapterSolution
import com.norrirex.models.ModelSolution
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.FragSolutionBinding
import com.google.gson.JsonElement
import retrofit2.Call
import java.util.HashMap

/*
* Solution List With Search Purpose
* */
class FragSolution : Fragment() {

    private var binding: FragSolutionBinding? = null
    /**
     * Assigned in init. Calling resetList before init throws UninitializedPropertyAccessException.
     */
    private lateinit var endlessScrollListener: EndlessScrollListener
    private var adapterSolution: AdapterSolution? = null
    /**
     * Null until the phone-number response arrives. Until then the call button dials an empty
     * number.
     */
    private var phoneNumber: String? = null
    /**
     * Offset of the next page to request. It advances only inside the success callback.
     */
    var skip = 0
    /**
     * Sent as the name filter. It starts empty, so the first load is unfiltered, and
     * webCallQueryList asserts it is non-null.
     */
    var searchKey: String? = ""

    companion object {
        fun newInstance(): FragSolution {
            return FragSolution();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search view never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_solution, container, false)

        // Runs before any load so the adapter and scroll listener already exist when a response
        // arrives.
        init()
        // Opened on this tab (the "query" extra), the page-selected load ran before this fragment existed.
        if ((activity as? ActFarmerService)?.mViewPager?.currentItem == 1) webCallQueryList(true)
        webCallGetPhoneNumber()
        return binding!!.root
    }

    private fun init() {
        adapterSolution = AdapterSolution(activity!!)

        val layoutManager = LinearLayoutManager(activity)
        binding?.recyclerSolution?.layoutManager = layoutManager
        binding?.recyclerSolution?.adapter = adapterSolution
        binding?.recyclerSolution?.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            // The page and count arguments are ignored, because the offset comes from skip. Loads
            // triggered by scrolling show no progress indicator.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                webCallQueryList(false)
            }
        }
        binding?.recyclerSolution?.addOnScrollListener(endlessScrollListener)

        binding?.imgCall?.setOnClickListener {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call. It therefore needs no call permission.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phoneNumber ?: "")))
            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        inflater?.inflate(R.menu.menu_product, menu);

        val myActionMenuItem: MenuItem? = menu?.findItem(R.id.action_search)
        // The cast throws if the menu has no search item or its action view is not a SearchView.
        val searchView: SearchView = myActionMenuItem?.getActionView() as SearchView
        searchView.setQueryHint(getString(R.string.search))

        searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                // Clearing the search drops the filter and reloads from offset 0.
                searchKey = ""
                resetList()
                webCallQueryList(true)
                return false
            }
        })

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(str: String?): Boolean {
                searchKey = str
                // Resets before loading so the filtered results replace the old rows rather than
                // follow them.
                resetList()
                webCallQueryList(true)
                // Returning true marks the query as handled, so SearchView skips its default
                // search action.
                return true
            }

            override fun onQueryTextChange(str: String?): Boolean {
                // The key is taken on submit. A query runs on submit or close, not on each
                // keystroke.
                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Only the search item is consumed here. Every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item != null) {
            when (item.itemId) {
                R.id.action_search -> {
                    Utils.gotoHome(activity)
                    return true
                }
                else -> {

                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * All three resets go together. Without resetting the scroll listener, its page tracking would
     * not restart and the next page might not load.
     */
    fun resetList() {
        skip = 0
        adapterSolution?.clear()
        endlessScrollListener.resetState()

    }

    /**
     * Requests one page, sorted by updatedAt in descending order. If Constant.limit were 10, the
     * first call would send skip 0, a success would set skip to 10, and the next scroll would
     * request the following 10.
     */
    fun webCallQueryList(showProgress: Boolean) {
        val map = HashMap<String, Any>()
        map.put("skip", skip)
        map.put("limit", Constant.limit)
        map.put("name", searchKey!!)
        map.put("sort", "dsc")
        map.put("sortBy", "updatedAt")

        val call: Call<ModelSolution> = ApiClient.create(activity!!).queryList(map)
        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                skip = skip + Constant.limit
                // makeReq passes the response back as Any, so it is cast back to the type the call
                // was created with.
                val modelSolution = response as ModelSolution
                adapterSolution?.setArrSolution(modelSolution.list, modelSolution.count)

                val itemCount = adapterSolution?.itemCount!!
                // The no-data label shows whenever the adapter is empty after a response, for
                // example when a search matches nothing.
                if (itemCount <= 0) {
                    binding?.txtNodata?.visibility = View.VISIBLE
                } else
                    binding?.txtNodata?.visibility = View.GONE
            }
        }, showProgress)
    }

    private fun webCallGetPhoneNumber() {
        val map = HashMap<String, String>()
        // Sends an empty parameter map.
        val call = ApiClient.create(activity!!).getPhoneNumber(map)
        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val jsonElement = response as JsonElement
                // Reads item.number from the JSON. A missing item or number key leaves phoneNumber
                // null through the safe calls.
                phoneNumber = jsonElement.asJsonObject?.get("item")?.asJsonObject?.get("number")?.asString

            }

        }, true)
    }
}
