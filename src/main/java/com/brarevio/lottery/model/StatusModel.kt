/*
 * Carries an integer ok value, a message, an image verification URI and d.
 */
package com.brarevio.lottery.model

data class StatusModel(
    val ok: Int,
    val message: String,
    val imageVerifyUri: String,
    val d: String
)
