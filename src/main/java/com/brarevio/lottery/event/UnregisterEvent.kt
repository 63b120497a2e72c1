package com.brarevio.lottery.event

/**
 * 注销事件
 */
class UnregisterEvent
