package com.norrirex.activity

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.norrirex.R
import com.norrirex.fragment.FragCrop
import com.norrirex.fragment.FragProfile
import com.velvirio.databinding.ActProfileBinding

/**
 * The farmer's profile in two tabs: the profile form (FragProfile) and the farmer's crops
 * (FragCrop). The extra "myCrops" set to true, as the "myCrops" notification sends it, opens the
 * crops tab.
 */
class ActProfile : ActBase() {

    private var binding: ActProfileBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.farmer_profile)
        binding = bindLayout(R.layout.act_profile) as ActProfileBinding

        binding?.container?.adapter = SectionsPagerAdapter(supportFragmentManager)
        binding?.tabs?.setupWithViewPager(binding?.container)

        if (intent.getBooleanExtra("myCrops", false)) {
            binding?.container?.currentItem = 1
        }
    }

    /**
     * On the profile tab, Back saves the form the same way as its Save button (FragProfile leaves
     * the screen once the save succeeds). On the crops tab Back just closes the screen.
     */
    override fun onBackPressed() {
        val fragProfile = findFragment(0)
        if (binding?.container?.currentItem == 0 && fragProfile is FragProfile) {
            fragProfile.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * FragmentPagerAdapter tags each page's fragment with the pager id and position, so this also
     * finds a fragment the system restored after a re-creation.
     */
    private fun findFragment(position: Int): Fragment? {
        return supportFragmentManager.findFragmentByTag("android:switcher:" + binding?.container?.id + ":" + position)
    }

    inner class SectionsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> FragProfile.newInstance()
                else -> FragCrop.newInstance()
            }
        }

        override fun getCount(): Int {
            return 2
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> getString(R.string.profile)
                else -> getString(R.string.my_crops)
            }
        }
    }
}
