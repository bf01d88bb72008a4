/*
 * Shows one product's details, media gallery, videos and a paged list of recommendations, starting
 * from an id in the launching intent or, when that is absent, from a resolved Firebase dynamic
 * link. Once the id is known, init wires the views and then, depending on connectivity, either
 * fires four network requests whose callbacks fill the data binding and refresh the local database
 * cache, or reads the product and recommendations back from that cache. The paging fields skip,
 * count and totalCount are shared between the scroll listener and the recommendation callback.
 * Sharing turns the bound product into a short dynamic link and opens a share chooser.
 */
package com.norrirex.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.ShareCompat
import android.support.v4.view.PagerAdapter
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import com.norrirex.NorriRex
import com.norrirex.R
import com.norrirex.adapter.AdapterProductVideos
import com.norrirex.adapter.AdapterRecommand
import com.norrirex.models.ModelMedia
import com.norrirex.models.ModelProductDetail
import com.norrirex.models.ModelRecommand
import com.norrirex.models.RecommandList
import com.norrirex.utils.Constant
import com.norrirex.utils.EndlessScrollListener
import com.norrirex.utils.GridItemDecorator
import com.norrirex.utils.ImageBinder
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActProductDetailBinding
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.gson.JsonElement

import java.net.URLEncoder

import retrofit2.Call

class ActProductDetail : ActBase() {

    /**
     * Set in onCreate from the intent extra or later from the dynamic link; init and the request
     * methods assert it with !!, so init must only run after it is set.
     */
    private var productId: String? = null
    /**
     * Its product property is what createDynamicLink reads, so sharing does nothing until a detail
     * response or cache read has bound a product.
     */
    private var bindings: ActProductDetailBinding? = null
    private var adapterRecommand: AdapterRecommand? = null
    /**
     * Filled asynchronously by webCallGetPhoneNumber; until then, or when offline, the dial button
     * opens the dialer with a bare "tel:" URI.
     */
    private var phoneNumber: String? = null
    private var endlessScrollListener: EndlessScrollListener? = null
    /**
     * Offset sent with each recommendation request; it grows by Constant.limit after every
     * successful page.
     */
    private var skip: Int = 0
    /**
     * count holds the server's total from the last response and totalCount the items received so
     * far; with count 23 and pages of 10, 20 and 23 items received, the check 23 < 23 fails and
     * loading stops.
     */
    private var count: Int = 0
    private var totalCount: Int = 0

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.product_details)

        bindings = bindLayout(R.layout.act_product_detail) as ActProductDetailBinding
        productId = intent.getStringExtra("extra_id")

        // Without the extra, init waits for the link to resolve with a productId; if it never
        // does, the screen stays unbound.
        if (productId == null) getDynamicLink()
        else init()
    }

    private fun init() {
        adapterRecommand = AdapterRecommand(this)
        val recommandLayoutManager = LinearLayoutManager(this)
        bindings?.recyclerRecommand?.layoutManager = recommandLayoutManager
        bindings?.recyclerRecommand?.adapter = adapterRecommand
        bindings?.txtMoreDetail?.movementMethod = LinkMovementMethod.getInstance()

        // Videos are laid out three per row with spacing from GridItemDecorator(10).
        val manager = GridLayoutManager(this, 3)
        bindings?.recyclerVideos?.layoutManager = manager
        bindings?.recyclerVideos?.addItemDecoration(GridItemDecorator(10))

        // The listener shares the recommendation list's layout manager, so onLoadMore fires as
        // that list nears its end; it asks for the next page only while fewer items have arrived
        // than the server's count and the device is online.
        endlessScrollListener = object : EndlessScrollListener(recommandLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                if (totalCount < count && Utils.isConnected(this@ActProductDetail)) {
                    webCallProductRecommand(productId!!)
                }
            }
        }
        bindings?.recyclerRecommand?.addOnScrollListener(endlessScrollListener!!)

        // Offline, only the product and recommendations come from cached rows; the phone number
        // and expansion label are not loaded.
        if (Utils.isConnected(this)) {
            webCallGetPhoneNumber()
            webCallProductDetail(productId!!)
            webCallProductRecommand(productId!!)
            webCallLabelExpansion()
        } else {
            getProductDetailFromDb(productId!!)
            getRecommandFromDb(productId!!)
        }

        bindings?.imgCall?.setOnClickListener {
            // A null number falls back to an empty string so the URI still parses.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phoneNumber ?: "")))
            startActivity(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_product_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        // Only the home action returns true directly; share and up fall through to the superclass
        // result.
        if (item != null && item.itemId == R.id.action_home) {
            Utils.gotoHome(this)
            return true
        } else if (item != null && item.itemId == R.id.action_share) {
            createDynamicLink()
        } else if (item != null && item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A failed task or a link without a productId query parameter leaves productId null and init
     * is never called.
     */
    private fun getDynamicLink() {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful && task.result != null) {
                        val deepLink = task.result?.link

                        val productId = deepLink?.getQueryParameter("productId")?.toString()
                        this.productId = productId
                        if (productId != null) init()
                    }
                }
    }

    /**
     * Builds a long link from the first media URL (or an empty string), the URL-encoded name and a
     * plain-text description, then asks Firebase to shorten it.
     */
    private fun createDynamicLink() {

        if (bindings?.product == null) return
        val imageUrl = if (bindings!!.product!!.medias!!.size > 0) bindings!!.product!!.medias!!.get(0).mediaURL else ""
        val title = URLEncoder.encode(bindings!!.product!!.name!!, "UTF-8")
        var description = Utils.fromHtml(bindings!!.product!!.description).toString()
        // A 350-character plain description keeps only characters 0 to 199 before being
        // HTML-stripped again and encoded.
        if (description.length > 200) {
            description = description.substring(0, 200)
        }
        val description_encoded = URLEncoder.encode(Utils.fromHtml(description).toString(), "UTF-8")

        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLongLink(Uri.parse("https://share-links.example/?link=https://shop.example/share/product?productId=" + productId + "&apn=com.norrirex&st=" + title + "&sd=" + description_encoded + "&si=https://media.example:10000/assets/" + imageUrl))
                .buildShortDynamicLink()
                .addOnFailureListener { e -> e.printStackTrace() }
                .addOnCompleteListener(object : OnCompleteListener<ShortDynamicLink> {
                    override fun onComplete(task: Task<ShortDynamicLink>) {
                        // On success the short link is shared as plain text; on failure a toast is
                        // shown, while the failure listener above only prints the stack trace.
                        if (task.isSuccessful) {
                            // Short link created
                            val shortLink = task.result?.shortLink
                            ShareCompat.IntentBuilder.from(this@ActProductDetail)
                                    .setType("text/plain")
                                    .setChooserTitle(getString(R.string.share_via))
                                    .setText(shortLink.toString())
                                    .startChooser()
                        } else {
                            Toast.makeText(this@ActProductDetail, resources.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show()
                        }
                    }

                })
    }

    /**
     * Requests one page of recommendations referenced by this product id, using the current skip
     * and Constant.limit.
     */
    private fun webCallProductRecommand(productId: String) {
        val params = HashMap<String, Any>()
        params["reference"] = "productId"
        params["referenceId"] = productId
        params["skip"] = skip
        params["limit"] = Constant.limit

        val getProductDetail = ApiClient.create(this)
                .productRecommand(params)

        ApiClient.makeReq(this, getProductDetail, object : ApiResponseListener {
            override fun onApiResponse(apiCall: Call<Any>?, response: Any) {

                val model = response as ModelRecommand

                // Paging state is advanced before the list is processed, so the next onLoadMore
                // already uses the new offset.
                skip += Constant.limit
                count = model.count
                totalCount += model.list.size


                if (model?.list != null)
                    for (list in model.list) {
                        // Tagging each row with pId lets getRecommandList find it offline; any
                        // item flagged expansion reveals the label whose text
                        // webCallLabelExpansion sets.
                        list.pId = productId
                        if (list.expansion) bindings?.txtLabelExpansion?.visibility = View.VISIBLE
                    }

                // When skip equals 10 right after the increment, this product's cached
                // recommendations are deleted before the new page is inserted; on every other page
                // the new rows are only added to the cache.
                if (skip == 10) NorriRex.appDatabase.daoProductRecommand().getRecommandList(productId).forEach { NorriRex.appDatabase.daoProductRecommand().delete(it) }
                NorriRex.appDatabase.daoProductRecommand().insertAll(model?.list)
                adapterRecommand?.setArrRecommand(model.list)
                // The "no data" text is shown when the adapter is empty after a page and is not
                // hidden again here.
                if (adapterRecommand?.itemCount!! <= 0) {
                    bindings?.txtNodata?.visibility = View.VISIBLE
                }
            }
        }, true)
    }

    /**
     * Reads item.number from the JSON response and stores it for the dial button.
     */
    private fun webCallGetPhoneNumber() {

        val params = HashMap<String, String>()

        val getProductDetail = ApiClient.create(this)
                .getPhoneNumber(params)

        ApiClient.makeReq(this, getProductDetail, object : ApiResponseListener {
            override fun onApiResponse(apiCall: Call<Any>?, response: Any) {

                val model = response as JsonElement
                val item = model.asJsonObject.get("item")
                val number = item.asJsonObject.get("number")
                this@ActProductDetail.phoneNumber = number.asString
            }
        }, false)
    }

    /**
     * The label text is set only when the response's success flag is true; its visibility is
     * controlled by the recommendation callback.
     */
    private fun webCallLabelExpansion() {
        val params = HashMap<String, String>()

        val getLabelExpansion = ApiClient.create(this)
                .getLabelExpansion(params)

        ApiClient.makeReq(this, getLabelExpansion, object : ApiResponseListener {
            override fun onApiResponse(apiCall: Call<Any>?, response: Any) {

                val model = response as JsonElement
                val success = model.asJsonObject.get("success")
                if (success.asBoolean) {
                    val item = model.asJsonObject.get("item")
                    val message = item.asJsonObject.get("message")
                    val strMessage = message.asString
                    bindings?.txtLabelExpansion?.text = strMessage
                }
            }
        }, false)
    }

    /**
     * Binds the fetched product, caches it, then builds the gallery pager and video grid and ties
     * the tab layout to the pager so its tabs follow the pages.
     */
    private fun webCallProductDetail(productId: String) {
        val params = HashMap<String, String>()
        val getProductDetail = ApiClient.create(this)
                .productDetail(productId, params)

        ApiClient.makeReq(this, getProductDetail, object : ApiResponseListener {
            override fun onApiResponse(apiCall: Call<Any>?, response: Any) {

                val model = response as ModelProductDetail
                bindings?.product = model?.item
                NorriRex.appDatabase.daoProductDetail().insert(model?.item)
                bindings?.viewpager?.adapter = CustomPagerAdapter(this@ActProductDetail, model.item.medias)
                val adapterProductVideos = AdapterProductVideos(this@ActProductDetail, model.item.productVideos)
                bindings?.recyclerVideos?.adapter = adapterProductVideos
                bindings?.tabLayout?.setupWithViewPager(bindings?.viewpager)
            }
        }, true)
    }

    /**
     * Offline counterpart of webCallProductDetail; if the product was never cached the model is
     * null, so the pager gets a null list and shows zero pages.
     */
    private fun getProductDetailFromDb(productId: String) {
        val model = NorriRex.appDatabase.daoProductDetail().getProduct(productId)
        bindings?.product = model
        bindings?.viewpager?.adapter = CustomPagerAdapter(this, model?.medias)
        val adapterProductVideos = AdapterProductVideos(this@ActProductDetail, model?.productVideos)
        bindings?.recyclerVideos?.adapter = adapterProductVideos
        bindings?.tabLayout?.setupWithViewPager(bindings?.viewpager)
    }

    /**
     * The DAO result is cast to ArrayList before being handed to the adapter; an empty cache shows
     * the "no data" text.
     */
    private fun getRecommandFromDb(productId: String) {
        val list = NorriRex.appDatabase.daoProductRecommand().getRecommandList(productId) as java.util.ArrayList<RecommandList>
        adapterRecommand?.setArrRecommand(list)
        if (adapterRecommand?.itemCount!! <= 0) {
            bindings?.txtNodata?.visibility = View.VISIBLE
        }
    }

    /**
     * Pager over the product's media, with one inflated banner view per entry whose image loads
     * with its own progress bar.
     */
    inner class CustomPagerAdapter(private val mContext: Context, val photoURLs: ArrayList<ModelMedia>?) : PagerAdapter() {

        /**
         * The list is changed in place, so the media list of the bound product also gains this
         * placeholder entry.
         */
        init {
            // An empty gallery still shows one placeholder image
            if (photoURLs != null && photoURLs.size == 0) photoURLs.add(ModelMedia("https://media.example:10000/assets/1508183006648_placeholder2.jpg", "https://media.example:10000/assets/1508183006648_placeholder2.jpg", "image"))
        }

        /**
         * The inflated view itself is returned as the page key, which is why isViewFromObject
         * compares by identity.
         */
        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(collection.context)
            val layout = inflater.inflate(R.layout.row_product_banner, collection, false)
            val bar = layout.findViewById<View>(R.id.progressBar) as ProgressBar
            val imageView = layout.findViewById<View>(R.id.imageView) as ImageView
            ImageBinder.loadImageWithProgress(imageView, photoURLs!![position].mediaURL, bar)
            collection.addView(layout)
            return layout
        }

        override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
            collection.removeView(view as View)
        }

        /**
         * A null media list yields zero pages.
         */
        override fun getCount(): Int {
            return photoURLs?.size ?: 0
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }

        /**
         * Empty titles leave the tabs created by setupWithViewPager without text.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return ""
        }
    }
}
