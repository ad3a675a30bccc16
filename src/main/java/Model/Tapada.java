/*
 * Holds one cash delivery to a teller: the branch code, the day it was sent, the amount, the
 * runner and the day it was received. Both days are strings, so nothing here orders or compares
 * them. An unset amount reads as 0.0.
 */
package Model;

/**
 * Cash sent to a teller (tapada), with the day it was received.
 */
public class Tapada {
    private String idtapada;
    private String branchcode;
    /**
     * The day the cash was sent, separate from dateRecieved, which records when it arrived.
     */
    private String date;
    private double amount;
    private String runner;
    /**
     * Stays null until a caller sets it.
     */
    private String dateRecieved;
    /**
     * The teller the cash goes to, kept as a whole User rather than an id.
     */
    private User user;

    public String getIdtapada() {
        return idtapada;
    }

    public void setIdtapada(String idtapada) {
        this.idtapada = idtapada;
    }

    public String getBranchcode() {
        return branchcode;
    }

    public void setBranchcode(String branchcode) {
        this.branchcode = branchcode;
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

    public String getRunner() {
        return runner;
    }

    public void setRunner(String runner) {
        this.runner = runner;
    }

    public String getDateRecieved() {
        return dateRecieved;
    }

    public void setDateRecieved(String dateRecieved) {
        this.dateRecieved = dateRecieved;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
