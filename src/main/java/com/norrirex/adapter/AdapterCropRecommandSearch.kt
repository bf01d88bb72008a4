package com.norrirex.adapter

import android.app.Activity
import android.content.Intent

import com.norrirex.R
import com.norrirex.activity.ActCropPest
import com.norrirex.models.ModelCropStageDetail
import com.velvirio.databinding.RowSearchCroprecommandBinding

/**
 * Crop stage recommendations (pests and diseases) found by the global search. A tap opens
 * the recommendation with its products.
 */
class AdapterCropRecommandSearch(activity: Activity) :
        AdapterSearch<ModelCropStageDetail.StageDetailList, RowSearchCroprecommandBinding>(activity, R.layout.row_search_croprecommand) {

    override fun bind(binding: RowSearchCroprecommandBinding, item: ModelCropStageDetail.StageDetailList) {
        binding.cropstage = item
    }

    // Same extras as a tap in the stage detail list: the recommendation id and its stage id.
    override fun open(item: ModelCropStageDetail.StageDetailList): Intent = Intent(activity, ActCropPest::class.java)
            .putExtra("extra_model", item.id)
            .putExtra("extra_crop", item.cropStageId?.id)
}
