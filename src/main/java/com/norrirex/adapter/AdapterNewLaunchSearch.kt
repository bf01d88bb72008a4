package com.norrirex.adapter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActNewDetails
import com.norrirex.models.NewLaunchList
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowSearchNewlaunchBinding

import java.util.ArrayList

/**
 * New launches, products, events and campaigns found by the global search. A tap opens the detail
 * screen titled by the item's launchType, as the four "latest things" lists do. Search results
 * are not paged, so there is no load-more footer.
 */
class AdapterNewLaunchSearch(val activity: Activity) : RecyclerView.Adapter<AdapterNewLaunchSearch.ItemHolder>() {

    private val listItems = ArrayList<NewLaunchList>()

    /**
     * Replaces the rows with one search's results. A null list leaves no rows.
     */
    fun setListItems(list: List<NewLaunchList>?) {
        listItems.clear()
        if (list != null) listItems.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        listItems.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_search_newlaunch, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.newlaunch = listItems[position]
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            val item = listItems[holder.adapterPosition]
            // launchType is compared ignoring case; an unknown type falls back to the launch title.
            val title = when {
                item.launchType.equals("product", true) -> activity.getString(R.string.new_products)
                item.launchType.equals("event", true) -> activity.getString(R.string.new_events)
                item.launchType.equals("campaign", true) -> activity.getString(R.string.new_campaigns)
                else -> activity.getString(R.string.new_launches)
            }
            val intent = Intent(activity, ActNewDetails::class.java)
            intent.putExtra("extra_id", item._id)
            intent.putExtra("extra_title", title)
            Utils.startActivity(activity, intent)
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RowSearchNewlaunchBinding = DataBindingUtil.bind<RowSearchNewlaunchBinding>(itemView)!!
    }
}
