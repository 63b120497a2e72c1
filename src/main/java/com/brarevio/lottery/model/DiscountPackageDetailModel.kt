/*
 * Holds one discount package entry's game, pricing, issue, win, refund and completion values; only
 * gamename can be reassigned, and data-class equality compares all twenty fields.
 */
package com.brarevio.lottery.model

data class DiscountPackageDetailModel
(
        val name: String,
        var gamename: String,
        val pic: String,
        val status: String,
        val title: String,
        val price: Int,
        val finishcount: Int,
        val isbuy: Boolean,
        val issuecount: String,
        val id: Int,
        val originalprice: String,
        val issue: String,
        val iswin: Boolean,
        val bonustime: String,
        val isfinish: Boolean,
        val awardname: String,
        val time: String,
        val isrefund: Boolean,
        val orderrecommendcount: Int,
        val level: Int
)
