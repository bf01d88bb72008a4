/*
 * Shows a paged list of knowledge-center items of one type in a RecyclerView, loaded from the
 * server as either a plain list or search results. newInstance puts the type in the arguments, and
 * onCreateView reads it before init builds the adapter and an endless scroll listener. The
 * listener's onLoadMore repeats whichever call listIsSearch selects. The offset skip is shared by
 * both calls: each response moves it forward by Constant.limit, and resetList zeroes it. The
 * search view's close and submit handlers therefore call resetList before switching mode.
 * Plain-list pages are also saved to the local database, which getKnowledgeCenterFromDb reads back
 * for the same type.
 */
package com.norrirex.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.NorriRex
import com.norrirex.R
import com.norrirex.adapter.AdapterVideo
import com.norrirex.models.KcList
import com.norrirex.models.ModelKc
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.FragVideoBinding

import retrofit2.Call

class FragVideo : Fragment() {

    private var binding: FragVideoBinding? = null
    private var adapterVideo: AdapterVideo? = null
    private lateinit var endlessScrollListener: EndlessScrollListener
    /**
     * Offset sent with every request. Only resetList sets it back to 0; with a limit of 20, two
     * responses take it from 0 to 40.
     */
    var skip = 0
    private val ITEM = 1
    private val FOOTER = 2
    lateinit var kcType: String
    /**
     * Sent as "name" by the plain call and as "search" by the search call. Both read it with !!,
     * and closing the search sets it back to empty.
     */
    var searchKey: String? = ""
    /**
     * Picks which request onLoadMore repeats. The search handlers set it before they reset and
     * load.
     */
    private var listIsSearch = false

    companion object {
        /**
         * Stores the type under "type". onCreateView, init and webCallSearchKc read it with
         * arguments!!, so a FragVideo made without this method throws there.
         */
        fun newInstance(type: String): FragVideo {
            val bundle = Bundle()
            bundle.putString("type", type)
            val videoFrag = FragVideo()
            videoFrag.arguments = bundle;
            return videoFrag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_video, container, false)
        // kcType is lateinit, so calling webCallKnowledgeCenter or getKnowledgeCenterFromDb before
        // this line throws.
        kcType = arguments!!.getString("type")
        init()
        return binding!!.root
    }

    private fun init() {
        adapterVideo = AdapterVideo(activity!!, arguments!!.getString("type"))
        val manager = LinearLayoutManager(activity)
        binding?.recyclerVideo?.layoutManager = manager
        binding?.recyclerVideo?.adapter = adapterVideo
        binding?.recyclerVideo?.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        // Every further page reuses the call that loaded the current list, with its key.
        endlessScrollListener = object : EndlessScrollListener(manager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                if (listIsSearch) webCallSearchKc() else webCallKnowledgeCenter(false)
            }
        }
        binding?.recyclerVideo?.addOnScrollListener(endlessScrollListener);

    }

    /**
     * Clears the offset, the adapter's rows and the scroll listener's state together, so the next
     * request starts a new list from offset 0.
     */
    fun resetList() {
        skip = 0
        adapterVideo?.clear()
        endlessScrollListener.resetState()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_product, menu)
        val searchItem = menu?.findItem(R.id.action_search)
        val searchView = searchItem?.actionView as SearchView
        searchView.queryHint = getString(R.string.search)
        // Leaves search mode and reloads the plain list from offset 0 with progress shown.
        // Returning false keeps the SearchView's default close handling.
        searchView.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                searchKey = ""
                listIsSearch = false
                resetList()
                webCallKnowledgeCenter(true)
                return false
            }

        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // The key is taken and a request made only on submit. Returning true marks the
                // change as handled.
                return true
            }

            // listIsSearch is set before loading, so pages that scrolling fetches later also go to
            // the search call.
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchKey = query;
                listIsSearch = true
                resetList()
                webCallSearchKc()
                return true
            }
        })

    }

    /**
     * Filters by referenceId = kcType and by name = searchKey, sorted ascending. It asks for
     * Constant.limit items starting at skip. The first load passes true to show progress; scroll
     * pages pass false.
     */
    fun webCallKnowledgeCenter(showProgress: Boolean) {
        val mapKcList = HashMap<String, Any>()
        mapKcList["referenceId"] = kcType
        mapKcList["reference"] = "kcType"
        mapKcList["name"] = searchKey!!
        mapKcList["sort"] = "asc"
        mapKcList["sortBy"] = "kcType"
        mapKcList["skip"] = skip
        mapKcList["limit"] = Constant.limit
        val call = ApiClient.create(activity!!).knowledgeCenter(mapKcList)
        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                // skip moves forward only here, inside the response callback, so the next page
                // starts where this one ended.
                skip += Constant.limit
                response as ModelKc
                // Only plain-list pages are written to the database; search results are not.
                NorriRex.appDatabase.daoKcList().insertAll(response.list)
                adapterVideo?.setArrKc(response.list, response.count)
                // Checked after the adapter update, so the no-data text shows only when the
                // adapter has no items at all.
                if (adapterVideo!!.itemCount > 0) {
                    binding?.txtNodata?.visibility = View.GONE
                } else {
                    binding?.txtNodata?.visibility = View.VISIBLE
                }
            }
        }, showProgress)
    }

    /**
     * Shows the rows stored for kcType, using the list size as the count. It does not change skip
     * or the scroll state.
     */
    fun getKnowledgeCenterFromDb() {
        val daoKcList = NorriRex.appDatabase.daoKcList()
        val arrList = daoKcList.getKcList(kcType) as ArrayList<KcList>
        adapterVideo?.setArrKc(arrList, arrList.size)
        if (adapterVideo!!.itemCount > 0) {
            binding?.txtNodata?.visibility = View.GONE
        } else {
            binding?.txtNodata?.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same paging and sorting as webCallKnowledgeCenter, with the key sent as "search".
     * It always shows progress, including for scroll pages.
     */
    private fun webCallSearchKc() {
        val map = HashMap<String, Any>()
        map["search"] = searchKey!!
        map["referenceId"] = arguments!!.getString("type")
        map["reference"] = "kcType"
        map["sort"] = "asc"
        map["sortBy"] = "kcType"
        map["skip"] = skip
        map["limit"] = Constant.limit
        val call = ApiClient.create(activity!!).searchKc(map)
        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                skip += Constant.limit
                response as ModelKc
                adapterVideo?.setArrKc(response.list, response.count)
                if (adapterVideo!!.itemCount > 0) {
                    binding?.txtNodata?.visibility = View.GONE
                } else {
                    binding?.txtNodata?.visibility = View.VISIBLE
                }
            }
        }, true)
    }
}
