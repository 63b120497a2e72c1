/*
 * Bundles a LinkedList of JcDataItem, a ReleasePlanAdapter and a game name into one message.
 */
package com.brarevio.lottery.event

import com.brarevio.lottery.fragment.ReleasePlanFragment
import com.brarevio.lottery.model.JcDataItem
import java.util.LinkedList

class JcDataItemEvent
(val list: LinkedList<JcDataItem>, val adapter: ReleasePlanFragment.ReleasePlanAdapter, val gameName: String)
