/*
 * Plain data holder pairing a time text and tag with an int array.
 */
package com.brarevio.lottery.model.order;

public class OrderGroupModel {
    public String time;
    public int tag;
    public int[] list;
}
