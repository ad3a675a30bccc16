/*
 * Holds one draw result: its id, draw date, draw time, game type and drawn number. All are stored
 * as strings, so no date parsing and no check on the number's length or range happens in this
 * class.
 */
package Model;

/**
 * A saved draw result.
 */
public class Lottoresult {
    private String id;
    private String drawdate;
    private String drawtime;
    private String gametype;
    /**
     * Kept as a String, so a combination with leading zeros keeps them.
     */
    private String number;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
