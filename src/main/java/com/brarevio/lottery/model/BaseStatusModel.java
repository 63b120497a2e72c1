/*
 * Response envelope without a payload; status starts at -1 until set.
 */
package com.brarevio.lottery.model;

public class BaseStatusModel{
    public int status = -1;
    public String msg;
    public AdditionModel addition;
}
