/*
 * Carries one remittance to InsertRemitSync. That task posts the user's id, amount, runner and
 * status, and formats date as yyyy-MM-dd and datetime as yyyy-MM-dd HH:mm:ss.
 */
package Model;

import java.util.Date;

/**
 * A remittance of collected cash by a runner.
 */
public class Remitdata {
    private double amount;
    /**
     * Only the day part is sent, because the date pattern drops the time.
     */
    private Date date;
    private Date datetime;
    private String runner;
    private String status;
    /**
     * Must be set before sending, because InsertRemitSync reads getUser().getIduser().
     */
    private User user;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getDatetime() {
        return datetime;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }

    public String getRunner() {
        return runner;
    }

    public void setRunner(String runner) {
        this.runner = runner;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
