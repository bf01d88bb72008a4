/*
 * An empty RecyclerView holder, used for a row with no bound data.
 */
package com.norrirex.utils

import android.support.v7.widget.RecyclerView
import android.view.View

class LodemoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
