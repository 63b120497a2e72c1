package com.brarevio.lottery.model

//标题model
data class MainTitleModel(
    val title: String,//标题
    val isMore: Boolean,//是否有更多
    val background: Int//背景
)
