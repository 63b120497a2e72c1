/*
 * Contract for objects that report an integer item type through getItemType.
 */
package com.brarevio.lottery.model;

public interface MultiItemEntity {
    public  int getItemType();

}
