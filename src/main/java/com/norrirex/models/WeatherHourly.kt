/*
 * Wraps a mutable list of hourly entries in a data class.
 */
package com.norrirex.models

import java.util.ArrayList

data class WeatherHourly(
        var data: ArrayList<WeatherHourlyData>
)
