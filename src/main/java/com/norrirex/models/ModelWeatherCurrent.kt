/*
 * Wraps one current-weather item with a status code and message.
 */
package com.norrirex.models

data class ModelWeatherCurrent(
    val status: Int,
    val msg: String,
    val item: WeatherCurrent
)
