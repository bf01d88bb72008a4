/*
 * Shows a paged list of knowledge-center entries of type "pop" in a RecyclerView, filtered by a
 * language spinner and a search box in the options menu. init wires the list, the endless scroll
 * listener and the spinner, then loads the languages; picking a language resets paging and fetches
 * the first page. The fields skip, searchKey, isSearchMode and selectedLanguageId are shared by
 * every request and decide which call the scroll listener makes next and at what offset, so
 * resetList must run before any fresh query. Each response moves skip forward by Constant.limit
 * and shows or hides the no-data label by the adapter's item count.
 */
package com.norrirex.fragment

import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import com.norrirex.NorriRex
import com.norrirex.R
import com.norrirex.adapter.AdapterPoplink
import com.norrirex.models.KcList
import com.norrirex.models.ModelKc
import com.norrirex.models.ModelLanguage
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.SharedPrefs
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.FragPoplinkBinding

import retrofit2.Call

class FragPopLink : Fragment() {

    companion object {
        fun newInstance(): FragPopLink {
            return FragPopLink()
        }
    }

    /*------Views---------*/
    internal var binding: FragPoplinkBinding? = null

    /*----Variables-----*/
    private var adapterPoplink: AdapterPoplink? = null
    private lateinit var selectedLanguageId: String
    private lateinit var endlessScrollListener: EndlessScrollListener
    /**
     * Page offset sent as "skip"; with a limit of 10, successive pages ask for 0, 10, 20.
     * resetList puts it back to 0.
     */
    var skip = 0
    /**
     * Sent as "name" in the plain list and "search" in the search call, both through !!, so it
     * must be non-null whenever a request is built.
     */
    var searchKey: String? = ""
    /**
     * Chooses which request onLoadMore sends; resetList clears it, so the submit handler sets it
     * only after resetting.
     */
    private var isSearchMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_poplink, container, false)
        init()
        return binding!!.root
    }

    private fun init() {
        // Stored language id, or an empty string if none was saved; used until the spinner picks
        // another.
        selectedLanguageId = SharedPrefs.getValue(context!!, "pref_language_id", "") as String
        adapterPoplink = AdapterPoplink(activity!!)
        val linearLayoutManager = LinearLayoutManager(activity!!)
        binding?.recyclerLink?.setLayoutManager(linearLayoutManager)
        binding?.recyclerLink?.adapter = adapterPoplink
        binding?.recyclerLink?.addItemDecoration(DividerItemDecoration(activity!!, DividerItemDecoration.VERTICAL))

        // Loads the next page in whichever mode is active, using the current skip as the offset.
        endlessScrollListener = (object : EndlessScrollListener(linearLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                if (isSearchMode)
                    webCallSearchKc()
                else
                    webCallKnowledgeCenter(false)
            }
        })
        // Adds the scroll listener to RecyclerView
        binding?.recyclerLink?.addOnScrollListener(endlessScrollListener)

        binding?.spinLang?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is the "select a language" placeholder added in webCallGetLanguages,
                // so choosing it loads nothing. The setSelection made after languages load also
                // arrives here, which is how the saved language gets its first page.
                if (position > 0) {
                    selectedLanguageId = (binding?.spinLang?.selectedItem as ModelLanguage.LangList).id
                    resetList()
                    webCallKnowledgeCenter(true)
                }
            }
        }

        // api calls
        webCallGetLanguages()
    }

    /**
     * Offset, mode, adapter contents and scroll state are all reset together so the next response
     * starts a new list rather than appending to the old one.
     */
    fun resetList() {
        skip = 0
        isSearchMode = false
        adapterPoplink?.clear()
        endlessScrollListener.resetState()
    }

    // search
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_product, menu)
        val menuItem: MenuItem? = menu?.findItem(R.id.action_search)
        val searchView = menuItem?.actionView as SearchView
        searchView.queryHint = getString(R.string.search)
        // Closing the search drops the key and reloads the unfiltered first page; returning false
        // lets SearchView carry out its own close handling.
        searchView.setOnCloseListener {
            searchKey = ""
            resetList()
            webCallKnowledgeCenter(true)
            false
        }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // Typing does not reload. The text is taken when the query is submitted.
                return true
            }

            // resetList clears isSearchMode, so the flag is set after it; otherwise the first
            // search page would be followed by plain-list pages on scroll.
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchKey = query
                resetList()
                isSearchMode = true
                // webcall search
                webCallSearchKc()
                return true
            }
        })
    }

    /**
     * Requests "pop" entries for the selected language whose name matches searchKey, newest first
     * by createdAt, one page from offset skip; showProgress is handed to makeReq.
     */
    fun webCallKnowledgeCenter(showProgress: Boolean) {
        val params = HashMap<String, Any>()
        params.put("kcType", "pop")
        params.put("languageId", selectedLanguageId)
        params.put("name", searchKey!!)
        params.put("sort", "dsc")
        params.put("sortBy", "createdAt")
        params.put("skip", skip)
        params.put("limit", Constant.limit)

        val call = ApiClient.create(activity!!).knowledgeCenter(params)
        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                // The offset grows by a full page on every response, whatever number of items came
                // back.
                skip += Constant.limit
                response as ModelKc
                // Only plain-list pages are written to the local database; search results are not
                // stored.
                NorriRex.appDatabase.daoKcList().insertAll(response.list)
                adapterPoplink?.setArrKc(response.list, response.count)

                // The label follows the adapter's total count, so a later empty page does not
                // bring it back while earlier rows are shown.
                if (adapterPoplink!!.getItemCount() > 0)
                    binding?.txtNodata?.visibility = View.GONE
                else
                    binding?.txtNodata?.visibility = View.VISIBLE

            }
        }, showProgress)
    }

    /**
     * Fills the list from locally stored "pop" rows, passing the list size as the count.
     */
    fun getKnowledgeCenterFromDb() {
        val list = NorriRex.appDatabase.daoKcList().getKcList("pop") as ArrayList<KcList>
        adapterPoplink?.setArrKc(list, list.size)
        if (adapterPoplink!!.getItemCount() > 0)
            binding?.txtNodata?.visibility = View.GONE
        else
            binding?.txtNodata?.visibility = View.VISIBLE
    }

    /**
     * Same paging and sort as the plain list, but sends searchKey as "search" with "pop" as the
     * kcType reference; a progress indicator is always requested.
     */
    private fun webCallSearchKc() {
        val params = HashMap<String, Any>()
        params.put("search", searchKey!!)
        params.put("referenceId", "pop")
        params.put("reference", "kcType")
        params.put("kcType", "pop")
        params.put("languageId", selectedLanguageId)
        params.put("sort", "dsc")
        params.put("sortBy", "createdAt")
        params.put("skip", skip)
        params.put("limit", Constant.limit)

        val call = ApiClient.create(activity!!).searchKc(params)
        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                skip += Constant.limit
                response as ModelKc
                adapterPoplink?.setArrKc(response.list, response.count)
                if (adapterPoplink!!.getItemCount() > 0)
                    binding?.txtNodata?.visibility = View.GONE
                else
                    binding?.txtNodata?.visibility = View.VISIBLE
            }
        }, true)
    }

    /**
     * Fetches languages with no parameters and no progress indicator, then builds the spinner and
     * restores the saved choice.
     */
    private fun webCallGetLanguages() {
        val call = ApiClient.create(activity!!).getLanguages(HashMap<String, Any>())
        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                response as ModelLanguage
                // set up drop down adapter
                val adapter = object : ArrayAdapter<ModelLanguage.LangList>(activity,
                        android.R.layout.simple_spinner_item) {
                    // Only the closed spinner's text is drawn in white; dropdown rows use the
                    // separate dropdown resource.
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                        val view: View = super.getView(position, convertView, parent)
                        (view.findViewById(android.R.id.text1) as TextView).setTextColor(Color.WHITE)
                        return view
                    }
                }
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // The placeholder with an empty id goes in at index 0 so list indexes match
                // spinner positions.
                response.list.add(0, ModelLanguage.LangList("",
                        getString(R.string.select_a_language), ""))
                adapter.addAll(response.list)
                binding?.spinLang?.setAdapter(adapter)
                val langId = SharedPrefs.getValue(activity!!, "pref_language_id", "") as String
                // With no saved language the placeholder stays selected and no list loads until
                // the user chooses one.
                if (!TextUtils.isEmpty(langId)) {
                    for (item: ModelLanguage.LangList in response.list) {
                        if (langId.equals(item.id)) {
                            // indexOf of the matched item gives its spinner position, the
                            // placeholder being counted at 0.
                            binding?.spinLang?.setSelection(response.list.indexOf(item))
                        }
                    }
                }
            }
        }, false)
    }
}
