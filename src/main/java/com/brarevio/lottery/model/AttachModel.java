/*
 * Holds one string, monthlypoint, which starts as an empty string.
 */
package com.brarevio.lottery.model;

public class AttachModel {
    public String monthlypoint = "";
}
