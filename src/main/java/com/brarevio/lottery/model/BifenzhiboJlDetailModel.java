/*
 * Serializable detail data: technical stats for both teams, scores for four periods and five
 * extra-time periods per side, and a player list. Every int defaults to 0 when not set.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BifenzhiboJlDetailModel implements Serializable{
    public TeamTechnic homeTeamTechnic;
    public TeamTechnic guestTeamTechnic;
    /**
     * An inner class, not a static one, so each TeamTechnic holds a hidden reference to its outer
     * model. It must be created through an instance, and Java serialization of it also writes that
     * outer object.
     */
    public class TeamTechnic implements Serializable {
        public int Shoot;
        public int Shoot_Hit;
        public int PunishBall;
        public int PunishBall_Hit;
        public int ThreeMin;
        public int ThreeMin_Hit;
        public int TotalMis;
        public int HelpAttack;
        public int Rob;
        public int Cover;
        public int Foul;
    }

    /**
     * 主队节次
     */
    public int HomeOne;
    public int HomeTwo;
    public int HomeThree;
    public int HomeFour;

    /**
     * 客队节次
     */
    public int GuestOne;
    public int GuestTwo;
    public int GuestThree;
    public int GuestFour;

    /**
     * 主队加时节次
     */
    public int HomeAddTime1;
    public int HomeAddTime2;
    public int HomeAddTime3;
    public int HomeAddTime4;
    public int HomeAddTime5;

    /**
     * 客队加时节次
     */
    public int GuestAddTime1;
    public int GuestAddTime2;
    public int GuestAddTime3;
    public int GuestAddTime4;
    public int GuestAddTime5;

    public ArrayList<PlayerTechnicModel> playerList;
}
