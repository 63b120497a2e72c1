/*
 * Pairs a play name with a bonus amount; both are empty strings by default.
 */
package com.brarevio.lottery.model;

public class BonusPlusModel {
    public String play = "";
    public String bonus= ""; //金额
}
