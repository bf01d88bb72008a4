/*
 * Carries a status, success flag, message, count and MarketList entries.
 */
package com.norrirex.models

import java.util.ArrayList

data class ModelMarket (
    val status: Int,
    val success: Boolean,
    val msg: String,
    val count: Int,
    val list: ArrayList<MarketList>
)
