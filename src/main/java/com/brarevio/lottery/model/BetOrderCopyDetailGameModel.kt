/*
 * Plain data holder for one match within a copied bet order; every field is a String except the
 * Boolean IsDan.
 */
package com.brarevio.lottery.model

/**
 * ResultNumber is the only var, so it alone can be reassigned after construction.
 */
data class BetOrderCopyDetailGameModel(
    val HomeTeamName: String,
    val GuestTeamName: String,
    val Week: String,
    val Seq: String,
    val BetNumber: String,
    val Concede: String,
    val IssueNumber: String,
    val Key: String,
    var ResultNumber: String,
    val Score: String,
    val Sp: String,
    val IsDan: Boolean,
    val MatchTime: String,   //时间
    val SchduleId:String //场次
)
