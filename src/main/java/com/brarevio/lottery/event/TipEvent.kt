/*
 * Carries two Int values, type and id, as one immutable message.
 */
package com.brarevio.lottery.event

class TipEvent(val type: Int,
               val id: Int)
