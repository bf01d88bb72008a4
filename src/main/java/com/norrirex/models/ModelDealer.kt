/*
 * Carries a status, success flag, message, count and DealerList entries.
 */
package com.norrirex.models

import java.util.ArrayList

data class ModelDealer (
    val status: Int,
    val success: Boolean,
    val msg: String,
    val count: Int,
    val list: ArrayList<DealerList>
)
