/*
 * Pairs a current game item with its jc data.
 */
package com.brarevio.lottery.model;

public class CurrentGameData {
    public CurrentGameItem entity;
    public CurrentGameJcData data;
}
