/*
 * Gson model for a language record, with each field marked @Expose and mapped by @SerializedName
 * to a JSON key of the same name.
 */
package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LanguageId(@Expose
                      @SerializedName("_id")
                      val _id: String,

                      @Expose
                      @SerializedName("name")
                      val name: String,

                      @Expose
                      @SerializedName("prefix")
                      val prefix: String)
