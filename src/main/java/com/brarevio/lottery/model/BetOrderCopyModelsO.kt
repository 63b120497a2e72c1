/*
 * Holds one page of copy entries with T fixed to String, plus navigation tabs and paging numbers.
 */
package com.brarevio.lottery.model

import kotlin.jvm.JvmField

data class BetOrderCopyModelsO(
    @JvmField
    val list: List<BetOrderCopyModelO<String>>,
    @JvmField
    val nav: List<BetOrderCopyNav>,
    @JvmField
    val navrank: List<String>,
    @JvmField
    val pages: Int,
    @JvmField
    val pn: Int,
    @JvmField
    val l: Int
)
