/*
 * Immutable record for one copy-order entry, holding its member, prices, counts and issue text; T
 * only passes through to the nested detail data.
 */
package com.brarevio.lottery.model

data class BetOrderCopyModelO<T>(
    val id: Int,
    val n: String,
    val cn: String,
    val member: BetOrderCopyMember,
    val price: Int,
    val ct: String,
    val followers: Int,
    val cloneprice: Int,
    val st: String,
    val issuenumber: String,
    val info: String,
    val floors: Int,
    val showtype: String,
    val deduct: Int,
    val stms: Double,
    val clonesingleprice: Int,
    val data: BetOrderCopyDetailDataModel<T>
)
