/*
 * Holds one forecast entry as a plain data class of numbers and strings with no logic; Kotlin
 * generates equality, hashing, copy and toString from every constructor field.
 */
package com.norrirex.models

/**
 * All properties are var and feed the generated hashCode, so changing one after storing an
 * instance in a hash-based set or map breaks lookups.
 */
data class WeatherForecastData(
        var day_sequence: Int,
        var ist: Float,
        var id: Int,
        var date: String,
        var isodate: String,
        var weekday: String,
        var GMT : Float,
        var hf_temp : Float,
        var temp_max : Float,
        var temp_min : Float,
        var rh_min : Float,
        var rh_max : Float,
        var rain_qty : Float,
        var rain_prob : Float,
        var icon : String,
        var raintext: String,
        var description: String,
        var wind_spd : Float,
        var Wind_shrt: String,
        var cloud : Float ,
        var alias: String,
        var internationalcityflag: Float,
        var metar_code: String,
        var manipulate_metar_by : Float,
        var fid :  Float,
        var heatindex: String
        )
