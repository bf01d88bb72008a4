/*
 * Lists crop-stage products as numbered, data-bound rows, and highlights flagged ones with colors
 * taken from the data. Callers use clear to empty the list and setList to append a batch, and each
 * call refreshes every row. Binding sets the product, a 1-based serial number, a click that opens
 * ActProductDetail only for published products, and either highlight styling or the plain style,
 * whose text color marks published or unpublished. getItemCount returns only list.size, so the
 * footer type that getItemViewType picks at index list.size is never requested.
 */
package com.norrirex.adapter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActProductDetail
import com.norrirex.models.ModelCropStageDetail
import com.norrirex.utils.LodemoreHolder
import com.velvirio.databinding.RowCropPestBinding

import java.util.ArrayList

open class AdapterCropPest(val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var count = 0
    private val ITEM = 1
    private val FOOTER = 2
    private val list = ArrayList<ModelCropStageDetail.Product>()

    /**
     * Resets and notifies the view, so no old rows stay until setList.
     */
    fun clear() {
        count = 0
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends to the rows already held, so replacing the data needs clear first.
     */
    fun setList(list: List<ModelCropStageDetail.Product>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == ITEM) {
        ItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.row_crop_pest, parent, false))
    } else {
        LodemoreHolder(LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            holder.rowCropPestBinding.product = list[position]
            holder.rowCropPestBinding.executePendingBindings()
            // The serial number is 1-based, so position 0 shows "1".
            holder.rowCropPestBinding.txtSrno.text = "" + (position + 1)


            holder?.itemView?.setOnClickListener {
                // Unpublished products ignore taps, although their row still gets a listener.
                if (list[position].productId.isPublished) {
                    activity.startActivity(Intent(activity, ActProductDetail::class.java)
                            .putExtra("extra_id", list[position].productId.id))
                }
            }

            if (list[position].isHighlight) {
                // highlight this product
                holder.rowCropPestBinding.txtProductName?.setTextColor(Color.parseColor(list[position].fontColor))
                holder.rowCropPestBinding.txtProductName?.setTypeface(holder.rowCropPestBinding.txtProductName?.typeface, Typeface.BOLD)
                holder.itemView?.setBackgroundColor(Color.parseColor(list[position].backColor))
                // Dosage and serial number take the product name's current typeface in bold, so
                // all three fields in the row match.
                holder.rowCropPestBinding.txtDosage?.setTypeface(holder.rowCropPestBinding.txtProductName?.typeface, Typeface.BOLD)
                holder.rowCropPestBinding.txtSrno?.setTypeface(holder.rowCropPestBinding.txtProductName?.typeface, Typeface.BOLD)
            } else {
                // Every style the highlight branch sets is undone here, because a recycled holder
                // keeps the last row's styling; without this, a highlighted row's background and
                // bold text would carry over to a plain row.
                holder.itemView?.setBackgroundColor(Color.TRANSPARENT)
                holder.rowCropPestBinding.txtDosage?.setTypeface(Typeface.create(holder.rowCropPestBinding.txtProductName?.typeface, Typeface.NORMAL), Typeface.NORMAL)
                holder.rowCropPestBinding.txtSrno?.setTypeface(Typeface.create(holder.rowCropPestBinding.txtProductName?.typeface, Typeface.NORMAL), Typeface.NORMAL)
                holder.rowCropPestBinding.txtProductName?.setTypeface(Typeface.create(holder.rowCropPestBinding.txtProductName?.typeface, Typeface.NORMAL), Typeface.NORMAL)

                // In plain rows the text color shows whether the product is published, which
                // matches the click rule above.
                if (list[position].productId.isPublished) {
                    holder.rowCropPestBinding.txtProductName?.setTextColor(ContextCompat.getColor(activity, R.color.color_337ab7))
                } else {
                    holder.rowCropPestBinding.txtProductName?.setTextColor(ContextCompat.getColor(activity, R.color.color_4c4c4c))
                }
            }
        }
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = if (position == list.size) FOOTER else ITEM

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowCropPestBinding: RowCropPestBinding = DataBindingUtil.bind<RowCropPestBinding>(itemView)!!
    }
}
