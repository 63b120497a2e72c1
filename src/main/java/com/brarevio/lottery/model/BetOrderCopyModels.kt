/*
 * Top-level wrapper whose single field o holds the whole list payload.
 */
package com.brarevio.lottery.model

data class BetOrderCopyModels(
    val o: BetOrderCopyModelsO
)
