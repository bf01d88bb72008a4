/*
 * Wraps a mutable list of forecast entries in one data property.
 */
package com.norrirex.models

import java.util.ArrayList

data class WeatherForecast (
    var data: ArrayList<WeatherForecastData>
)
