/*
 * Serializable live score state: team names and orders, status and time strings, full and
 * half-time scores, four period scores per side, and card counts, with the ints defaulting to 0.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;

public class BifenzhiboMatchStatusModel implements Serializable {
    public String gmp;
    public String hmp;
    public String homeorder;
    public String guestorder;

    public String guestname;
    public String homename;

    public String status;
    public String time;
    public String matchTime;
    public long scheduleId;
    public int homeScore;
    public int guestScore;
    public int homeHalfScore;
    public int guestHalfScore;
    public int homeOne;
    public int homeTwo;
    public int homeThree;
    public int homeFour;

    public int guestOne;
    public int guestTwo;
    public int guestThree;
    public int guestFour;
    public int homered;
    public int guestred;
    public int homeyeellow;
    public int guestyellow;

    /**
     * These names differ from homename and guestname only in letter case. They are separate
     * fields, and each pair holds its own value.
     */
    public String homeName;
    public String guestName;
}
