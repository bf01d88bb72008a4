/*
 * Description of a crop activity spanning a range of days.
 */
package com.norrirex.models

import java.io.Serializable

data class CropActivity(
        var cropId: CropId,
        val description: String,
        val toDay: Int,
        val fromDay: Int
): Serializable
