/*
 * Market id and name pair, nested as marketId inside MarketList entries.
 */
package com.norrirex.models

data class Market(val _id: String,
                  val name: String)
