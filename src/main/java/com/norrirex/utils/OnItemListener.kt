package com.norrirex.utils

import android.view.View
import com.norrirex.models.ModelChat

/**
 * Row events of the chat list, handled by the screen that shows it.
 */
interface OnItemListener {

    /**
     * A long press chose this message; view is the row's selection marker.
     */
    fun onItemSelected(modelChat: ModelChat?, view: View?)

    fun onItemClicked(position: Int, view: View?)
}
