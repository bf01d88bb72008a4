/*
 * Lists event rows from NewLaunchList data in pages, appending each batch and adding one load-more
 * footer while the loaded size is below the total the caller passed. The owning activity supplies
 * pages through setArrNewLaunch and empties the adapter with clear. Footer placement depends on
 * getItemCount and getItemViewType agreeing on list size and count. A row tap starts ActNewDetails
 * carrying the row id and the events title.
 */
package com.norrirex.adapter

import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActNewDetails
import com.norrirex.activity.ActNewEvent
import com.norrirex.models.NewLaunchList
import com.norrirex.utils.LodemoreHolder
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowNewLaunchesBinding

open class AdapterNewEvent(val activity: ActNewEvent) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val listNewLaunch = ArrayList<NewLaunchList>()
    private val ITEM = 1
    private val FOOTER = 2

    /**
     * Expected overall row count from the last page. A footer slot is added only while fewer rows
     * than this are loaded.
     */
    private var count = 0

    /**
     * Resets and notifies, so no old rows stay until the next setArrNewLaunch.
     */
    fun clear() {
        listNewLaunch.clear()
        count = 0
        notifyDataSetChanged()
    }

    /**
     * New rows go after the existing ones, and the total is replaced each call.
     */
    fun setArrNewLaunch(list: ArrayList<NewLaunchList>, count: Int) {
        this.count = count
        listNewLaunch.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_new_launches, parent, false)
            ItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false)
            LodemoreHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Load-more holders fall through untouched.
        if (holder is ItemHolder) {
            holder.rowNewLaunchesBinding.let {
                it.newLaunch = listNewLaunch[position]
            }
            holder.rowNewLaunchesBinding.executePendingBindings()

            holder.itemView?.let {
                it.setOnClickListener {
                    val intent = Intent(activity, ActNewDetails::class.java)
                    // The id is read from the list when the tap happens, using the position bound
                    // here.
                    intent.putExtra("extra_id", listNewLaunch[position]._id)
                    intent.putExtra("extra_title", activity.getString(R.string.new_events))
                    Utils.startActivity(activity, intent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // With 20 rows and count 20 this returns 20 and shows no footer; with count 40 it returns
        // 21.
        return if (listNewLaunch.size < count) {
            listNewLaunch.size + 1
        } else {
            listNewLaunch.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This position only exists when getItemCount has added the extra slot.
        return if (position == listNewLaunch.size)
            FOOTER
        else
            ITEM
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowNewLaunchesBinding = DataBindingUtil.bind(itemView) as RowNewLaunchesBinding?
                ?: throw NullPointerException()
    }
}
