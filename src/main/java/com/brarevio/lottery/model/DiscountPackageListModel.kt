/*
 * Carries the hotmaster and master package lists together with the paging values pages, pn and l.
 */
package com.brarevio.lottery.model

data class DiscountPackageListModel
(
    @JvmField val hotmaster: List<DiscountPackageModel>,
    @JvmField val master: List<DiscountPackageModel>,
    @JvmField val pages: Int,
    @JvmField val pn: Int,
    @JvmField val l: Int
)
