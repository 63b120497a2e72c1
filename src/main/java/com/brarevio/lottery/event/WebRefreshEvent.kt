package com.brarevio.lottery.event

/**
 * web刷新
 */
class WebRefreshEvent
