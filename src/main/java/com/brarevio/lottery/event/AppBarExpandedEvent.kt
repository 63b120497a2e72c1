/*
 * Immutable message holding one Boolean, expanded, for subscribers to read.
 */
package com.brarevio.lottery.event

class AppBarExpandedEvent(val expanded: Boolean)
