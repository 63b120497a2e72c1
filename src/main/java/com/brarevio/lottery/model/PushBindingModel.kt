package com.brarevio.lottery.model

/**
 * 推送绑定的标签
 */
data class PushBindingModel(val tags: List<String>)
