/*
 * Shows a two-column grid of products fed page by page from the server, or from the local database
 * when there is no network, with sort, search and a filter drawer. Server responses for products,
 * categories and pests are written to the database, so the offline path can read them later. Every
 * reload follows one order: resetList clears the paging counters and the grid, then a web call or
 * a database read refills the adapter and toggles the no-data text. The filter drawer's three
 * spinners hold a placeholder at position 0, and only positions above 0 become query parameters.
 */
package com.norrirex.activity

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.AdapterView.OnItemSelectedListener
import android.widget.ArrayAdapter
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import com.norrirex.NorriRex
import com.norrirex.R
import com.norrirex.adapter.AdapterProduct
import com.norrirex.models.AllCropList
import com.norrirex.models.ModelAllCrop
import com.norrirex.models.ModelPestType
import com.norrirex.models.ModelProduct
import com.norrirex.models.ModelProductCategory
import com.norrirex.models.PestList
import com.norrirex.models.Product
import com.norrirex.models.ProductCategory
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.GridItemDecorator
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActProductBinding
import com.velvirio.databinding.NavProductFilterBinding
import retrofit2.Call

class ActProduct : ActBase() {

    private var binding: ActProductBinding? = null
    var filterBinding: NavProductFilterBinding? = null

    /**
     * Sort direction for both the server list and the database read; the sort button flips it and
     * reloads from the first page.
     */
    private var isAsc = true

    private var adapterProduct: AdapterProduct? = null

    /**
     * Paging state: skip is the offset for the next request, count is the total the server last
     * reported, and totalCount is how many items have arrived so far, so more pages remain while
     * totalCount < count.
     */
    private var skip = 0
    private var count = 0
    private var totalCount = 0

    private var searchKey: String? = ""
    /**
     * Chooses which call onLoadMore makes for the next page; resetList clears it, so a submitted
     * search must set it again after resetting.
     */
    private var isSearch = false

    /**
     * lateinit because init builds it from the grid's layout manager; resetList uses it, so
     * resetList must not run before init.
     */
    private lateinit var endlessScrollListener: EndlessScrollListener

    private var categoryId = ""
    private var pestId = ""
    private var cropId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.product)

        binding = bindLayout(R.layout.act_product) as ActProductBinding

        init()

        // Online, the product list is the only call with a progress indicator; categories and
        // crops load quietly. Offline, crops come only from the server, so the crop spinner gets
        // no items.
        if (Utils.isConnected(this)) {
            webCallProductList(true)
            webCallProductCategory(false)
            webCallAllCrop(false)

        } else {
            getProductListFromDb()
            val daoProductCategory = NorriRex.appDatabase.daoProductCategory()
            val listCategory: ArrayList<ProductCategory> = daoProductCategory.all as ArrayList<ProductCategory>
            displayProductCategory(listCategory)
        }


    }

    private fun init() {

        val nav = binding?.navView?.getHeaderView(0)
        // The filter form lives in the first header view of the navigation drawer; the !! throws
        // if that header is absent.
        filterBinding = NavProductFilterBinding.bind(nav!!)

        val mLayoutManager = GridLayoutManager(this, 2)
        binding?.recyclerProduct?.layoutManager = mLayoutManager

        adapterProduct = AdapterProduct(this)
        binding?.recyclerProduct?.adapter = adapterProduct

        binding?.recyclerProduct?.addItemDecoration(GridItemDecorator(10))

        endlessScrollListener = object : EndlessScrollListener(mLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                // Example, with a limit of 20 and a server count of 45: three responses bring
                // totalCount to 45 and skip to 60, and after that this check stops further
                // requests. Offline, scrolling loads nothing more.
                if (totalCount < count) {
                    if (Utils.isConnected(this@ActProduct)) {
                        if (isSearch)
                            webCallSearchProduct()
                        else
                            webCallProductList(false)
                    }
                }
            }
        }
        binding?.recyclerProduct?.addOnScrollListener(endlessScrollListener)

        // Flipping the sort discards the loaded pages, since the offsets of the old order no
        // longer apply.
        binding?.linearSort?.setOnClickListener {
            isAsc = !isAsc
            binding?.imgSort?.setImageResource(if (isAsc) R.mipmap.sort_asc else R.mipmap.sort_desc)

            resetList()

            if (Utils.isConnected(this))
                webCallProductList(true)
            else
                getProductListFromDb()
        }

        /**
         * Filter
         */
        binding?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        // The drawer is locked closed, so it cannot be swiped open; this button toggles it in
        // code.
        binding?.linearFilter?.setOnClickListener {
            if (binding?.drawerLayout?.isDrawerOpen(GravityCompat.END)!!)
                binding?.drawerLayout?.closeDrawer(GravityCompat.END)
            else
                binding?.drawerLayout?.openDrawer(GravityCompat.END)
        }
        // Apply and Reset both reload from page 0 with whatever spinner positions are current at
        // that moment.
        filterBinding?.btnApply?.setOnClickListener {
            binding?.drawerLayout?.closeDrawer(GravityCompat.END)
            resetList()

            if (Utils.isConnected(this))
                webCallProductList(true)
            else
                getProductListFromDb()
        }

        // Moving a spinner back to position 0 fires its listener if the selection changes. That
        // resets the pest list and disables Apply, and the products are then reloaded below.
        filterBinding?.btnReset?.setOnClickListener {

            filterBinding?.spinCategory?.setSelection(0)
            filterBinding?.spinCrop?.setSelection(0)
            filterBinding?.spinPest?.setSelection(0)

            resetList()

            if (Utils.isConnected(this))
                webCallProductList(true)
            else
                getProductListFromDb()
        }
    }

    /**
     * Puts paging, the adapter's list and the scroll listener back to their starting state before
     * any fresh load, so a new page is not added after rows from an older query or sort.
     */
    fun resetList() {
        count = 0
        totalCount = 0
        skip = 0
        adapterProduct?.listProduct?.clear()
        adapterProduct?.notifyDataSetChanged()
        isSearch = false
        endlessScrollListener.resetState()
    }

    /**
     * Same rule as the scroll listener: true while fewer items have arrived than the server's
     * total.
     */
    fun isLoadMore(): Boolean {
        return totalCount < count
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.menu_product, menu)

        val searchItem = menu?.findItem(R.id.action_search)
        val searchView = searchItem?.actionView as SearchView
        searchView.queryHint = getString(R.string.search)

        // Returning false lets SearchView go on with its own close handling after the list is
        // reloaded with an empty key.
        searchView.setOnCloseListener {
            searchKey = ""
            resetList()

            if (Utils.isConnected(this))
                webCallProductList(true)
            else
                getProductListFromDb()

            return@setOnCloseListener false
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                searchKey = query
                resetList()
                // Set after resetList, which would otherwise clear it again.
                isSearch = true

                if (Utils.isConnected(this@ActProduct))
                    webCallSearchProduct()
                else
                    getSearchProductListFromDb()

                // Returning true marks the submit as handled, so SearchView does not start its own
                // default search action.
                return true
            }

            // The key is taken and fetched only when the query is submitted.
            override fun onQueryTextChange(newText: String?): Boolean {
                return true
            }

        })

        return super.onCreateOptionsMenu(menu)
    }

    private fun webCallSearchProduct() {

        val params = HashMap<String, Any>()
        params["search"] = searchKey!!
        // Search results are always requested by name in ascending order, whatever the sort button
        // shows.
        params["sort"] = "asc"
        params["sortBy"] = "name"
        params["skip"] = skip
        params["limit"] = Constant.limit

        val response = ApiClient.create(this).searchProduct(params)

        ApiClient.makeReq(this, response, object : ApiResponseListener {

            override fun onApiResponse(call: Call<Any>?, responseBody: Any) {
                val product = responseBody as ModelProduct

                // skip grows by the full limit even when fewer items came back; count is
                // overwritten from each response.
                skip += Constant.limit
                count = product.count
                totalCount += product.list.size

                adapterProduct?.setArrProduct(product.list)
                if (adapterProduct!!.itemCount > 0)
                    binding?.txtNodata?.visibility = View.GONE
                else
                    binding?.txtNodata?.visibility = View.VISIBLE
            }
        }, true)
    }

    /**
     * Builds the query from the current filters, search key, sort and offset; each response is
     * cached in the database and handed to the adapter.
     */
    private fun webCallProductList(showProgress: Boolean) {

        val params = HashMap<String, Any>()
        params["sortBy"] = "order"

        // With a category chosen, the server is asked to order by category order instead of the
        // general order.
        if (filterBinding?.spinCategory!!.selectedItemPosition > 0) {
            val category = filterBinding?.spinCategory?.selectedItem as ProductCategory
            params["categoryId"] = category._id
            params["sortBy"] = "categoryOrder"
        }

        if (filterBinding?.spinPest!!.selectedItemPosition > 0) {
            val pestList = filterBinding?.spinPest?.selectedItem as PestList
            params["pestId"] = pestList._id
        }

        if (filterBinding?.spinCrop!!.selectedItemPosition > 0) {
            val allCropList = filterBinding?.spinCrop?.selectedItem as AllCropList
            params["cropId"] = allCropList._id
        }

        // The current search key is also sent here, so after a search is closed it has to be empty
        // before this call.
        params["name"] = searchKey!!
        params["sort"] = if (isAsc) "asc" else "dsc"
        params["skip"] = skip
        params["limit"] = Constant.limit

        val response = ApiClient.create(this).productList(params)

        ApiClient.makeReq(this, response, object : ApiResponseListener {

            override fun onApiResponse(call: Call<Any>?, responseBody: Any) {

                skip += Constant.limit
                val product = responseBody as ModelProduct

                count = product.count
                totalCount += product.list.size

                // Cached so getProductListFromDb can show these products when offline.
                NorriRex.appDatabase.daoProduct().insertAll(product.list)

                adapterProduct?.setArrProduct(product.list)
                if (adapterProduct!!.itemCount > 0)
                    binding?.txtNodata?.visibility = View.GONE
                else
                    binding?.txtNodata?.visibility = View.VISIBLE

            }
        }, showProgress)
    }

    /**
     * Offline counterpart of webCallProductList: reads all matching rows in one step, filtered by
     * category and pest, with null meaning no filter, so paging counters stay unused.
     */
    fun getProductListFromDb() {

        var categoryId: String? = null
        if (filterBinding?.spinCategory!!.selectedItemPosition > 0) {
            val category = filterBinding?.spinCategory?.selectedItem as ProductCategory
            categoryId = category._id
        }

        var pestId: String? = null
        if (filterBinding?.spinPest!!.selectedItemPosition > 0) {
            val pestList = filterBinding?.spinPest?.selectedItem as PestList
            pestId = pestList._id
        }
        val daoProduct = NorriRex.appDatabase.daoProduct()
        var arrProductList: ArrayList<Product>
        if (isAsc) {
            arrProductList = daoProduct.getProductList(categoryId, pestId) as ArrayList<Product>
        } else {
            arrProductList = daoProduct.getProductListDesc(categoryId, pestId) as ArrayList<Product>
        }
        adapterProduct?.setArrProduct(arrProductList)
        if (adapterProduct!!.itemCount > 0)
            binding?.txtNodata?.visibility = View.GONE
        else
            binding?.txtNodata?.visibility = View.VISIBLE

    }

    fun getSearchProductListFromDb() {
        val daoProduct = NorriRex.appDatabase.daoProduct()
        // The key is wrapped in % signs for a pattern match anywhere in the stored text; "rust"
        // becomes "%rust%".
        val arrProductList: ArrayList<Product> = daoProduct.getSearchProductList("%$searchKey%") as ArrayList<Product>
        adapterProduct?.setArrProduct(arrProductList)
        if (adapterProduct!!.itemCount > 0)
            binding?.txtNodata?.visibility = View.GONE
        else
            binding?.txtNodata?.visibility = View.VISIBLE

    }

    /**
     * Fetches all categories with an empty name filter, stores them, then rebuilds the category
     * spinner.
     */
    private fun webCallProductCategory(showProgress: Boolean) {

        val params = HashMap<String, String>()
        params["name"] = ""

        val response = ApiClient.create(this).productCategory(params)

        ApiClient.makeReq(this, response, object : ApiResponseListener {

            override fun onApiResponse(call: Call<Any>?, responseBody: Any) {

                val category = responseBody as ModelProductCategory
                NorriRex.appDatabase.daoProductCategory().insertAll(category.list)
                displayProductCategory(category.list)

            }
        }, showProgress)
    }

    /**
     * A null list returns early and leaves the spinner as it was. The placeholder is inserted into
     * the caller's list itself, so that list gains one entry.
     */
    private fun displayProductCategory(list: ArrayList<ProductCategory>?) {
        if (list == null) return
        val adapter = object : ArrayAdapter<ProductCategory>(this, android.R.layout.simple_spinner_item) {}
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        var selectACategory = getString(R.string.select_a_category)
        list.add(0, ProductCategory("", selectACategory))

        adapter.addAll(list)

        filterBinding?.spinCategory?.adapter = adapter
        filterBinding?.spinCategory?.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                // Choosing a real category loads its pests from the server; offline it shows every
                // pest stored locally. Going back to the placeholder empties the pest spinner down
                // to its own placeholder.
                if (position != 0) {
                    val selProductCategory = filterBinding?.spinCategory?.selectedItem as ProductCategory

                    if (Utils.isConnected(this@ActProduct)) {
                        webCallGetPestList(selProductCategory._id);
                    } else {
                        val daoProductPest = NorriRex.appDatabase.daoProductPest()
                        val listPest: ArrayList<PestList> = daoProductPest.all as ArrayList<PestList>
                        displayPest(listPest)
                    }

                } else {
                    displayPest(null)
                }

                enableApply()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Loads crops and fills the crop spinner with a placeholder at position 0; crops are not
     * written to the database.
     */
    fun webCallAllCrop(showProgress: Boolean) {

        val params = HashMap<String, Any>()

        val response = ApiClient.create(this).allCrop(params)

        ApiClient.makeReq(this, response, object : ApiResponseListener {

            override fun onApiResponse(call: Call<Any>?, responseBody: Any) {

                val category = responseBody as ModelAllCrop

                val adapter = object : ArrayAdapter<AllCropList>(this@ActProduct, android.R.layout.simple_spinner_item) {}
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

                var selectACrop = getString(R.string.select_a_crop)
                category.list.add(0, AllCropList("", selectACrop))

                adapter.addAll(category.list)

                filterBinding?.spinCrop?.adapter = adapter
                filterBinding?.spinCrop?.onItemSelectedListener = object : OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        enableApply()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

            }
        }, showProgress)
    }

    /**
     * Always shows progress; the stored pests are replaced in the spinner, which puts the pest
     * selection back to its placeholder.
     */
    fun webCallGetPestList(productCatId: String) {

        val params = HashMap<String, Any>()
        params["productCategoryId"] = productCatId

        val response: Call<ModelPestType> = ApiClient.create(this).getPestList(params)
        ApiClient.makeReq(this, response, object : ApiResponseListener {

            override fun onApiResponse(call: Call<Any>?, responseBody: Any) {

                val pestType = responseBody as ModelPestType
                NorriRex.appDatabase.daoProductPest().insertAll(pestType.list)
                displayPest(pestType.list)

            }
        }, true)
    }

    private fun displayPest(list: ArrayList<PestList>?) {
        var pestList = list

        // A null list becomes empty, so the spinner ends up holding only the placeholder.
        if (pestList == null)
            pestList = ArrayList()

        val adapter = object : ArrayAdapter<PestList>(this, android.R.layout.simple_spinner_item) {}
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        var selectAPest = getString(R.string.select_a_pest)
        pestList.add(0, PestList("", selectAPest))

        adapter.addAll(pestList)

        filterBinding?.spinPest?.adapter = adapter
        filterBinding?.spinPest?.onItemSelectedListener = object : OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                enableApply()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Apply is enabled when at least one spinner is past its placeholder; with category 0, crop 2
     * and pest 0 it is enabled at full opacity, and with all three at 0 it is disabled and drawn
     * at half opacity.
     */
    internal fun enableApply() {
        val enable = !(filterBinding?.spinCategory?.selectedItemPosition == 0
                && filterBinding?.spinCrop?.selectedItemPosition == 0
                && filterBinding?.spinPest?.selectedItemPosition == 0)

        filterBinding?.btnApply?.isEnabled = enable
        filterBinding?.btnApply?.alpha = if (enable) 1F else 0.5F
    }
}
