/*
 * Serializable record of one issue entry: issue, winning number, price, multiples, bet number and
 * single price, with a fixed serialVersionUID.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;

public class IssueItemModel implements Serializable {
    private static final long serialVersionUID = 1L;

    public String issue;
    public String winningnumber;
    public double price;
    public int multiples;
    public String number;
    public long singleprice;
}
