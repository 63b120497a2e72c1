/*
 * String keys for values passed between screens or into dialogs; every key string here is
 * different.
 */
package com.brarevio.lottery.constant

/**
 * 页面之间或对话框中的跳转参数
 *
 */
object ParamsKey {
    const val ID = "id"
    const val POST_ID = "post_id"
    const val GAME_CODE = "game_code"
    const val GAME_NAME = "game_name"
    const val GAME_MODEL = "game_model"
    const val BALL_MODEL = "ball_model"
    const val DATA_MODEL = "data_model"
    const val TITLE = "title"
    const val LATEST_VERSION = "latest_version"
    const val BALL_TYPE = "ball_type"
    /**
     * BOOLEAN, BOOLEAN_2 and INTEGER name only the value's type, so sender and receiver must agree
     * on what it means.
     */
    const val BOOLEAN = "boolean"
    const val BOOLEAN_2 = "boolean2"
    const val PACKAGE_ID = "package_id"
    const val IS_DIGIT = "is_digit"
    const val MEMBER_ID = "member_id"
    const val IS_SPECIAL = "is_special"
    const val INTEGER = "integer"
    const val RELEASE_PLAN_GAME_MODEL = "release_plan_game_model"
    const val IS_SSQ_DLT = "is_ssq_dlt"
}
