package com.brarevio.lottery.event

import com.brarevio.lottery.model.VipcLoginUserModel

/**
 * 登陆事件
 */
class LoginEvent(val model: VipcLoginUserModel)
