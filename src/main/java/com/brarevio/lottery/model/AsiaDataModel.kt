/*
 * Immutable record pairing a schedule id and issue with two JcDataSpItem values, exposed to Java
 * as plain fields through @JvmField.
 */
package com.brarevio.lottery.model

import kotlin.jvm.JvmField

data class AsiaDataModel(
    @JvmField
    val scheduleid: Int,
    @JvmField
    val issue: String,
    @JvmField
    val totalscore: JcDataSpItem,
    @JvmField
    val letgoal: JcDataSpItem
)
