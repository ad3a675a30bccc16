/*
 * Holds the fields of a draw result that UpdateLottoWinnerSync sends to the server, with plain
 * getters and setters.
 */
package com.app.jab.Violet;

import java.util.Date;

/**
 * A draw result being saved.
 */
public class Resultdata {
    /**
     * Sent as the id field, unchanged.
     */
    private String id;
    /**
     * Sent formatted as yyyy-MM-dd. A null date makes the format call throw, and the task then
     * returns the error message.
     */
    private Date date;
    private String drawtime;
    private String gametype;
    /**
     * Kept as text, so any leading zeros pass through unchanged.
     */
    private String number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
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

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
