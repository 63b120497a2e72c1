/*
 * Immutable data class holding a single string field x, with no other behavior.
 */
package com.brarevio.lottery.model

data class PushMasterModel(val x: String)
