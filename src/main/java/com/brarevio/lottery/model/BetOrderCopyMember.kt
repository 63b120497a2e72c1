/*
 * Immutable data holder for one member's name, picture and integer level values.
 */
package com.brarevio.lottery.model

data class BetOrderCopyMember(
    val name: String,
    val superstart: Int,
    val level: Int,
    val newlevel: Int,
    val coopstatbonusstr: String,
    val pic: String
)
