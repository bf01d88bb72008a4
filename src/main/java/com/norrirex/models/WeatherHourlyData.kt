/*
 * Holds one forecast time slot for a tehsil, with every value, numeric ones included, stored as a
 * String.
 */
package com.norrirex.models

/**
 * As a data class, equals, hashCode and copy use all eleven fields, and any field can be
 * reassigned.
 */
data class WeatherHourlyData (
    var id: String,
    var tehsil_name: String,
    var timeinterval: String,
    var date: String,
    var temperature: String,
    var rain_qty: String,
    var icon: String,
    var description: String,
    var humidity: String,
    var wind_speed: String,
    var wind_direction: String
)
