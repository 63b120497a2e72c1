/*
 * Placeholder multi-type item; getItemType returns 2600 by default, or the value passed to the
 * constructor.
 */
package com.brarevio.lottery.model;

public class BlankEntity implements MultiItemEntity {
    @Override
    public int getItemType() {
        return itemType;
    }
    private int itemType = 2600;

    public BlankEntity(){
    }
    public BlankEntity(int itemType){
        this.itemType = itemType;
    }
}
