/*
 * Carries a status, message, count, a single NewLaunchList item and a list of them.
 */
package com.norrirex.models

data class ModelNewLaunch(
    val status: Int,
    val msg: String,
    val count: Int,
    val item: NewLaunchList,
    val list: ArrayList<NewLaunchList>,
)
