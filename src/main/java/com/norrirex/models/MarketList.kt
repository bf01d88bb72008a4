/*
 * One market price entry: the Market it belongs to, variety, arrival and price figures as Int, and
 * a time string.
 */
package com.norrirex.models

import java.io.Serializable

data class MarketList(val _id: String,
                      val marketId: Market,
                      val variety: String,
                      val arrival: Int,
                      val modelPrice: Int,
                      val minAmt: Int,
                      val maxAmt: Int,
                      val time: String): Serializable
