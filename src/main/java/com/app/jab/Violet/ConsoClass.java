/*
 * Holds one row of the consolidated screen: a number and the total amount bet on it, set by the
 * constructor and shown by ConsoTableModel.
 */
package com.app.jab.Violet;

/**
 * The summed amount of all bets on one number.
 */
public class ConsoClass {
    private String number;
    private double amount;

    public ConsoClass(String number, double amount) {
        this.number = number;
        this.amount = amount;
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
}
