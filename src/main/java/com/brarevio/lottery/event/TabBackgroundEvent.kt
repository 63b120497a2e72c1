/*
 * Immutable message holding one Boolean, isTop, for subscribers to read.
 */
package com.brarevio.lottery.event

class TabBackgroundEvent(val isTop: Boolean)
