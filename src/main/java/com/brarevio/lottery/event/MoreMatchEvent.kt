package com.brarevio.lottery.event

/**
 * 查看更多比赛
 */
class MoreMatchEvent(val gameCode: String)
