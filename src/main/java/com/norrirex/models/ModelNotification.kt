/*
 * Bundles a status code, message, a count and NotificationList entries.
 */
package com.norrirex.models

data class ModelNotification(
    val status: Int,
    val msg: String,
    val count: Int,
    val list: ArrayList<NotificationList>,
)
