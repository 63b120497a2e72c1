/*
 * Int view-type codes for list items; no two constants here share a value, so a new one needs an
 * unused number.
 */
package com.brarevio.lottery.constant

/**
 * Item ViewType常量
 *
 */
object ItemType {
    const val APPROXIMATIONS = 100
    const val FOCUS_GAME = 200
    const val TOP_PREDICTIONS = 300 //专家推荐
    const val TOP_PREDICTIONS_2X1 = 700 //专家推荐2X1
    const val TITLE_HEADER = 400
    const val DIGIT_LOTTERY = 500 //数字彩
    /**
     * 501 to 503 sit just above DIGIT_LOTTERY's 500 as its KL8 variants.
     */
    const val DIGIT_LOTTERY_KL8 = 501 //数字彩KL8
    const val DIGIT_LOTTERY_MORE_KL8_FIRST = 502 //数字彩多个KL8第一个
    const val DIGIT_LOTTERY_MORE_KL8 = 503 //数字彩多个KL8
    const val SPORTY_LOTTERY = 600 //竞彩
    const val TITLE_HEADER_2 = 1300
    const val HOT_MASTER = 800
    const val AD_BANNER_5_6 = 900
    const val PUSH_MASTER_ITEM = 1400
    const val MAIN_BANNER_ITEM = 1900
    const val MAIN_NEWS_ITEM = 2000

    /**
     * Values are not declared in numeric order, so scan the whole object before picking a number.
     */
    const val GAME_LIST_ITEM = 1500
    const val GAME_LIST_DATE_ITEM = 1600
    const val MC_LIST_ITEM = 1700

    //交易流水
    const val PURCHASED_RECORD_ITEM = 1800

    const val TITLE_HEADER_3 = 2100
    const val EXPERT_MY_FOCUS = 2200
    const val EXPERT_RANK_ITEM = 2300
    const val ITEM_TAB = 2600
    const val ITEM_NODATA = 2700
    const val ITEM_DIVIDER = 2800
    const val ITEM_UNDEFINED = 2900
    const val ITEM_SPROTTERY_14GAME = 3000

    const val TITLE_HEADER_SPORTTERY = 3200

    //猜中榜
    const val WINNING_MASTER = 3100

    //欧赔
    const val SOCCER_BET_310_VS = 2500

    const val AD_BANNER_4 = 1000

    //套餐
    const val DISCOUNT_PACKAGE_KL8_LIST = 1103
    const val TITLE_HEADER_KL8_HOST = 3300
    /**
     * 1100 opens this group; DISCOUNT_PACKAGE_KL8_LIST above reuses its block as 1103.
     */
    const val DISCOUNT_PACKAGE = 1100
    const val DISCOUNT_PACKAGE_FOOTER = 2400

    //复制投注号码
    const val BET_ORDER_COPY_ITEM = 1200

    /**
     * 3500 is the highest value here, and 3400 is not used by any constant.
     */
    const val ITEM_TAB_LAYOUT = 3500
}
