package com.norrirex.adapter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActCropStage
import com.norrirex.models.CropList
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowSearchCropBinding

import java.util.ArrayList

/**
 * Crops found by the global search. A tap opens the crop's stages.
 * Search results are not paged, so there is no load-more footer.
 */
class AdapterCropSearch(val activity: Activity) : RecyclerView.Adapter<AdapterCropSearch.ItemHolder>() {

    private val listItems = ArrayList<CropList>()

    /**
     * Replaces the rows with one search's results. A null list leaves no rows.
     */
    fun setListItems(list: List<CropList>?) {
        listItems.clear()
        if (list != null) listItems.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        listItems.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_search_crop, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.crop = listItems[position]
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            val item = listItems[holder.adapterPosition]
            // Opens the crop's stages, as a tap on the crop calendar does.
            Utils.startActivity(activity, Intent(activity, ActCropStage::class.java)
                    .putExtra("extra_crop", item.name)
                    .putExtra("extra_crop_id", item._id))
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RowSearchCropBinding = DataBindingUtil.bind<RowSearchCropBinding>(itemView)!!
    }
}
