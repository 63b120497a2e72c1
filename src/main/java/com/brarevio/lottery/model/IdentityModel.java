/*
 * Holds a card value and a name together.
 */
package com.brarevio.lottery.model;

public class IdentityModel {
    public String card;
    public String name;
}
