/*
 * Seven consecutive Int type codes, 1001 through 1007, one per constant.
 */
package com.brarevio.lottery.constant

object LotteryBallRecType {
    const val DHM = 1001
    const val JX12 = 1002
    const val HJD = 1003
    const val HYD = 1004
    const val HS3 = 1005
    const val L4M = 1006
    const val WMDW = 1007
}
