/*
 * Generic data holder for one play entry of a copied bet order.
 */
package com.brarevio.lottery.model

/**
 * The caller picks T for number; bets and mul are Ints, the rest Strings.
 */
data class BetOrderCopyDetailPlanModel<T>(
    val playcode: String,
    val playcodeNumber: String,
    val number: T,
    val bets: Int,
    val mul: Int,
    val orignumber: String
)
