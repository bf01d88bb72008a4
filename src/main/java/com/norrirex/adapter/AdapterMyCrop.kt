/*
 * Lists the user's crops with edit and delete actions on each row, working with FragCrop and the
 * server API. setArrMyCrop appends each page and sets count, the total number of crops. A loading
 * footer sits at index listMyCrop.size while fewer than count are loaded. Edit hands the row's
 * crop to the fragment's add-crop dialog. Delete asks for confirmation and calls the delete API
 * with a progress indicator, and it removes the crop from the list and lowers count only after a
 * response.
 */
package com.norrirex.adapter

import android.app.Activity
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.fragment.FragCrop
import com.norrirex.models.MyCropList
import com.norrirex.utils.LodemoreHolder
import com.norrirex.utils.Utils
import com.norrirex.webservice.ApiClient
import com.norrirex.webservice.ApiResponseListener
import com.velvirio.databinding.RowMyCropBinding

import java.util.ArrayList

import retrofit2.Call

/**
 * Class For Adapter of the user's crops
 *
 * @param activity class object
 */
@Suppress("UNCHECKED_CAST")
class AdapterMyCrop(val activity: Activity, val fragCrop: FragCrop) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ITEM = 1
    private val FOOTER = 2
    val listMyCrop: ArrayList<MyCropList> = ArrayList()
    /**
     * Total crop count last given by the caller; it is compared with the loaded size to decide
     * whether the footer row exists.
     */
    var count = 0

    /**
     * to set data in adapter
     */
    fun setArrMyCrop(listMyCrop: ArrayList<MyCropList>, count: Int) {
        this.listMyCrop.addAll(listMyCrop)
        // Overwrites rather than adds, so each call must pass the overall total, not the size of
        // the page.
        this.count = count
        notifyDataSetChanged()
    }

    /**
     * to inflate layout for one item
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ITEM) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_my_crop, parent, false)
            return ItemHolder(view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.lode_more, parent, false)
        return LodemoreHolder(view)
    }

    /**
     * to bind view on layout
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemHolder) {
            holder.rowMyCropBinding.myCrop = listMyCrop[position]
            holder.rowMyCropBinding.executePendingBindings()
            // The delete request starts only from the confirm dialog's positive action, not from
            // the icon tap itself.
            holder.rowMyCropBinding.imgDelete?.setOnClickListener {
                Utils.showConfirmDialog(activity, activity.getString(R.string.msg_delete_record),
                        View.OnClickListener {
                            webCallDeleteCrop(true, listMyCrop[position])
                        }, null)
            }
            holder.rowMyCropBinding.imgEdit?.setOnClickListener {
                fragCrop.showAddCropDialog(listMyCrop[position])
            }
        }
    }

    /**
     * for return list size
     */
    override fun getItemCount(): Int {
        // With 10 loaded and a count of 25 this gives 11 rows, with the footer at position 10;
        // when 25 are loaded the footer is dropped.
        return if (listMyCrop.size < count) listMyCrop.size + 1 else listMyCrop.size
    }

    /**
     * to get view type of item
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == listMyCrop.size) FOOTER else ITEM
    }

    /**
     * for bind each item views
     */
    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowMyCropBinding: RowMyCropBinding = DataBindingUtil.bind<RowMyCropBinding>(itemView)!!
    }

    /***
     * for call api for deleting a crop
     */
    fun webCallDeleteCrop(showProgress: Boolean, crop: MyCropList) {
        val apiInterface = ApiClient.create(activity)
        // The crop's _id tells the server which record to delete.
        val call = apiInterface.deleteCrop(crop._id)
        ApiClient.makeReq(activity, call, object : ApiResponseListener {
            override fun onApiResponse(apiCall: Call<Any>?, response: Any) {
                // Removes the first entry equal to the captured crop rather than a position, since
                // indices may have shifted while the request ran. Lowering count keeps the footer
                // test in getItemCount consistent: for example, 9 of 24 instead of 9 of 25.
                listMyCrop.remove(crop)
                count--
                notifyDataSetChanged()
            }
        }, showProgress)
    }
}
