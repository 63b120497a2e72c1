/*
 * Groups a bet list typed by T with two strings and a list of BetOrderCopyDetailGameModel.
 */
package com.brarevio.lottery.model

data class BetOrderCopyDetailDataModel<T>(
    val bet: MutableList<BetOrderCopyDetailPlanModel<T>>,
    val issuemaount: String,
    val winningnumber: String,
    val takingonList: MutableList<BetOrderCopyDetailGameModel>
)
