/*
 * Int codes 2001 to 2004 for tip, like, report and pay events.
 */
package com.brarevio.lottery.constant

/**
 * 事件参数
 */
object EventParams {

    const val TIP = 2001

    /**
     * 喜欢
     */
    const val LIKE = 2002

    /**
     * 举报
     */
    const val REPORT = 2003

    /**
     * 付款
     */
    const val PAY = 2004

}
