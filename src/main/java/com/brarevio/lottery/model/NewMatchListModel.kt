/*
 * One match row of teams, pictures and display strings; matchstatus stays a raw Int, and score is
 * unparsed text.
 */
package com.brarevio.lottery.model

data class NewMatchListModel(
    val orderrecommendid: Int,
    val group: String,
    val hometeam: String,
    val guestteam: String,
    val homepic: String,
    val guestpic: String,
    val timetext: String,//赛事时间文本
    val counttext: String,
    val matchstatus: Int,
    val score: String,//比分
    val issue: String
)
