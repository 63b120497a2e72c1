/*
 * Navigation tab whose isChecked flag is a var, so its selection can change in place.
 */
package com.brarevio.lottery.model

data class BetOrderCopyNav(
    val name: String,
    val id: String,
    var isChecked: Boolean
)
