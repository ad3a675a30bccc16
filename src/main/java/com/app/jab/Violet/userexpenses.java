/*
 * Mutable holder for one advance: code, date, amount and description. Each is read and written
 * through a plain getter and setter, with no checks and no defaults beyond Java's null and 0.0.
 */
package com.app.jab.Violet;

/**
 * An advance given to a teller, shown in the statement of account.
 */
public class userexpenses {
    private String code;
    private String date;
    /**
     * Kept as a double, so sums of amounts carry binary floating-point rounding.
     */
    private double amount;
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
