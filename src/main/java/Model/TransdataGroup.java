/*
 * Holds one ticket: a group id, date, user and the bets in it. BitEntry sends an empty instance to
 * BitGroupEntrySync to get a group id. It then writes that id into each bet itself instead of
 * filling transList.
 */
package Model;

import java.util.LinkedList;
import java.util.List;

/**
 * One sent ticket: a group of bets with its id, date and user.
 */
public class TransdataGroup {
    /**
     * Filled from the server's reply, not built by the client.
     */
    private String idtransgroup;
    private String date;
    private String user;
    /**
     * Starts as an empty list, so getTransList returns a list that is not null unless
     * setTransList(null) is called.
     */
    private List<TransactionClass> transList = new LinkedList<>();

    public String getIdtransgroup() {
        return idtransgroup;
    }

    public void setIdtransgroup(String idtransgroup) {
        this.idtransgroup = idtransgroup;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public List<TransactionClass> getTransList() {
        return transList;
    }

    public void setTransList(List<TransactionClass> transList) {
        this.transList = transList;
    }
}
