/*
 * Carries one notification: its type, a reference id and optional target ids, all Serializable.
 */
package com.norrirex.models

import java.io.Serializable

/**
 * Every field after notificationType defaults to an empty string when omitted.
 */
data class NotificationList(
    val _id: String,
    val title: String,
    val description: String,
    val referenceId: String,
    val notificationType: String,
    val productId: String = "",
    val cropId: String = "",
    val cropStageId: String = "",
    val cropRecommendationId: String = "",
    val kcType: String = "",
    val knowledgeCenterId: String = "",
    val launchType: String = "",
    val newLaunchId: String = ""
) : Serializable
