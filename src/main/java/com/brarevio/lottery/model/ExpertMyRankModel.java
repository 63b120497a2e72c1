package com.brarevio.lottery.model;

/**
 * The user's own place in an expert ranking. 0 or less means not ranked.
 */
public class ExpertMyRankModel {
    private int raking;

    public int getRaking() {
        return raking;
    }
}
