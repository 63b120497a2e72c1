package com.brarevio.lottery.event

import com.brarevio.lottery.model.NewsModel

/**
 * 付款记录
 */
class PayRecordEvent(val model: NewsModel, val gameName: String)
