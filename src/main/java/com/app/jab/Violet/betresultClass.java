/*
 * Holds, as plain text fields with getters and setters, the server's answer for one sent bet.
 * Every value is stored as a String, including the draw date and the sent, sold and transaction
 * amounts. Callers must parse those values before doing arithmetic or date comparisons.
 */
package com.app.jab.Violet;

/**
 * The server's answer for one sent bet: what was accepted and what was sold out.
 */
public class betresultClass {
    private String transtype;
    private String transnumber;
    /**
     * Kept as the text received, in whatever format it arrived, with no parsing or date
     * conversion.
     */
    private String drawdate;
    private String drawtime;
    /**
     * Kept as text alongside soldamount and transamount. Comparing them needs parsing first,
     * because string comparison would put "9" after "10".
     */
    private String sentamount;
    private String soldamount;
    private String transamount;
    private String wintype;
    private String desc;

    public String getTranstype() {
        return transtype;
    }

    public void setTranstype(String transtype) {
        this.transtype = transtype;
    }

    public String getTransnumber() {
        return transnumber;
    }

    public void setTransnumber(String transnumber) {
        this.transnumber = transnumber;
    }

    public String getDrawdate() {
        return drawdate;
    }

    public void setDrawdate(String drawdate) {
        this.drawdate = drawdate;
    }

    public String getDrawtime() {
        return drawtime;
    }

    public void setDrawtime(String drawtime) {
        this.drawtime = drawtime;
    }

    public String getSentamount() {
        return sentamount;
    }

    public void setSentamount(String sentamount) {
        this.sentamount = sentamount;
    }

    public String getSoldamount() {
        return soldamount;
    }

    public void setSoldamount(String soldamount) {
        this.soldamount = soldamount;
    }

    public String getTransamount() {
        return transamount;
    }

    public void setTransamount(String transamount) {
        this.transamount = transamount;
    }

    public String getWintype() {
        return wintype;
    }

    public void setWintype(String wintype) {
        this.wintype = wintype;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
