/*
 * Pairs a bank name string with a card type string.
 */
package com.brarevio.lottery.model;

public class BankCardTypeModel {
    public String bankname;
    public String cardtype;
}
