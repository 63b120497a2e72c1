/*
 * Immutable message holding one String, tab, for subscribers to read.
 */
package com.brarevio.lottery.event

class UpdateGameFocusEvent(val tab: String)
