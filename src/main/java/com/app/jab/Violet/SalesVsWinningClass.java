/*
 * Holds one teller's figures for a draw: sales, winnings, expenses and the cash amounts.
 * TapadaAdminSync fills each field from the JSON key of the same name, except expensesamount,
 * which is filled from expenses. SalesVsWinningPerDayFX formats the figures for the table. getNumb
 * gives the digits of the code as an int.
 */
package com.app.jab.Violet;

/**
 * One teller's sales against winnings for a draw, with the cash that came in.
 */
public class SalesVsWinningClass {
    private String code;
    private double totalsales;
    private double winning;
    /**
     * Filled from the reply's net key, separate from net2.
     */
    private double net;
    private double expensesamount;
    private double forwarded;
    private double amountsend;
    private double actualcash;
    private double tapada;
    /**
     * Filled from the net2 key. This is the value SalesVsWinningPerDayFX shows in its Net column.
     */
    private double net2;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getTotalsales() {
        return totalsales;
    }

    public void setTotalsales(double totalsales) {
        this.totalsales = totalsales;
    }

    public double getWinning() {
        return winning;
    }

    public void setWinning(double winning) {
        this.winning = winning;
    }

    public double getNet() {
        return net;
    }

    public void setNet(double net) {
        this.net = net;
    }

    public double getExpensesamount() {
        return expensesamount;
    }

    public void setExpensesamount(double expensesamount) {
        this.expensesamount = expensesamount;
    }

    public double getForwarded() {
        return forwarded;
    }

    public void setForwarded(double forwarded) {
        this.forwarded = forwarded;
    }

    public double getAmountsend() {
        return amountsend;
    }

    public void setAmountsend(double amountsend) {
        this.amountsend = amountsend;
    }

    public double getActualcash() {
        return actualcash;
    }

    public void setActualcash(double actualcash) {
        this.actualcash = actualcash;
    }

    public double getTapada() {
        return tapada;
    }

    public void setTapada(double tapada) {
        this.tapada = tapada;
    }

    public double getNet2() {
        return net2;
    }

    public void setNet2(double net2) {
        this.net2 = net2;
    }

    /** The numeric part of the code, e.g. 12 for "T12". */
    public int getNumb() {
        // Every non-digit is removed and the remaining digits are joined, so "A1B2" gives 12. A
        // code with no digits leaves an empty string, and a code with more digits than an int can
        // hold also fails; both throw NumberFormatException. A null code throws
        // NullPointerException.
        return Integer.parseInt(code.replaceAll("[^\\d]", ""));
    }
}
