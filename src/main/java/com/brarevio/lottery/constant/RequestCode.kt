package com.brarevio.lottery.constant

/**
 * 页面之间跳转时的请求编码
 *
 */
object RequestCode {
    /**
     * Each code must be unique so a returned result maps to exactly one request.
     */
    const val FILTER = 1000
    const val UPDATE_USER_MONEY = 800 //请求更新用户资金
    const val UPLOAD_IMG = 700 //上传照片
    const val PAY_DISCOUNT_PACKAGE = 900 //套餐付款
    const val PUSH_ON_OFF = 1100 //推送消息开关
    const val PAY_ORDER_SINGLE = 1200 //支付订单单张
    const val PAY_ORDER_MULTI = 1300 //支付订单多张
}
