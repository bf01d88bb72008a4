/*
 * Activity whose init method attaches an empty, single-line string ArrayAdapter to its spinner;
 * the adapter's drop-down override returns the default row unchanged.
 */
package com.norrirex.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Spinner

class A : Activity() {

    internal var spinner: Spinner? = null

    fun init() {

        val adapter = object : ArrayAdapter<String>(A@ this, android.R.layout.simple_list_item_1) {
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

                val view = super.getDropDownView(position, convertView, parent)

                return view
            }
        }

        // The spinner must be assigned before init is called, or the !! throws
        // NullPointerException.
        spinner!!.adapter = adapter

    }

}
