/*
 * Immutable record of one discount package; without @JvmField, Java callers reach each value
 * through generated getters.
 */
package com.brarevio.lottery.model

data class MyDiscountPackageModel(
    val pic: String,
    val memberid: String,
    val name: String,
    val status: String,
    val title: String,
    val orderrecommendcount: Int,
    val id: Int,
    val issue: String,
    val gamecode: String,
    val gamename: String,// 游戏名称
    val memberpic: String//头像图片
)
