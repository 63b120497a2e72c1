package com.brarevio.lottery.event

/**
 * 隐私事件
 */
class PrivacyEvent
