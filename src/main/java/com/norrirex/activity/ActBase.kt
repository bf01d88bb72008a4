package com.norrirex.activity

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem

/**
 * Base of the inner screens: binds the screen's layout and shows the up arrow in the action bar,
 * which closes the screen.
 */
open class ActBase : AppCompatActivity() {

    /**
     * Sets the layout as the content view and returns its binding.
     */
    fun <T : ViewDataBinding> bindLayout(layoutId: Int): T {
        val binding = DataBindingUtil.setContentView<T>(this, layoutId)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        return binding
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item?.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
