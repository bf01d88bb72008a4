/*
 * Shows a list of media items (images, videos, audio) as thumbnail rows and, depending on the edit
 * flag, lets the user either remove rows or open them in a viewer. Each bind picks the thumbnail
 * source: a thumbURL that exists as a local file is loaded directly, any other is appended to a
 * remote asset base path, and audio always shows a microphone icon. In edit mode a cross icon
 * removes the row. Otherwise, tapping the row sends mediaURL to the image or video viewer in
 * Utils. addItems and addAllItems do not notify the adapter, so callers must refresh it
 * afterwards.
 */
package com.norrirex.adapter

import android.app.Activity
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norrirex.R
import com.norrirex.models.ModelMedia
import com.norrirex.utils.ImageBinder
import com.norrirex.utils.Utils
import com.velvirio.databinding.RowPreviewBinding

import java.io.File

/**
 * isEdit decides both whether the cross icon shows and whether row taps open a viewer.
 */
class AdapterPreview(private val activity: Activity, private var isEdit: Boolean) : RecyclerView.Adapter<AdapterPreview.PreviewHolder>() {

    private var arrImages = ArrayList<ModelMedia>()


    /**
     * Returns the backing list itself, so changes made through it skip adapter notification just
     * as addItems does.
     */
    val items: ArrayList<ModelMedia>
        get() = arrImages

    fun addItems(modelMedia: ModelMedia) {
        this.arrImages.add(modelMedia)
    }

    /**
     * Unlike the add methods, clearing notifies at once, so the rows disappear without further
     * calls.
     */
    fun clear() {
        this.arrImages.clear()
        notifyDataSetChanged()
    }

    fun addAllItems(modelMedia: ArrayList<ModelMedia>) {
        this.arrImages.addAll(modelMedia)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_preview, parent, false)
        return PreviewHolder(view)


    }

    /**
     * Visibility is set in both branches because holders are recycled, and a row that earlier
     * showed the cross would otherwise keep it.
     */
    override fun onBindViewHolder(holder: PreviewHolder, position: Int) {
        if (isEdit) {

            if (holder.rowPreviewBinding != null) {
                holder.rowPreviewBinding?.imgCross?.visibility = View.VISIBLE
            }
        } else {
            if (holder.rowPreviewBinding != null) {
                holder.rowPreviewBinding?.imgCross?.visibility = View.GONE
            }
        }
        // A thumbURL such as an absolute path on the device is loaded as is. A value with no
        // matching file is treated as a server-relative name and prefixed with the remote asset
        // path.
        if (File(arrImages[position].thumbURL).exists()) {
            // The video and default branches load the same way; only audio skips image loading and
            // uses a fixed icon.
            if (arrImages[position].mediaType.equals("video")) {
                ImageBinder.loadLocalImage(holder.rowPreviewBinding?.imgPreview, arrImages[position].thumbURL)

            } else if (arrImages[position].mediaType.equals("audio")) {
                if (holder.rowPreviewBinding != null) {
                    holder.rowPreviewBinding?.imgPreview?.setImageResource(R.mipmap.chat_mic)
                }
            } else {
                ImageBinder.loadLocalImage(holder.rowPreviewBinding?.imgPreview, arrImages[position].thumbURL)
            }

        } else {
            if (arrImages[position].mediaType.equals("video")) {
                ImageBinder.loadLocalImage(holder.rowPreviewBinding?.imgPreview, "https://media-host.example:10000/assets/${arrImages[position].thumbURL}")
            } else if (arrImages[position].mediaType.equals("audio")) {
                if (holder.rowPreviewBinding != null) {
                    holder.rowPreviewBinding?.imgPreview?.setImageResource(R.mipmap.chat_mic)
                }
            } else {
                ImageBinder.loadLocalImage(holder.rowPreviewBinding?.imgPreview, "https://media-host.example:10000/assets/${arrImages[position].thumbURL}")
            }
        }
        // Forces the binding to apply now rather than on the next frame, so the recycled row does
        // not briefly show old content.
        if (holder.rowPreviewBinding != null) {
            holder.rowPreviewBinding?.executePendingBindings()
        }
        if (holder.rowPreviewBinding != null) {
            holder.rowPreviewBinding?.imgCross?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The position is read from the holder when tapped. After removal the range change
                    // rebinds the rows that shifted. With 5 items, removing index 1 moves items
                    // 2..4 to 1..3 and rebinds them with their new positions.
                    val currentPosition = holder.adapterPosition
                    if (currentPosition == RecyclerView.NO_POSITION) return
                    arrImages.removeAt(currentPosition)
                    notifyItemRemoved(currentPosition)
                    notifyItemRangeChanged(currentPosition, arrImages.size)
                }
            })
        }
        // Only image and video types open a viewer; audio and any other type do nothing on tap,
        // and nothing opens in edit mode.
        holder.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (!isEdit) {

                    val mediaPath = if (File(arrImages[position].thumbURL).exists()) {
                        arrImages[position].thumbURL
                    } else {
                        "https://media-host.example:10000/assets/${arrImages[position].thumbURL}"
                    }

                    if (arrImages[position].mediaType.equals("image")) {
                        Utils.showImage(activity, arrImages[position].mediaURL)
                    } else if (arrImages[position].mediaType.equals("video")) {
                        Utils.showVideo(activity, arrImages[position].mediaURL)
                    }
                }

            }
        })

    }

    override fun getItemCount(): Int {
        return this.arrImages.size
    }


    /**
     * bind() fails with an exception through !! if row_preview is not a data-binding layout.
     */
    inner class PreviewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rowPreviewBinding: RowPreviewBinding

        init {
            rowPreviewBinding = DataBindingUtil.bind(itemView)!!

        }
    }
}
