/*
 * Wraps one hourly weather item with a status code and message.
 */
package com.norrirex.models

data class ModelWeatherHourly(
    val status: Int,
    val msg: String,
    val item: WeatherHourly
)
