package com.brarevio.lottery.constant

/**
 * 默认参数
 */
object DefaultParams {

    /**
     * 默认颜色
     */
    const val DEFAULT_COLOR = 3000
}
