package com.norrirex.adapter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActCropStageDetail
import com.norrirex.models.ModelCropStage
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowSearchCropstagesBinding

import java.util.ArrayList

/**
 * Crop stages found by the global search. A tap opens the stage with its recommendations.
 * Search results are not paged, so there is no load-more footer.
 */
class AdapterCropStageSearch(val activity: Activity) : RecyclerView.Adapter<AdapterCropStageSearch.ItemHolder>() {

    private val listItems = ArrayList<ModelCropStage.StageList>()

    /**
     * Replaces the rows with one search's results. A null list leaves no rows.
     */
    fun setListItems(list: List<ModelCropStage.StageList>?) {
        listItems.clear()
        if (list != null) listItems.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        listItems.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_search_cropstages, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.cropstage = listItems[position]
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            val item = listItems[holder.adapterPosition]
            // The crop id lets the stage screen rebuild its crop-stages parent on Up.
            val intent = Intent(activity, ActCropStageDetail::class.java)
            intent.putExtra("extra_id", item.id)
            intent.putExtra("extra_crop_id", item.cropId?._id)
            Utils.startActivity(activity, intent)
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RowSearchCropstagesBinding = DataBindingUtil.bind<RowSearchCropstagesBinding>(itemView)!!
    }
}
