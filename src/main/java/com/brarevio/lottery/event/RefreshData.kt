package com.brarevio.lottery.event

/**
 * 重新获取列表数据
 */
class RefreshData
