/*
 * Supplies the three signup steps to a ViewPager through FragmentPagerAdapter. It creates each
 * step's fragment when the pager asks for that page and keeps the latest instance in the matching
 * field.
 */
package com.norrirex.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter

import com.norrirex.fragment.FragSignup1
import com.norrirex.fragment.FragSignup2
import com.norrirex.fragment.FragSignup3

class AdapterSignup(fm: FragmentManager?) : FragmentPagerAdapter(fm) {

    /**
     * Set only inside getItem, so reading one of these before the pager has asked for that page
     * throws UninitializedPropertyAccessException.
     */
    lateinit var fragSignup1: FragSignup1
    lateinit var fragSignup2: FragSignup2
    lateinit var fragSignup3: FragSignup3

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                fragSignup1 = FragSignup1.newInstance()
                return fragSignup1
            }
            1 -> {
                fragSignup2 = FragSignup2.newInstance()
                return fragSignup2
            }
            2 -> {
                fragSignup3 = FragSignup3.newInstance()
                return fragSignup3
            }
            else->{
                // Any position outside 0 to 2 falls back to a new first-step fragment.
                fragSignup1 = FragSignup1.newInstance()
                return fragSignup1
            }
        }
    }

    override fun getCount(): Int {
        return 3
    }
}
