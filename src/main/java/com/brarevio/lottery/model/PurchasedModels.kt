/*
 * Holds a list of PurchasedModel entries plus the integers pages, pn and l, exposed as plain Java
 * fields.
 */
package com.brarevio.lottery.model

import kotlin.jvm.JvmField

data class PurchasedModels(@JvmField val list: List<PurchasedModel>, @JvmField val pages: Int, @JvmField val pn: Int, @JvmField val l:Int) {

}
