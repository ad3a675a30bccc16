package com.app.jab.Violet;

import Model.Remittedcash;
import Model.Remittedcash1;

/**
 * The column texts of one statement-of-account row. A remittance day shows its gross as principal,
 * its winnings as interest, expenses and remitted cash as payment and its short or over as balance;
 * an advance shows its description and its amount as both principal and balance.
 */
public class AccountRecievableDetailFX {
    /**
     * Every column is a String made by concatenation, so a double shows in Java's default form:
     * 1500 shows as "1500.0", not "1,500.00".
     */
    String code, datecol, ototalcol, rpenaltycol, ppenaltycol, pprincipalcol, ramountcol;

    public AccountRecievableDetailFX(Remittedcash rem) {
        this(rem.getCode(), rem.getDate(), rem.getAmount(), rem.getWinnings(), rem.getExpenses(), rem.getRemitted(), rem.getShortover());
    }

    public AccountRecievableDetailFX(Remittedcash1 rem) {
        this(rem.getCode(), rem.getDate(), rem.getAmount(), rem.getWinnings(), rem.getExpenses(), rem.getRemitted(), rem.getShortover());
    }

    /**
     * An advance has no interest, penalty or principal paid, so those columns show 0.0, and the
     * balance equals the amount, e.g. 500.0 in both.
     */
    public AccountRecievableDetailFX(userexpenses advance) {
        this(advance.getDescription(), advance.getDate(), advance.getAmount(), 0, 0, 0, advance.getAmount());
    }

    /**
     * The parameters run code, date, principal, interest, penalty paid, principal paid, balance;
     * the public constructors rely on this order.
     */
    private AccountRecievableDetailFX(String code, String date, double principal, double interest, double penaltyPaid, double principalPaid, double balance) {
        this.code = code;
        datecol = date;
        ramountcol = "" + principal;
        rpenaltycol = "" + interest;
        ppenaltycol = "" + penaltyPaid;
        pprincipalcol = "" + principalPaid;
        ototalcol = "" + balance;
    }

    public String getCode() {
        return code;
    }

    public String getDatecol() {
        return datecol;
    }

    public String getOtotalcol() {
        return ototalcol;
    }

    public String getRpenaltycol() {
        return rpenaltycol;
    }

    public String getPpenaltycol() {
        return ppenaltycol;
    }

    public String getPprincipalcol() {
        return pprincipalcol;
    }

    public String getRamountcol() {
        return ramountcol;
    }
}
