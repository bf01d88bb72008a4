/*
 * Shows a paged list of blog entries in a RecyclerView, filtered by a language picked in a spinner
 * and, optionally, by a submitted search query. init wires up the list, the scroll listener and
 * the spinner, then requests the language list. Picking a new language, submitting a search or
 * closing the search each call resetList before fetching the first page again. Both request
 * builders read the shared skip, searchKey, isSearchMode and selectedLanguageId fields, and each
 * response advances skip by Constant.limit; only plain listings are also written to the local
 * database.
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
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import com.norrirex.NorriRex
import com.norrirex.R
import com.norrirex.adapter.AdapterBlog
import com.norrirex.models.KcList
import com.norrirex.models.ModelKc
import com.norrirex.models.ModelLanguage
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.SharedPrefs
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.FragBlogBinding

import retrofit2.Call

class FragBlog : Fragment() {

    /**
     * Assigned in onCreateView before init runs; every later use goes through a safe call.
     */
    var binding: FragBlogBinding? = null
    /**
     * Loaded from SharedPrefs in init and changed only by the spinner handler; both request
     * builders send it as languageId.
     */
    private lateinit var selectedLanguageId: String
    private var adapterBlog: AdapterBlog? = null
    private lateinit var endlessScrollListener: EndlessScrollListener
    /**
     * Offset of the next page; resetList puts it back to 0 and each response adds Constant.limit,
     * so with a limit of 10 the requests send 0, 10, 20 and so on.
     */
    var skip = 0
    /**
     * Sent as name or search and dereferenced with !! in both request builders; set to the
     * submitted query and cleared to empty when the search view closes.
     */
    var searchKey: String? = ""
    /**
     * Chooses which request onLoadMore repeats; resetList clears it, so a search must set it again
     * after the reset.
     */
    private var isSearchMode = false

    companion object {
        fun newInstance(): FragBlog {
            return FragBlog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu is not called and the search view is never set
        // up.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_blog, container, false)
        // Must run after binding is assigned, because init reaches the views through it.
        init()
        return binding!!.root
    }

    private fun init() {
        // Reading the context with !! requires the fragment to be attached.
        selectedLanguageId = SharedPrefs.getValue(context!!, "pref_language_id", "") as String
        adapterBlog = AdapterBlog(activity!!)

        val layoutManager = LinearLayoutManager(activity)
        binding?.recyclerBlog?.layoutManager = layoutManager
        binding?.recyclerBlog?.adapter = adapterBlog
        binding?.recyclerBlog?.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        // Scrolling loads the next page through the request that loaded the first, using the
        // current skip, language and searchKey.
        endlessScrollListener = object : EndlessScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                if (isSearchMode) webCallSearchKc() else webCallKnowledgeCenter(false)
            }
        }
        binding?.recyclerBlog?.addOnScrollListener(endlessScrollListener)

        binding?.spinLang?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
                // position 0 is the "select a language" placeholder
                if (i > 0) {
                    val selectedLang = binding?.spinLang?.selectedItem as ModelLanguage.LangList
                    // Fetches only when the id really changes, so selecting the language that is
                    // already active sends no request.
                    if (selectedLanguageId != selectedLang.id) {
                        selectedLanguageId = selectedLang.id
                        resetList()
                        webCallKnowledgeCenter(true)
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
        webCallGetLanguages()
    }

    /**
     * Restarts paging from scratch: the offset goes to 0, the list is emptied and the scroll
     * listener's state is reset to match the empty list.
     */
    fun resetList() {
        skip = 0
        isSearchMode = false
        adapterBlog?.clear()
        endlessScrollListener.resetState()
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_product, menu)
        val menuItem = menu?.findItem(R.id.action_search)
        val searchView = menuItem?.actionView as SearchView
        searchView.queryHint = getString(R.string.search)

        // Returning false keeps the SearchView's default close behaviour, which clears the field
        // and collapses it.
        searchView.setOnCloseListener {
            searchKey = ""
            resetList()
            webCallKnowledgeCenter(true)
            false
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchKey = query
                resetList()
                // Set after resetList, because resetList clears this flag.
                isSearchMode = true
                webCallSearchKc()
                return true
            }

            // The text is taken and fetched only when the query is submitted.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }
        })
    }

    /**
     * Requests one page of blog entries sorted newest first; scroll loads pass false so no
     * progress indicator appears while paging.
     */
    fun webCallKnowledgeCenter(showProgress: Boolean) {
        val map = HashMap<String, Any>()
        map["kcType"] = "blog"
        map["languageId"] = selectedLanguageId
        map["name"] = searchKey!!
        map["sort"] = "dsc"
        map["sortBy"] = "createdAt"
        map["skip"] = skip
        map["limit"] = Constant.limit

        val call = ApiClient.create(activity!!).knowledgeCenter(map)
        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                // skip moves forward only inside this callback, so the next page asks from the end
                // of what has already arrived.
                skip = skip + Constant.limit
                val modelKc = response as ModelKc
                // Caches each page locally so that getKnowledgeCenterFromDb can show the entries
                // later.
                NorriRex.appDatabase.daoKcList().insertAll(modelKc.list)

                // Hands over the page together with the server's total count; the empty-state text
                // appears only when the adapter holds no items.
                adapterBlog?.setArrKc(modelKc.list, modelKc.count)
                if (adapterBlog!!.getItemCount() > 0)
                    binding?.txtNodata?.visibility = View.GONE
                else
                    binding?.txtNodata?.visibility = View.VISIBLE
            }
        }, showProgress)
    }

    /**
     * Fills the list from cached blog rows and passes the number of rows as the total count, since
     * no server count is available here.
     */
    fun getKnowledgeCenterFromDb() {
        val kcList = NorriRex.appDatabase.daoKcList().getKcList("blog") as ArrayList<KcList>
        adapterBlog?.setArrKc(kcList, kcList.size)
        if (adapterBlog!!.getItemCount() > 0)
            binding?.txtNodata?.visibility = View.GONE
        else
            binding?.txtNodata?.visibility = View.VISIBLE
    }

    /**
     * Sends the same language, sort and paging fields as the plain listing, plus the search text
     * and reference fields, and always shows progress.
     */
    private fun webCallSearchKc() {
        val jsonObject = HashMap<String, Any>()
        jsonObject["search"] = searchKey!!
        jsonObject["referenceId"] = "blog"
        jsonObject["reference"] = "kcType"
        jsonObject["kcType"] = "blog"
        jsonObject["languageId"] = selectedLanguageId
        jsonObject["sort"] = "dsc"
        jsonObject["sortBy"] = "createdAt"
        jsonObject["skip"] = skip
        jsonObject["limit"] = Constant.limit

        val call = ApiClient.create(activity!!).searchKc(jsonObject)
        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {

            override fun onApiResponse(call: Call<Any>?, response: Any) {
                skip = skip + Constant.limit
                val modelKc = response as ModelKc
                adapterBlog?.setArrKc(modelKc.list, modelKc.count)
                if (adapterBlog!!.getItemCount() > 0)
                    binding?.txtNodata?.visibility = View.GONE
                else
                    binding?.txtNodata?.visibility = View.VISIBLE
            }
        }, true)
    }

    /**
     * Requests all languages with an empty body and no progress indicator, then fills the spinner.
     */
    private fun webCallGetLanguages() {
        val jsonObject = HashMap<String, Any>()
        val call = ApiClient.create(activity!!).getLanguages(jsonObject)

        ApiClient.makeReq(activity!!, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val langList = response as ModelLanguage
                // Overrides only getView, so the closed spinner shows white text while the
                // dropdown rows keep the stock layout.
                val adapter = object : ArrayAdapter<ModelLanguage.LangList>(activity,
                        android.R.layout.simple_spinner_item) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                        val view = super.getView(position, convertView, parent)
                        val textView = view.findViewById<View>(android.R.id.text1) as TextView
                        textView.setTextColor(Color.WHITE)
                        return view
                    }
                }
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                // The placeholder has an empty id, so it matches no real language.
                val initialSelect = ModelLanguage.LangList("", getString(R.string.select_a_language), "")
                // Inserted at index 0, which is why the spinner handler ignores position 0.
                langList.list.add(0, initialSelect)
                adapter.addAll(langList.list)
                binding?.spinLang?.adapter = adapter

                // Reads the saved id again here because the spinner only now has items to select.
                val prevLanguageId = SharedPrefs.getValue(activity!!, "pref_language_id", "") as String

                // An empty saved id is skipped, so the placeholder row is never matched against
                // it.
                if (!TextUtils.isEmpty(prevLanguageId)) {
                    for (item in langList.list) {
                        if (prevLanguageId == item.id) {
                            // Selecting the saved language fires onItemSelected, but the id equals
                            // selectedLanguageId, so no reload follows.
                            binding?.spinLang?.setSelection(langList.list.indexOf(item))
                        }
                    }
                }
            }
        },false)
    }
}
