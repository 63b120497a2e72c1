/*
 * Holds one row of a game list: names, issue codes, teams with pictures, odds, scores and status
 * fields, where only isfocus can change after creation.
 */
package com.brarevio.lottery.model

data class GameListItemModel(
    val gamename:String,
    val issue:String,
    val issueshort:String,
    var isfocus:Boolean,
    val time:String,
    val le:String,
    val hometeam:String,
    val homepic:String,
    val guestteam:String,
    val guestpic:String,
    val odds:List<String>,
    val homescore:String,
    val guestscore:String,
    val recommendcount:Int,
    val ishavescore:Boolean,
    val matchstatus:Int,
    val timetext:String,
    val displaystate:String,
    val cancel:Boolean
){
    /**
     * True only when gamename exactly matches this literal, case included.
     */
    fun isRQSPFu() = "RQSPFu" == gamename
}
