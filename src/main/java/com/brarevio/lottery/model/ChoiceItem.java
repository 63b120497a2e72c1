package com.brarevio.lottery.model;

/**
 * A game with its week-champion count, used to sort the champion badges. k/v and label/value are
 * two pairs of names for the same use.
 */
public class ChoiceItem {
    public String k;
    public int v;
    public String label;
    public int value;
}
