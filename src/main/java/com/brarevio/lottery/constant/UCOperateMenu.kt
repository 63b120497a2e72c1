/*
 * User center menu entries, each with a display title, a big drawable and a small drawable.
 */
package com.brarevio.lottery.constant

import androidx.annotation.DrawableRes
import com.brarevio.lotteryman.R

/**
 * 用户中心的操作菜单
 *
 */
enum class UCOperateMenu(val title: String, @DrawableRes val resId: Int, @DrawableRes val smallResId: Int) {
    MY_RECOMMEND("个人推荐", R.drawable.uc_my_recommend_big, R.drawable.uc_my_recommend_small),
    WRITE_RECOMMEND("发布推荐", R.drawable.uc_write_recommed_big, R.drawable.uc_write_recommed_small),
    PAID_RECOMMEND("已购推荐", R.drawable.uc_paid_recommend_big, R.drawable.uc_paid_recommend_small),
    WALFARE("福利中心", R.drawable.uc_walfare_big, R.drawable.uc_walfare_small),
    /**
     * Entries with 0 in resId have no big icon, so code that shows the big icon must check for 0
     * first.
     */
    DISCOUNT_PACKAGE("包场套餐", 0, R.drawable.uc_customer_discount_package_small),
    CUSTOMER_SERVICE("在线客服", 0, R.drawable.uc_customer_service_small),
    MESSAGE_CENTER("消息中心", 0, R.drawable.uc_message_center_small),
    PACKAGE_RECORD("包周记录", R.drawable.uc_package_service_big, R.drawable.uc_package_service_small),
    HELP_CENTER("帮助中心", 0, R.drawable.uc_help_center_small),
    /**
     * WITHDRAWAL is the only entry without a small icon.
     */
    WITHDRAWAL("申请提款", R.drawable.uc_withdrawal_big, 0)
}
