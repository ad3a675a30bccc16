/*
 * Sums one ItemizedClass's transactions into display strings. For each game type it holds the
 * total amount played and the amount on rows marked as results, plus overall gross and hit totals.
 * All figures are computed once in the constructor and stored as formatted text. The getters
 * return those strings, and the setters replace them without recomputing anything; numb holds the
 * number taken from the item's code.
 */
package com.app.jab.Violet;

import Model.TransactionClass;

import java.text.DecimalFormat;
import java.util.List;

public class ItemizedFX {
    ItemizedClass item;
    String code;
    /**
     * Played amounts per game as formatted text, or "0" when a game's sum is not above zero.
     */
    String last2,last24d6d, s3, l3, p3, d4, ez2;
    /**
     * Hit amounts per game in the same form; last21hits pairs with last24d6d.
     */
    String l2hits, last21hits,p3hits, s3hits, l3hits, d4hits, ez2hits;
    String totalgross, totalhits;
    int numb;

    /**
     * "#,##0.0#" groups thousands and keeps one or two decimals: 1234.567 gives "1,234.57", 1000
     * gives "1,000.0" and 0 gives "0.0".
     */
    public String formatCurrency(double amount) {
        DecimalFormat formatter = new DecimalFormat("#,##0.0#");
        formatter.setDecimalSeparatorAlwaysShown(true);

        return formatter.format(amount);
    }

    public String getLast24d6d() {
        return last24d6d;
    }

    public void setLast24d6d(String last24d6d) {
        this.last24d6d = last24d6d;
    }

    public String getL3() {
        return l3;
    }

    public void setL3(String l3) {
        this.l3 = l3;
    }

    public String getD4() {
        return d4;
    }

    public void setD4(String d4) {
        this.d4 = d4;
    }

    public String getD4hits() {
        return d4hits;
    }

    public void setD4hits(String d4hits) {
        this.d4hits = d4hits;
    }

    public int getNumb() {
        return numb;
    }

    public void setNumb(int numb) {
        this.numb = numb;
    }

    public String getTotalgross() {
        return totalgross;
    }

    public void setTotalgross(String totalgross) {
        this.totalgross = totalgross;
    }

    public String getTotalhits() {
        return totalhits;
    }

    public void setTotalhits(String totalhits) {
        this.totalhits = totalhits;
    }

    public ItemizedFX(ItemizedClass a) {
        this.item = a;
        code = a.getCode();
        List<TransactionClass> list = a.getList();
        // Only digits and dots are kept before parsing, so "T-015" gives 15; a code with no digit,
        // or with a dot left in, makes parseInt throw NumberFormatException and no object is
        // built.
        numb = Integer.parseInt(a.getCode().replaceAll("[^\\d.]", ""));
        double last2a = 0;
        double last2a1 = 0;
        double s3a = 0;
        double l3a = 0;
        double ez2a = 0;
        double d4a = 0;
        double p3a = 0;
        double l2hitsa = 0;
        double l2hitsa1 = 0;
        double p3hitsa = 0;
        double l3hitsa = 0;
        double s3hitsa = 0;
        double d4hitsa = 0;
        double ez2hitsa = 0;
        double totalh = 0;
        double totalg = 0;
        // Each row adds to at most one game sum and to the gross total, and when isResultdata() is
        // true also to that game's hits and the hit total. Types are matched ignoring case, and a
        // type not listed counts in no total. Hits are summed stake amounts, not winnings.
        for (TransactionClass t : list) {
            if (t.getTranstype().equalsIgnoreCase("Last 2")) {
                last2a +=  t.getAmount();
                totalg +=  t.getAmount();
                if(t.isResultdata()){
                    l2hitsa +=  t.getAmount();
                    totalh +=  t.getAmount();
                }
            }
            // "L2(3D)" rows go into the same sums as "Last 2", so last2 and l2hits combine both
            // types.
            if (t.getTranstype().equalsIgnoreCase("L2(3D)")) {
                last2a +=  t.getAmount();
                totalg +=  t.getAmount();
                if(t.isResultdata()){
                    l2hitsa +=  t.getAmount();
                    totalh +=  t.getAmount();
                }
            }
            // "L2(4D-6D)" is tallied apart, into last24d6d and last21hits.
            if (t.getTranstype().equalsIgnoreCase("L2(4D-6D)")) {
                last2a1 +=  t.getAmount();
                totalg +=  t.getAmount();
                if(t.isResultdata()){
                    l2hitsa1 +=  t.getAmount();
                    totalh +=  t.getAmount();
                }
            }
            if (t.getTranstype().equalsIgnoreCase("S3")) {
                s3a +=  t.getAmount();
                totalg +=  t.getAmount();
                if(t.isResultdata()) {
                    s3hitsa += t.getAmount();
                    totalh += t.getAmount();
                }
            }
            if (t.getTranstype().equalsIgnoreCase("L3")) {
                l3a +=  t.getAmount();
                totalg +=  t.getAmount();
                if(t.isResultdata()) {
                    l3hitsa += t.getAmount();
                    totalh += t.getAmount();
                }
            }

            if (t.getTranstype().equalsIgnoreCase("Pick 3")) {
                p3a +=  t.getAmount();
                totalg +=  t.getAmount();
                if(t.isResultdata()) {
                    p3hitsa += t.getAmount();
                    totalh += t.getAmount();
                }
            }
            if (t.getTranstype().equalsIgnoreCase("4D")) {
                d4a +=  t.getAmount();
                totalg +=  t.getAmount();
                if(t.isResultdata()) {
                    d4hitsa += t.getAmount();
                    totalh += t.getAmount();
                }
            }
            if (t.getTranstype().equalsIgnoreCase("EZ2")) {
                ez2a +=  t.getAmount();
                totalg +=  t.getAmount();
                if(t.isResultdata()) {
                    ez2hitsa += t.getAmount();
                    totalh += t.getAmount();
                }
            }

        }
        // Both totals are formatted even at zero, so an empty list gives "0.0" for each, while the
        // per-game fields below fall back to "0".
        totalgross = formatCurrency(totalg);
        totalhits = formatCurrency(totalh);

        // A game sum of zero or less becomes the plain string "0" rather than a formatted amount:
        // no S3 rows gives s3 "0", while S3 rows totalling 150 give "150.0".
        if (last2a > 0) {
            last2 = formatCurrency(last2a);
        } else last2 = "0";
        if (s3a > 0) {
            s3 = formatCurrency(s3a);
        } else s3 = "0";

        if (last2a1 > 0) {
            last24d6d = formatCurrency(last2a1);
        } else last24d6d = "0";
        if (l2hitsa1 > 0) {
            last21hits = formatCurrency(l2hitsa1);
        } else last21hits = "0";

        if (l3a > 0) {
            l3 = formatCurrency(l3a);
        } else l3 = "0";
        if (d4a > 0) {
            d4 = formatCurrency(d4a);
        } else d4 = "0";
        if (ez2a > 0) {
            ez2 = formatCurrency(ez2a);
        } else ez2 = "0";
        if (p3a > 0) {
            p3 = formatCurrency(p3a);
        } else p3 = "0";

        // Hit fields follow the same rule; l2hits covers both "Last 2" and "L2(3D)" rows.
        if (l2hitsa > 0) {
            l2hits = formatCurrency(l2hitsa);
        } else l2hits = "0";
        if (p3hitsa > 0) {
            p3hits = formatCurrency(p3hitsa);
        } else p3hits = "0";
        if (s3hitsa > 0) {
            s3hits = formatCurrency(s3hitsa);
        } else s3hits = "0";
        if (l3hitsa > 0) {
            l3hits = formatCurrency(l3hitsa);
        } else l3hits = "0";
        if (d4hitsa > 0) {
            d4hits = formatCurrency(d4hitsa);
        } else d4hits = "0";
        if (ez2hitsa > 0) {
            ez2hits = formatCurrency(ez2hitsa);
        } else ez2hits = "0";
    }

    public String getEz2() {
        return ez2;
    }

    public void setEz2(String ez2) {
        this.ez2 = ez2;
    }

    public String getEz2hits() {
        return ez2hits;
    }

    public void setEz2hits(String ez2hits) {
        this.ez2hits = ez2hits;
    }

    /**
     * The stored figures come from the item given to the constructor; setItem swaps the reference
     * but recomputes none of them.
     */
    public ItemizedClass getItem() {
        return item;
    }

    public void setItem(ItemizedClass item) {
        this.item = item;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLast2() {
        return last2;
    }

    public void setLast2(String last2) {
        this.last2 = last2;
    }

    public String getS3() {
        return s3;
    }

    public void setS3(String s3) {
        this.s3 = s3;
    }

    public String getP3() {
        return p3;
    }

    public void setP3(String p3) {
        this.p3 = p3;
    }

    public String getL2hits() {
        return l2hits;
    }

    public void setL2hits(String l2hits) {
        this.l2hits = l2hits;
    }

    public String getP3hits() {
        return p3hits;
    }

    public void setP3hits(String p3hits) {
        this.p3hits = p3hits;
    }

    public String getS3hits() {
        return s3hits;
    }

    public void setS3hits(String s3hits) {
        this.s3hits = s3hits;
    }

    public String getL3hits() {
        return l3hits;
    }

    public void setL3hits(String l3hits) {
        this.l3hits = l3hits;
    }

    /**
     * Hit sum of "L2(4D-6D)" rows, paired with the played amount from getLast24d6d.
     */
    public String getLast21hits() {
        return last21hits;
    }

    public void setLast21hits(String last21hits) {
        this.last21hits = last21hits;
    }
}
