package com.brarevio.lottery.event

/**
 * 开奖详情刷新
 */
class LotteryOpenDetailRefreshEvent(val issue: String)
