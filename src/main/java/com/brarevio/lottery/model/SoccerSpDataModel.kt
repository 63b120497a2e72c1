/*
 * Wraps a list of AsiaDataModel entries, which Java code sees as a plain field.
 */
package com.brarevio.lottery.model

data class SoccerSpDataModel(
    @JvmField
    val data: List<AsiaDataModel>
)
