/*
 * Immutable record of one purchase entry's amount, type, time, title and member fields.
 */
package com.brarevio.lottery.model

data class PurchasedModel (
    val money: Int,
    val type: Int,
    val time:String,
    val title:String,
    val pic: String,
    val nickname: String,
    val id: Int,
    val memberid: String
)
