/*
 * Wraps one weather forecast item with a status code and message.
 */
package com.norrirex.models

data class ModelWeatherForecast(
    val status: Int,
    val msg: String,
    val item: WeatherForecast
)
