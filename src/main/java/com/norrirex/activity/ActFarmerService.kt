/*
 * Hosts a three-tab pager for asking a query, checking solutions and chat. It keeps a reference to
 * each tab's fragment so the activity can drive the solutions tab directly. The solutions list is
 * cleared and fetched again whenever that tab is selected, or when a screen started with request
 * code 100 returns RESULT_OK. A true boolean extra named query opens the pager on the solutions
 * tab.
 */
package com.norrirex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.ViewGroup
import com.norrirex.R
import com.norrirex.fragment.FragAskQuery
import com.norrirex.fragment.FragChat
import com.norrirex.fragment.FragSolution

class ActFarmerService : ActBase() {

    private var mSectionsPagerAdapter: SectionsPagerAdapter? = null

    var mViewPager: ViewPager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.farmer_services)
        bindLayout<android.databinding.ViewDataBinding>(R.layout.act_farmer_service)


        mSectionsPagerAdapter = SectionsPagerAdapter(supportFragmentManager)


        mViewPager = findViewById(R.id.container) as ViewPager
        mViewPager!!.adapter = mSectionsPagerAdapter

        // Only onPageSelected does anything; the scroll callbacks are required by the interface
        // and left empty.
        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 1){
                    // The list is reset before webCallQueryList(true) runs; if the fragment has
                    // not been created yet, the safe calls skip both steps.
                    mSectionsPagerAdapter?.fragCheckSolution?.resetList()
                    mSectionsPagerAdapter?.fragCheckSolution?.webCallQueryList(true)

                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


        val tabLayout = findViewById(R.id.tabs) as TabLayout
        // Tab labels come from getPageTitle, so the adapter must already be set on the pager.
        tabLayout.setupWithViewPager(mViewPager)

        val iQuery = intent.getBooleanExtra("query",false)
        if (iQuery) {
            // Set after the listener is attached, so this switch to the solutions tab can also go
            // through onPageSelected.
            mViewPager!!.currentItem = 1
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode== Activity.RESULT_OK) {
            when (requestCode) {
                // Same refresh as selecting the solutions tab; other request codes and non-OK
                // results are ignored.
                100 -> {
                    mSectionsPagerAdapter?.fragCheckSolution?.resetList()
                    mSectionsPagerAdapter?.fragCheckSolution?.webCallQueryList(true)
                }
            }
        }

    }


    /**
     * Position 0 is FragAskQuery and 2 is FragChat; every other position, in practice 1, is
     * FragSolution.
     */
    inner class SectionsPagerAdapter (fm: FragmentManager) : FragmentPagerAdapter(fm) {

        var fragAskQuery: FragAskQuery? = null
        var fragCheckSolution: FragSolution? = null
        var fragChat: FragChat? = null


        /**
         * Called only when the fragment manager has no fragment for the position, so after
         * recreation these fields may never be set here.
         */
        override fun getItem(position: Int): Fragment {
            when (position) {
                0 -> {
                    fragAskQuery = FragAskQuery.newInstance()
                    return fragAskQuery!!
                }

                2 -> {
                    fragChat = FragChat.newInstance()
                    return fragChat!!
                }

                else ->{
                    fragCheckSolution = FragSolution.newInstance()
                    return fragCheckSolution!!
                }
            }
        }

        /**
         * The fragment manager may hand back an existing fragment without calling getItem, so the
         * fields are refreshed from whatever it returns. This keeps fragCheckSolution pointing at
         * the attached instance.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val fragment = super.instantiateItem(container, position)
            when (fragment) {
                is FragAskQuery -> fragAskQuery = fragment
                is FragSolution -> fragCheckSolution = fragment
                is FragChat -> fragChat = fragment
            }
            return fragment
        }

        /**
         * Three tabs, so positions run from 0 to 2.
         */
        override fun getCount(): Int {
            return 3
        }

        override fun getPageTitle(position: Int): CharSequence? {
            when (position) {
                0 -> return getString(R.string.ask_query)

                1 -> return getString(R.string.check_solution)

                2 -> return getString(R.string.chat)

                3 -> return getString(R.string.chat)
            }
            return null
        }
    }

}
