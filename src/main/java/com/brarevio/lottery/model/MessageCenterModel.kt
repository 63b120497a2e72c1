package com.brarevio.lottery.model

//消息中心列表
data class MessageCenterModel(
    val title: String,     //标题
    val message: String,  //信息
    val type: Int,         //类型
    val time: String,    //发布时间
    val url : String      //跳转地址
)
