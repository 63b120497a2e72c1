package com.brarevio.lottery.event

/**
 * 更新用户信息中的新消息
 */
class UserNewMessage(val haveNewMessage: Boolean, val haveNewFan: Boolean, val haveNewReward: Boolean)
