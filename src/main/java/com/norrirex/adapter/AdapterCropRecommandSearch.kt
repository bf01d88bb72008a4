package com.norrirex.adapter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActCropPest
import com.norrirex.models.ModelCropStageDetail
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowSearchCroprecommandBinding

import java.util.ArrayList

/**
 * Crop stage recommendations (pests and diseases) found by the global search. A tap opens
 * the recommendation with its products.
 * Search results are not paged, so there is no load-more footer.
 */
class AdapterCropRecommandSearch(val activity: Activity) : RecyclerView.Adapter<AdapterCropRecommandSearch.ItemHolder>() {

    private val listItems = ArrayList<ModelCropStageDetail.StageDetailList>()

    /**
     * Replaces the rows with one search's results. A null list leaves no rows.
     */
    fun setListItems(list: List<ModelCropStageDetail.StageDetailList>?) {
        listItems.clear()
        if (list != null) listItems.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        listItems.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_search_croprecommand, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.cropstage = listItems[position]
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            val item = listItems[holder.adapterPosition]
            // Same extras as a tap in the stage detail list: the recommendation id and its stage id.
            val intent = Intent(activity, ActCropPest::class.java)
            intent.putExtra("extra_model", item.id)
            intent.putExtra("extra_crop", item.cropStageId?.id)
            Utils.startActivity(activity, intent)
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RowSearchCroprecommandBinding = DataBindingUtil.bind<RowSearchCroprecommandBinding>(itemView)!!
    }
}
