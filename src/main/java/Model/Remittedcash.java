/*
 * Holds one day's statement figures for one member of a teller group. AccountRecievableDetailFX
 * turns one into a table row of text columns. Each figure is stored as given: shortover is not
 * worked out from the other amounts here, so the caller must set it.
 */
package Model;

/**
 * One day of a teller group member's statement: gross, winnings, expenses, remitted cash and the short or over.
 */
public class Remittedcash {
    private String code;
    /**
     * Kept as text and shown unchanged in the row's date column.
     */
    private String date;
    /**
     * The day's gross, which fills the principal column of the statement row.
     */
    private double amount;
    private double winnings;
    private double expenses;
    private double remitted;
    /**
     * Not derived here; a caller that leaves it unset shows 0.0 as the row's balance.
     */
    private double shortover;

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

    public double getWinnings() {
        return winnings;
    }

    public void setWinnings(double winnings) {
        this.winnings = winnings;
    }

    public double getExpenses() {
        return expenses;
    }

    public void setExpenses(double expenses) {
        this.expenses = expenses;
    }

    public double getRemitted() {
        return remitted;
    }

    public void setRemitted(double remitted) {
        this.remitted = remitted;
    }

    public double getShortover() {
        return shortover;
    }

    public void setShortover(double shortover) {
        this.shortover = shortover;
    }
}
