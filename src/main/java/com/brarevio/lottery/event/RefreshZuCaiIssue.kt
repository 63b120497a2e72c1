package com.brarevio.lottery.event

/**
 * 刷新足彩期号
 */
class RefreshZuCaiIssue(val issue: String)
