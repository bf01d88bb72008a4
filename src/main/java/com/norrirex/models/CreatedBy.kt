/*
 * Identifies a creator by id, mobile number, first and last name.
 */
package com.norrirex.models

data class CreatedBy(val _id: String,
                     val mobile: String,
                     val firstName: String,
                     val lastName: String
                     )
