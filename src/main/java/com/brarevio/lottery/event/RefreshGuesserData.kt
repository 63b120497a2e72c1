package com.brarevio.lottery.event

/**
 * 重新获取所有炮手列表数据
 */
class RefreshGuesserData
