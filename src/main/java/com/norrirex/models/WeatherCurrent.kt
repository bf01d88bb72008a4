/*
 * Wraps one set of current weather readings in a single data property.
 */
package com.norrirex.models

data class WeatherCurrent(
    var data: WeatherCurrentData
)
