/*
 * Bottom navigation positions, each tied to an Int type from 0 to 7.
 */
package com.brarevio.lottery.constant

/**
 * 主app的底部导航位置
 */
enum class BottomPositionEnum(val type: Int) {
    HALL(0), EXPERT(1), MATCH(2), USER_CENTER(3),
    WORLD_CUP(4), LOTTERY(5), MOVEMENTS(6), NEWS(7);

    /**
     * Instance method, so it is called on an entry, e.g. HALL.valueOf(3) scans values() in order
     * and returns USER_CENTER.
     */
    fun valueOf(type: Int): BottomPositionEnum {
        values().forEach { bpe ->
            if (bpe.type == type) {
                return bpe
            }
        }
        // Any unmatched type, e.g. 9, yields HALL.
        return HALL
    }
}
