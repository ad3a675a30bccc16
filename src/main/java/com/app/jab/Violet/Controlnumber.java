/*
 * Holds one limit on betting a number in one draw, with the user, branch, draw time, game type and
 * draw date it belongs to. Every field is stored as given, and no method compares bets with the
 * limits here. The four amounts default to 0 until set.
 */
package com.app.jab.Violet;

/**
 * A limit on how much may be bet on one number in one draw.
 */
public class Controlnumber {
    /**
     * Kept as text here, while TransactionClass keeps its user as an int.
     */
    private String user;
    private String number;
    /**
     * The limit for this one number, as a double.
     */
    private double amount;
    private String idbranch;
    private String drawtime;
    private String gametype;
    /**
     * Kept as text, so draw dates are compared only as strings wherever they are matched.
     */
    private String drawdate;
    /**
     * Set separately from amount; nothing here relates the two.
     */
    private double amountAll;
    /**
     * Stored as given; not derived from s3amount.
     */
    private double amountalls3;
    /**
     * Defaults to 0 until set.
     */
    private double s3amount;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getIdbranch() {
        return idbranch;
    }

    public void setIdbranch(String idbranch) {
        this.idbranch = idbranch;
    }

    public String getDrawtime() {
        return drawtime;
    }

    public void setDrawtime(String drawtime) {
        this.drawtime = drawtime;
    }

    public String getGametype() {
        return gametype;
    }

    public void setGametype(String gametype) {
        this.gametype = gametype;
    }

    public String getDrawdate() {
        return drawdate;
    }

    public void setDrawdate(String drawdate) {
        this.drawdate = drawdate;
    }

    public double getAmountAll() {
        return amountAll;
    }

    public void setAmountAll(double amountAll) {
        this.amountAll = amountAll;
    }

    public double getAmountalls3() {
        return amountalls3;
    }

    public void setAmountalls3(double amountalls3) {
        this.amountalls3 = amountalls3;
    }

    public double getS3amount() {
        return s3amount;
    }

    public void setS3amount(double s3amount) {
        this.s3amount = s3amount;
    }
}
