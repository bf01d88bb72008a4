/*
 * Shows the user's queries as rows bound to SolutionList items, followed by a load-more footer
 * while the total passed in with the last page is larger than the number loaded. setArrSolution
 * appends a page and records that total, and clear resets both. Tapping a row opens
 * ActQueryDetail, and tapping the edit icon opens ActEditQuery; both receive the item's id and
 * name.
 */
package com.norrirex.adapter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActEditQuery
import com.norrirex.activity.ActQueryDetail
import com.norrirex.models.SolutionList
import com.norrirex.utils.LodemoreHolder
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowSolutionBinding

class AdapterSolution(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Total number of items available, as last passed to setArrSolution; getItemCount compares it
     * with the list size to decide whether a footer row exists.
     */
    private var count = 0

    private val ITEM = 1
    private val FOOTER = 2

    private val listSolution = ArrayList<SolutionList>()

    /**
     * Empties the list and notifies the view, so no old rows remain until the next setArrSolution call.
     */
    fun clear() {
        count = 0
        listSolution.clear()
        notifyDataSetChanged()
    }

    fun setArrSolution(listSolution: ArrayList<SolutionList>, count: Int) {
        this.listSolution.addAll(listSolution)
        this.count = count
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.row_solution, parent, false)
            return ItemHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.lode_more, parent, false)
            return LodemoreHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            holder.rowSolutionBinding.solList=listSolution[position]
            // A status of exactly "close" shows the green tick; any other value, including null,
            // shows the grey one.
            holder.rowSolutionBinding.imgResolved.setImageResource(if(listSolution[position].status=="close") R.mipmap.tik_green else R.mipmap.tik_gray)
            holder.rowSolutionBinding.executePendingBindings()

            holder.itemView.setOnClickListener {
                val i = Intent(activity, ActQueryDetail::class.java)
                i.putExtra("extra_id", listSolution[position]._id)
                i.putExtra("extra_title", listSolution[position].name)
                Utils.startActivity(activity, i)
            }

            holder.rowSolutionBinding.imgEdit.setOnClickListener {
                val i = Intent(activity, ActEditQuery::class.java)
                i.putExtra("extra_id", listSolution[position]._id)
                i.putExtra("extra_title", listSolution[position].name)
                Utils.startActivity(activity, i,100)
            }
        }
    }

    /**
     * With count 25 and 10 items loaded, this returns 11 rows, and the footer sits at position 10;
     * once all 25 are loaded, or when count is 0 after clear, no footer row is added.
     */
    override fun getItemCount(): Int {
        // One extra row for the load-more footer while more items remain
        return if (listSolution.size < count)
            listSolution.size + 1
        else
            listSolution.size
    }

    override fun getItemViewType(position: Int): Int {
        // The position equal to the list size is the extra row that getItemCount adds, so it gets
        // the load-more holder instead of indexing past the end of the list.
        return if (position == listSolution.size)
            FOOTER
        else
            ITEM
    }
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowSolutionBinding: RowSolutionBinding = DataBindingUtil.bind(itemView)!!
    }
}
