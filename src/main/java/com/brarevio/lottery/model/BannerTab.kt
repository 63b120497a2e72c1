/*
 * Immutable record of img, text and link strings, exposed to Java as plain fields.
 */
package com.brarevio.lottery.model

import kotlin.jvm.JvmField

data class BannerTab(
    @JvmField
    val img: String,
    @JvmField
    val text: String,
    @JvmField
    val link: String
)
