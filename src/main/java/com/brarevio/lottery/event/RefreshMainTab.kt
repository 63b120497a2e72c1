package com.brarevio.lottery.event

/**
 * 刷新主标签
 */
class RefreshMainTab(val issue: String)
