/*
 * One page of MessageCenterModel entries plus paging totals, exposed to Java as plain fields.
 */
package com.brarevio.lottery.model

import kotlin.jvm.JvmField

data class MessageCenterModels(
    @JvmField val list: List<MessageCenterModel>,
    @JvmField val pages: Int,
    @JvmField val pn: Int,
    @JvmField val l: Int,
    @JvmField val count: Int,
)
