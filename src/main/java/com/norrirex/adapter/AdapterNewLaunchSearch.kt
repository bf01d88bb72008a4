package com.norrirex.adapter

import android.app.Activity
import android.content.Intent

import com.norrirex.R
import com.norrirex.activity.ActNewDetails
import com.norrirex.models.NewLaunchList
import com.velvirio.databinding.RowSearchNewlaunchBinding

/**
 * New launches, products, events and campaigns found by the global search. A tap opens the detail
 * screen titled by the item's launchType, as the four "latest things" lists do.
 */
class AdapterNewLaunchSearch(activity: Activity) :
        AdapterSearch<NewLaunchList, RowSearchNewlaunchBinding>(activity, R.layout.row_search_newlaunch) {

    override fun bind(binding: RowSearchNewlaunchBinding, item: NewLaunchList) {
        binding.newlaunch = item
    }

    override fun open(item: NewLaunchList): Intent {
        // launchType is compared ignoring case; an unknown type falls back to the launch title.
        val title = when {
            item.launchType.equals("product", true) -> activity.getString(R.string.new_products)
            item.launchType.equals("event", true) -> activity.getString(R.string.new_events)
            item.launchType.equals("campaign", true) -> activity.getString(R.string.new_campaigns)
            else -> activity.getString(R.string.new_launches)
        }
        return Intent(activity, ActNewDetails::class.java)
                .putExtra("extra_id", item._id)
                .putExtra("extra_title", title)
    }
}
