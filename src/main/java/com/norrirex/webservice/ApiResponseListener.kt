/*
 * Callback contract that receives a finished call and its response object.
 */
package com.norrirex.webservice

import retrofit2.Call

interface ApiResponseListener {
    @Throws(Exception::class)
    fun onApiResponse(call: Call<Any>?, response: Any)
}
