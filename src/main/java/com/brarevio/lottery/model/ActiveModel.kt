/*
 * Immutable record holding an Int id plus url, img, start, end and position strings.
 */
package com.brarevio.lottery.model

data class ActiveModel(
    val id: Int,
    val t: String,
    val url: String,
    val img: String,
    val start: String,
    val end: String,
    val position: String

)
