/*
 * Carries status, message, count, a KcList list and one separate KcList item.
 */
package com.norrirex.models

import java.util.ArrayList

data class ModelKc (
    val status: Int,
    val msg: String,
    val count: Int,
    val list: ArrayList<KcList>,
    val item: KcList
)
