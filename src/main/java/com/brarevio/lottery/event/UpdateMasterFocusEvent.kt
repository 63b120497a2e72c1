package com.brarevio.lottery.event

/**
 * 更新专家关注
 */
class UpdateMasterFocusEvent
