package com.brarevio.lottery.event

/**
 * PostSelectTabChange
 */
class PostSelectTabChange(val selectIndex: Int)
