/*
 * Holds a teller or admin as the login reply describes them. Other screens read iduser when they
 * build requests: AdvancesSync posts it as "user" for each advance lookup, InsertRemitSync does
 * the same for a remittance, and BitEntry copies it from MainActivity.user into each bet. The
 * remaining fields are stored as given, with no check here.
 */
package Model;

import android.graphics.Bitmap;

/**
 * A teller or admin as the login reply describes them.
 */
public class User {
    /**
     * The numeric key the requests send; it is turned into text with + "" when posted.
     */
    private int iduser;
    private String username;
    private String firstname;
    private String lastname;
    private String middlename;
    /**
     * Stored as text exactly as received.
     */
    private String macid;
    private String position;
    /**
     * A single string whose format is not parsed in this class.
     */
    private String tellerdata;
    private String rental;
    private String cluster;
    private String message;
    /**
     * Kept as text, and not compared with birthday here.
     */
    private String dob;
    /**
     * Defaults to false; it is set independently of dob.
     */
    private boolean birthday;
    /**
     * A decoded Android Bitmap held in memory, so every User that carries one keeps that image
     * alive while it is referenced.
     */
    private Bitmap picture;
    /**
     * A string, not a boolean, so callers compare its text.
     */
    private String isfix;
    /**
     * The user's branch, kept as a nested object and null until set.
     */
    private Branch branch;

    public int getIduser() {
        return iduser;
    }

    public void setIduser(int iduser) {
        this.iduser = iduser;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getMiddlename() {
        return middlename;
    }

    public void setMiddlename(String middlename) {
        this.middlename = middlename;
    }

    public String getMacid() {
        return macid;
    }

    public void setMacid(String macid) {
        this.macid = macid;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTellerdata() {
        return tellerdata;
    }

    public void setTellerdata(String tellerdata) {
        this.tellerdata = tellerdata;
    }

    public String getRental() {
        return rental;
    }

    public void setRental(String rental) {
        this.rental = rental;
    }

    public String getCluster() {
        return cluster;
    }

    public void setCluster(String cluster) {
        this.cluster = cluster;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public boolean isBirthday() {
        return birthday;
    }

    public void setBirthday(boolean birthday) {
        this.birthday = birthday;
    }

    public Bitmap getPicture() {
        return picture;
    }

    public void setPicture(Bitmap picture) {
        this.picture = picture;
    }

    public String getIsfix() {
        return isfix;
    }

    public void setIsfix(String isfix) {
        this.isfix = isfix;
    }

    public Branch getBranch() {
        return branch;
    }

    public void setBranch(Branch branch) {
        this.branch = branch;
    }
}
