/*
 * Bundles a status code, message, count, list of solutions and one separate solution item.
 */
package com.norrirex.models

data class ModelSolution(
    val status: Int,
    val msg: String,
    val count: Int,
    val list: ArrayList<SolutionList>,
    val item: SolutionList
)
