package com.norrirex.adapter

import android.content.Context
import android.support.v4.view.PagerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import com.norrirex.R
import com.norrirex.models.ModelMedia
import com.norrirex.utils.ImageBinder

/**
 * Home banner slider. Each page is a row_banner layout showing one banner image with its progress
 * bar while it loads.
 */
class AdapterBanner(private val context: Context, private val arrMedias: ArrayList<ModelMedia>?) : PagerAdapter() {

    override fun getCount(): Int {
        // A null list gives no pages.
        return arrMedias?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Each page is keyed by the view instantiateItem returns.
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(context).inflate(R.layout.row_banner, container, false)
        val progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
        val imageView = itemView.findViewById<ImageView>(R.id.imageView)
        ImageBinder.loadImageWithProgress(imageView, arrMedias!![position].mediaURL, progressBar)
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * The tab layout under the banner only marks the current page, so the tabs get no labels.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }
}
