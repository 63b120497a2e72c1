/*
 * Generic wrapper whose single field o carries a BetOrderCopyModelO with the same T.
 */
package com.brarevio.lottery.model

data class BetOrderCopyModel<T>(
    val o :BetOrderCopyModelO<T>
)
