package com.norrirex.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import com.norrirex.R
import com.norrirex.fragment.FragBlog
import com.norrirex.fragment.FragPopLink
import com.norrirex.fragment.FragVideo
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.ActKnowledgeCenterBinding
import com.google.gson.JsonElement
import retrofit2.Call
import java.util.HashMap

/**
 * Knowledge centre: one tab per kcType (blog articles, pop YouTube links, demo videos, training
 * videos). The extra "kcType" opens its tab; any other value, or none, opens the first one. Each
 * tab title carries the number of items new to the user, and that count is reset on the server
 * when the tab is shown.
 */
class ActKnowledgeCenter : ActBase() {

    private var binding: ActKnowledgeCenterBinding? = null
    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    /**
     * Tab order. Each entry is the kcType the server uses for that tab.
     */
    private val kcTypes = arrayOf("blog", "pop", "demo", "training")
    private val newCounts = IntArray(kcTypes.size)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.knowledge_center)
        binding = bindLayout(R.layout.act_knowledge_center) as ActKnowledgeCenterBinding

        // A tab's fragment loads its first page once its view exists: FragVideo has no first load
        // of its own, and FragBlog skips it when the saved language is already selected. Offline,
        // every tab shows what was cached.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                loadFirstPage(f)
            }
        }, false)

        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)
        binding?.container?.adapter = mSectionsPagerAdapter
        // All four tabs stay alive, so switching back does not reload a list already shown.
        binding?.container?.offscreenPageLimit = kcTypes.size - 1
        binding?.tabs?.setupWithViewPager(binding?.container)

        binding?.container?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                webCallKcCountReset(position)
            }
        })

        // The extra is compared ignoring case; an unknown or missing kcType opens the first tab.
        val kcType = intent.getStringExtra("kcType")
        val index = kcTypes.indexOfFirst { it.equals(kcType, true) }
        if (index > 0) {
            binding?.container?.currentItem = index
        } else {
            // setCurrentItem(0) on a fresh pager selects nothing new, so the first tab's count
            // is reset here.
            webCallKcCountReset(0)
        }

        webCallKcCountCategory()
    }

    private fun loadFirstPage(fragment: Fragment) {
        val isOnline = Utils.isConnected(this)
        when (fragment) {
            is FragBlog -> {
                fragment.resetList()
                if (isOnline) fragment.webCallKnowledgeCenter(true) else fragment.getKnowledgeCenterFromDb()
            }
            is FragPopLink -> {
                // Online, FragPopLink loads itself when its saved language is selected.
                if (!isOnline) {
                    fragment.resetList()
                    fragment.getKnowledgeCenterFromDb()
                }
            }
            is FragVideo -> {
                fragment.resetList()
                if (isOnline) fragment.webCallKnowledgeCenter(true) else fragment.getKnowledgeCenterFromDb()
            }
        }
    }

    /**
     * Reads the new-item count of each kcType and shows it in the tab titles.
     */
    private fun webCallKcCountCategory() {
        val map = HashMap<String, String>()
        val call: Call<JsonElement> = ApiClient.create(this).kcCountCategory(map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
                val jsonElement = response as JsonElement
                val success = jsonElement.asJsonObject["success"].asBoolean
                if (success) {
                    val item = jsonElement.asJsonObject["item"].asJsonObject
                    for (i in kcTypes.indices) {
                        // The tab on screen has just been seen, so its count is not shown.
                        val count = item.get(kcTypes[i])?.asInt ?: 0
                        newCounts[i] = if (i == binding?.container?.currentItem) 0 else count
                    }
                    updateTabTitles()
                }
            }
        }, false)
    }

    /**
     * Marks the tab's items as seen on the server and drops its count from the title. The reply
     * does not change the screen.
     */
    private fun webCallKcCountReset(position: Int) {
        newCounts[position] = 0
        updateTabTitles()

        val map = HashMap<String, String>()
        map["kcType"] = kcTypes[position]
        val call: Call<JsonElement> = ApiClient.create(this).kcCountReset(map)
        ApiClient.makeReq(this, call, object : ApiResponseListener {
            override fun onApiResponse(call: Call<Any>?, response: Any) {
            }
        }, false)
    }

    private fun updateTabTitles() {
        for (i in kcTypes.indices) {
            binding?.tabs?.getTabAt(i)?.text = mSectionsPagerAdapter?.getPageTitle(i)
        }
    }

    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> FragBlog.newInstance()
                1 -> FragPopLink.newInstance()
                else -> FragVideo.newInstance(kcTypes[position])
            }
        }

        override fun getCount(): Int {
            return kcTypes.size
        }

        /**
         * A count above zero is added to the title, for example "Blogs (3)".
         */
        override fun getPageTitle(position: Int): CharSequence? {
            val title = when (position) {
                0 -> getString(R.string.blogs)
                1 -> getString(R.string.pop_links)
                2 -> getString(R.string.demo_video)
                else -> getString(R.string.training_video)
            }
            return if (newCounts[position] > 0) title + " (" + newCounts[position] + ")" else title
        }
    }
}
