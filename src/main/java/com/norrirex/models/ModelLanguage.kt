package com.norrirex.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of languages/list-all. list is mutable: the screens put a placeholder at index 0.
 */
data class ModelLanguage(
    @Expose @SerializedName("status") val status: Int,
    @Expose @SerializedName("msg") val msg: String,
    @Expose @SerializedName("list") val list: ArrayList<LangList>
) {

    /**
     * prefix is the locale code; toString gives the name, which is what a spinner shows.
     */
    data class LangList(
        @Expose @SerializedName("_id") val id: String,
        @Expose @SerializedName("name") val name: String,
        @Expose @SerializedName("prefix") val prefix: String
    ) {
        override fun toString(): String {
            return name
        }
    }
}
