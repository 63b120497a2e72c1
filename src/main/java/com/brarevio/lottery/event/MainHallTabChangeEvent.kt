package com.brarevio.lottery.event

/**
 * 首页标签切换
 */
class MainHallTabChangeEvent(val checkedId: Int)
