package com.norrirex.adapter

import android.app.Activity
import android.content.Intent

import com.norrirex.R
import com.norrirex.activity.ActCropStage
import com.norrirex.models.CropList
import com.velvirio.databinding.RowSearchCropBinding

/**
 * Crops found by the global search. A tap opens the crop's stages.
 */
class AdapterCropSearch(activity: Activity) :
        AdapterSearch<CropList, RowSearchCropBinding>(activity, R.layout.row_search_crop) {

    override fun bind(binding: RowSearchCropBinding, item: CropList) {
        binding.crop = item
    }

    // Opens the crop's stages, as a tap on the crop calendar does.
    override fun open(item: CropList): Intent = Intent(activity, ActCropStage::class.java)
            .putExtra("extra_crop", item.name)
            .putExtra("extra_crop_id", item._id)
}
