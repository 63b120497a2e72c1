/*
 * Pairs a MatchTakingonModel with a pay count, game name and issue for one match.
 */
package com.brarevio.lottery.model;

public class FocusMatchModel {
    public MatchTakingonModel takingon;

    public int paycount;
    public String gamename;
    public String issue;
}
