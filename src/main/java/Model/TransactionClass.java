/*
 * Holds one bet as BitEntry builds it, plus report figures that are filled in later. BitEntry sets
 * the game type, draw time, number, amount, both dates and the user id, and stamps the group id
 * once the server has made the group. Every other number defaults to 0, resultdata defaults to
 * false and penaltyState defaults to null. Two state strings start at "1".
 */
package Model;

import java.util.Date;

/**
 * One bet, with the report figures that the sales search adds to it.
 */
public class TransactionClass {
    /**
     * The game name, copied from the entry screen's game dropdown text.
     */
    private String transtype;
    /**
     * BitEntry sets this to the moment the bet is added, not to a chosen draw day.
     */
    private Date drawdate;
    /**
     * The selected item text of the time dropdown.
     */
    private String drawtime;
    /**
     * Never set by BitEntry, so it stays null unless another caller fills it.
     */
    private Date timeSend;
    private Date dateEncoded;
    private double amount;
    /**
     * The bet's number as text, trimmed by BitEntry and never empty when added there.
     */
    private String transnumber;
    private double wintype;
    /**
     * Empty until the group reply arrives; BitEntry then writes the same id into every bet in its
     * list before sending them.
     */
    private String group;
    /**
     * The numeric id of the user who entered the bet, taken from MainActivity.user.
     */
    private int user;
    /**
     * Defaults to false until set.
     */
    private boolean resultdata;
    /**
     * The report figures from here down default to 0 and are only filled by the sales search.
     */
    private double tapada;
    private double totalexpense;
    private double allowanceamount;
    private double fare;
    private double others;
    private double shortage;
    private double eload;
    /**
     * Defaults to null, unlike the two state fields below.
     */
    private String penaltyState;
    /**
     * Starts at "1" for every new bet rather than null, so reading it before any setter returns
     * "1".
     */
    private String mortuaryState = "1";
    /**
     * Starts at "1" for every new bet, in the same way as mortuaryState.
     */
    private String accidentState = "1";
    /**
     * These four default to 0 and are not set anywhere in bet entry.
     */
    private double l2percent;
    private double s3percent;
    private double d4percent;
    private double p3percent;

    public String getTranstype() {
        return transtype;
    }

    public void setTranstype(String transtype) {
        this.transtype = transtype;
    }

    public Date getDrawdate() {
        return drawdate;
    }

    public void setDrawdate(Date drawdate) {
        this.drawdate = drawdate;
    }

    public String getDrawtime() {
        return drawtime;
    }

    public void setDrawtime(String drawtime) {
        this.drawtime = drawtime;
    }

    public Date getTimeSend() {
        return timeSend;
    }

    public void setTimeSend(Date timeSend) {
        this.timeSend = timeSend;
    }

    public Date getDateEncoded() {
        return dateEncoded;
    }

    public void setDateEncoded(Date dateEncoded) {
        this.dateEncoded = dateEncoded;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getTransnumber() {
        return transnumber;
    }

    public void setTransnumber(String transnumber) {
        this.transnumber = transnumber;
    }

    public double getWintype() {
        return wintype;
    }

    public void setWintype(double wintype) {
        this.wintype = wintype;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getUser() {
        return user;
    }

    public void setUser(int user) {
        this.user = user;
    }

    public boolean isResultdata() {
        return resultdata;
    }

    public void setResultdata(boolean resultdata) {
        this.resultdata = resultdata;
    }

    public double getTapada() {
        return tapada;
    }

    public void setTapada(double tapada) {
        this.tapada = tapada;
    }

    public double getTotalexpense() {
        return totalexpense;
    }

    public void setTotalexpense(double totalexpense) {
        this.totalexpense = totalexpense;
    }

    public double getAllowanceamount() {
        return allowanceamount;
    }

    public void setAllowanceamount(double allowanceamount) {
        this.allowanceamount = allowanceamount;
    }

    public double getFare() {
        return fare;
    }

    public void setFare(double fare) {
        this.fare = fare;
    }

    public double getOthers() {
        return others;
    }

    public void setOthers(double others) {
        this.others = others;
    }

    public double getShortage() {
        return shortage;
    }

    public void setShortage(double shortage) {
        this.shortage = shortage;
    }

    public double getEload() {
        return eload;
    }

    public void setEload(double eload) {
        this.eload = eload;
    }

    public String getPenaltyState() {
        return penaltyState;
    }

    public void setPenaltyState(String penaltyState) {
        this.penaltyState = penaltyState;
    }

    public String getMortuaryState() {
        return mortuaryState;
    }

    public void setMortuaryState(String mortuaryState) {
        this.mortuaryState = mortuaryState;
    }

    public String getAccidentState() {
        return accidentState;
    }

    public void setAccidentState(String accidentState) {
        this.accidentState = accidentState;
    }

    public double getL2percent() {
        return l2percent;
    }

    public void setL2percent(double l2percent) {
        this.l2percent = l2percent;
    }

    public double getS3percent() {
        return s3percent;
    }

    public void setS3percent(double s3percent) {
        this.s3percent = s3percent;
    }

    public double getD4percent() {
        return d4percent;
    }

    public void setD4percent(double d4percent) {
        this.d4percent = d4percent;
    }

    public double getP3percent() {
        return p3percent;
    }

    public void setP3percent(double p3percent) {
        this.p3percent = p3percent;
    }
}
