/*
 * Shows dealer media thumbnails in a RecyclerView and, on a tap, opens a full-screen dialog that
 * pages through every item, starting at the tapped one. isEdit only toggles a cross icon on each
 * row, and the thumbnail depends on mediaType, with audio rows left blank. The dialog builds an
 * AdapterDealerPager over the same arrImages list, so its pages match the rows. Its prev and next
 * arrows are hidden on the first and last page, both when the dialog opens and on every page
 * change. addItems and addAllItems do not notify, unlike clear, so the caller refreshes the view
 * after using them.
 */
package com.norrirex.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar

import com.norrirex.R
import com.norrirex.models.ModelMedia
import com.norrirex.utils.ImageBinder
import com.velvirio.databinding.RowPreviewBinding

class AdapterDealerPhoto(private val activity: Activity, private var isEdit: Boolean) : RecyclerView.Adapter<AdapterDealerPhoto.PreviewHolder>() {
    private var arrImages = ArrayList<ModelMedia>()

    /**
     * Returns the live list, so changes made by the caller also change what the adapter and any
     * open pager show.
     */
    fun getItems(): ArrayList<ModelMedia> {
        return arrImages
    }

    fun addItems(modelMedia: ModelMedia) {
        arrImages.add(modelMedia)
    }

    fun clear() {
        arrImages.clear()
        notifyDataSetChanged()
    }

    fun addAllItems(modelMedia: ArrayList<ModelMedia>) {
        arrImages.addAll(modelMedia)
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_preview, parent, false)
        return PreviewHolder(view)
    }

    override
    fun onBindViewHolder(holder: PreviewHolder, position: Int) {
        // Both branches set visibility on every bind because holders are recycled between rows.
        if (isEdit) {
            holder.rowPreviewBinding.imgCross.visibility = View.VISIBLE
        } else {
            holder.rowPreviewBinding.imgCross.visibility = View.GONE
        }

        // mediaType must match exactly; any other value, including null, falls through to the
        // image branch.
        val is_Video = arrImages[position].mediaType == "video"
        val isAudio = arrImages[position].mediaType == "audio"
        if (is_Video) {
            ImageBinder.loadLocalImage(holder.rowPreviewBinding.imgPreview, "https://media-server.example:10000/assets/" + arrImages[position].thumbURL)

        } else if (isAudio) {
            // Clearing the drawable stops a recycled holder from keeping the previous row's
            // thumbnail.
            holder.rowPreviewBinding.imgPreview.setImageDrawable(null)
        } else
            ImageBinder.loadLocalImage(holder.rowPreviewBinding.imgPreview, "https://media-server.example:10000/assets/" + arrImages[position].thumbURL)
        holder.rowPreviewBinding.executePendingBindings()
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A new dialog and pager adapter are built on each tap, so the pager reads
                // arrImages as it is at that moment.
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // The transparent window background leaves only the dialog layout's own content
                // visible.
                dialog.window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_dealerphoto, null)
                val imgPrev = dialogView.findViewById<ImageView>(R.id.img_prev)
                val imgNext = dialogView.findViewById<ImageView>(R.id.img_next)
                val pager = dialogView.findViewById<ViewPager>(R.id.viewpager)
                dialog.setContentView(dialogView)
                // setLayout is called after setContentView so the dialog fills the screen.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                dialog.setCanceledOnTouchOutside(false)
                val pager1 = AdapterDealerPager(activity, arrImages, dialog)
                pager.setAdapter(pager1)
                // For example, with 4 items and position 3 tapped, prev is visible and next is
                // hidden because 3 equals 4 minus 1; tapping position 0 hides prev instead.
                imgPrev.visibility = if (position == 0) View.GONE else View.VISIBLE
                imgNext.visibility = if (position == pager1.count - 1) View.GONE else View.VISIBLE
                pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                    override
                    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override
                    fun onPageSelected(position: Int) {
                        // Here position is the newly selected page, which shadows the row position
                        // captured by the outer listener.
                        imgPrev.visibility = if (position == 0) View.GONE else View.VISIBLE
                        imgNext.visibility = if (position == pager1.count - 1) View.GONE else View.VISIBLE
                    }

                    override
                    fun onPageScrollStateChanged(state: Int) {

                    }
                })
                imgPrev.setOnClickListener(object : View.OnClickListener {
                    override
                    fun onClick(v: View) {
                        // The guard keeps the pager from moving before page 0.
                        if (pager.getCurrentItem() > 0) {
                            pager.setCurrentItem(pager.getCurrentItem() - 1)
                        }

                    }
                })

                imgNext.setOnClickListener(object : View.OnClickListener {
                    override
                    fun onClick(v: View) {
                        // Moves forward one page; on the last page this arrow is already hidden by
                        // the page listener.
                        if (pager.getCurrentItem() < pager1.getCount()) {
                            pager.setCurrentItem(pager.getCurrentItem() + 1)
                        }

                    }
                })
                // Arrow visibility is set by hand above because ViewPager does not report a
                // selection when the target page is already current, as page 0 is for a new pager.
                pager.setCurrentItem(position)
                dialog.show()
            }
        })


    }

    override
    fun getItemCount(): Int {
        return arrImages.size
    }

    inner class PreviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowPreviewBinding: RowPreviewBinding = DataBindingUtil.bind(itemView)!!
    }

    /**
     * Shows each item's full mediaURL with a progress bar and a close button that dismisses the
     * dialog passed in; a null list yields zero pages.
     */
    class AdapterDealerPager(private val mContext: Context, private val arrModelMedia: ArrayList<ModelMedia>?, private val dialog: Dialog) : PagerAdapter() {
        private val mLayoutInflater: LayoutInflater

        init {
            // Uses the inflater from the given context, so pages pick up that activity's theme.
            mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        }

        override
        fun getCount(): Int {
            return arrModelMedia?.size ?: 0
        }

        override
        fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so an identity comparison
            // is enough.
            return view === `object`
        }

        override
        fun instantiateItem(container: ViewGroup, position: Int): Any {
            val itemView = mLayoutInflater.inflate(R.layout.dealer_imageview, container, false)
            val progressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
            val imageView = itemView.findViewById<ImageView>(R.id.imageView)
            val mLayoutParams = imageView.layoutParams as ViewGroup.MarginLayoutParams
            // The margins are raw pixels, 5 on each side, not density-scaled.
            mLayoutParams.setMargins(5, 5, 5, 5)
            // ViewPager only asks for positions below getCount, which is 0 for a null list, so the
            // !! runs only when the list is non-null.
            ImageBinder.loadImageWithProgress(imageView, arrModelMedia!![position].mediaURL, progressBar)
            val imgClose = itemView.findViewById<ImageView>(R.id.img_close)
            imgClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog.dismiss()
                }

            })
            // The view must be added to the container and returned as the same object, because
            // isViewFromObject compares by identity and destroyItem removes that object.
            container.addView(itemView)

            return itemView
        }

        override
        fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
