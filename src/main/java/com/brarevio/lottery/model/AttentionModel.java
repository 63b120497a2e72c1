/*
 * Holds one flag, ishave, which is false by default.
 */
package com.brarevio.lottery.model;

public class AttentionModel {
    public boolean ishave;
}
