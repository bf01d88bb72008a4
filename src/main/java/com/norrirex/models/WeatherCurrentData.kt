/*
 * Holds current weather readings such as temperature, humidity, rain, sky, wind and time, every
 * value kept as a String with no parsing here.
 */
package com.norrirex.models

data class WeatherCurrentData(
    var temp: String,
    var humidity: String,
    var rain: String,
    var datasource: String,
    var source: String,
    var sky: String,
    var rainconditions: String,
    var displaytime: String,
    var date: String,
    var night: String,
    var wind_direction: String,
    var windspeed: String,
    var location: String,
    var time: String
)
