/*
 * Switches for showing number lotteries, kl8 and zuCai14, plus a simple-mode flag; all are false
 * until set through the setters.
 */
package com.brarevio.lottery.model;

public class ConfigModel {
    private boolean numberLotteryIsShow;
    private boolean kl8IsShow;
    private boolean zuCai14IsShow;
    private boolean isSimple;

    public boolean isNumberLotteryIsShow() {
        return numberLotteryIsShow;
    }

    public void setNumberLotteryIsShow(boolean numberLotteryIsShow) {
        this.numberLotteryIsShow = numberLotteryIsShow;
    }

    public boolean isKl8IsShow() {
        return kl8IsShow;
    }

    public void setKl8IsShow(boolean kl8IsShow) {
        this.kl8IsShow = kl8IsShow;
    }

    public boolean isZuCai14IsShow() {
        return zuCai14IsShow;
    }

    public void setZuCai14IsShow(boolean zuCai14IsShow) {
        this.zuCai14IsShow = zuCai14IsShow;
    }

    public boolean isSimple() {
        return isSimple;
    }

    /**
     * The parameter is named simple, so the unqualified isSimple here refers to the field.
     */
    public void setSimple(boolean simple) {
        isSimple = simple;
    }
}
