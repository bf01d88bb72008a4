package com.norrirex.adapter

import android.app.Activity
import android.content.Intent

import com.norrirex.R
import com.norrirex.activity.ActCropStageDetail
import com.norrirex.models.ModelCropStage
import com.velvirio.databinding.RowSearchCropstagesBinding

/**
 * Crop stages found by the global search. A tap opens the stage with its recommendations.
 */
class AdapterCropStageSearch(activity: Activity) :
        AdapterSearch<ModelCropStage.StageList, RowSearchCropstagesBinding>(activity, R.layout.row_search_cropstages) {

    override fun bind(binding: RowSearchCropstagesBinding, item: ModelCropStage.StageList) {
        binding.cropstage = item
    }

    // The crop id lets the stage screen rebuild its crop-stages parent on Up.
    override fun open(item: ModelCropStage.StageList): Intent = Intent(activity, ActCropStageDetail::class.java)
            .putExtra("extra_id", item.id)
            .putExtra("extra_crop_id", item.cropId?._id)
}
