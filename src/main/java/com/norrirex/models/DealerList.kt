/*
 * Holds a dealer's name, mobile, place, map location, five region references from village to
 * country (all typed StateId) and media, and is Java-serializable.
 */
package com.norrirex.models

import java.io.Serializable
import java.util.ArrayList

data class DealerList (
        val _id:String,
        val firstName:String,
        val lastName:String,
        val mobile:String,
        val place:String,
        val location:Loc,
        val villageId:StateId,
        val mandalId:StateId,
        val districtId:StateId,
        val stateId:StateId,
        val countryId:StateId,
        val medias:ArrayList<ModelMedia>) : Serializable {}
