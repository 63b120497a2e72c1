package com.brarevio.lottery.event

/**
 * 首页广告事件
 */
class MainHallAdvertEvent
