package com.brarevio.lottery.event

/**
 *
 * KL8游戏编码修改事件
 *
 */
class Kl8GameCodeChange(val kl8GameCode: String, val layoutPosition: Int)
