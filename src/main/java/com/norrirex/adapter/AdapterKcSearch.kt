package com.norrirex.adapter

import android.app.Activity
import android.content.Intent

import com.norrirex.R
import com.norrirex.activity.ActBlogDetail
import com.norrirex.activity.ActVideoDetail
import com.norrirex.activity.ActYoutubeVideo
import com.norrirex.models.KcList
import com.velvirio.databinding.RowSearchKcBinding

import java.io.Serializable

/**
 * Knowledge-centre items found by the global search. A tap opens the item's own screen by its
 * kcType, as the knowledge-centre tabs do.
 */
class AdapterKcSearch(activity: Activity) :
        AdapterSearch<KcList, RowSearchKcBinding>(activity, R.layout.row_search_kc) {

    override fun bind(binding: RowSearchKcBinding, item: KcList) {
        binding.kc = item
    }

    // blog opens the article and pop the YouTube link, compared ignoring case. The other types
    // (demo and training videos) open the video screen with the whole item.
    override fun open(item: KcList): Intent = when {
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
}
