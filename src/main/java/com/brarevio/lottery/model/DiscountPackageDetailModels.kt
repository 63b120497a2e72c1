/*
 * Pairs one info entry with a list of entries, plus a reassignable isbuy flag.
 */
package com.brarevio.lottery.model

data class DiscountPackageDetailModels
(
        @JvmField val list: List<DiscountPackageDetailModel>,
        @JvmField val info: DiscountPackageDetailModel,
        @JvmField var isbuy: Boolean
)
