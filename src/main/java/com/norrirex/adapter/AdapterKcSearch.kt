package com.norrirex.adapter

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.activity.ActBlogDetail
import com.norrirex.activity.ActVideoDetail
import com.norrirex.activity.ActYoutubeVideo
import com.norrirex.models.KcList
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowSearchKcBinding

import java.io.Serializable
import java.util.ArrayList

/**
 * Knowledge-centre items found by the global search. A tap opens the item's own screen by its
 * kcType, as the knowledge-centre tabs do. Search results are not paged, so there is no load-more
 * footer.
 */
class AdapterKcSearch(val activity: Activity) : RecyclerView.Adapter<AdapterKcSearch.ItemHolder>() {

    private val listItems = ArrayList<KcList>()

    /**
     * Replaces the rows with one search's results. A null list leaves no rows.
     */
    fun setListItems(list: List<KcList>?) {
        listItems.clear()
        if (list != null) listItems.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        listItems.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_search_kc, parent, false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.binding.kc = listItems[position]
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            val item = listItems[holder.adapterPosition]
            // blog opens the article and pop the YouTube link, compared ignoring case. The other
            // types (demo and training videos) open the video screen with the whole item.
            val intent = when {
                item.kcType.equals("blog", true) -> {
                    Intent(activity, ActBlogDetail::class.java).putExtra("extra_id", item._id)
                }
                item.kcType.equals("pop", true) -> {
                    Intent(activity, ActYoutubeVideo::class.java).putExtra("extra_id", item._id)
                }
                else -> {
                    Intent(activity, ActVideoDetail::class.java)
                            .putExtra("extra_blog", item as Serializable)
                            .putExtra("title", if (item.kcType.equals("demo", true)) activity.getString(R.string.demo_video) else activity.getString(R.string.training_video))
                }
            }
            Utils.startActivity(activity, intent)
        }
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: RowSearchKcBinding = DataBindingUtil.bind<RowSearchKcBinding>(itemView)!!
    }
}
