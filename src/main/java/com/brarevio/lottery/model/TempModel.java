/*
 * Holds two public integer counters, ForecastCount and ForecastWinCount.
 */
package com.brarevio.lottery.model;

public class TempModel {
    public int ForecastCount;
    public int ForecastWinCount;

}
