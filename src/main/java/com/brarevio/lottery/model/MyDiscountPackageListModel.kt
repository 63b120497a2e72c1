/*
 * A page of MyDiscountPackageModel items with paging figures but, unlike the message page, no
 * count.
 */
package com.brarevio.lottery.model

import kotlin.jvm.JvmField

data class MyDiscountPackageListModel(
    @JvmField val list: List<MyDiscountPackageModel>,
    @JvmField val pages: Int,
    @JvmField val pn: Int,
    @JvmField val l: Int
)
