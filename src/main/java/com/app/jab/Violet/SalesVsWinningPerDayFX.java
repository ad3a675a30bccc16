package com.app.jab.Violet;

import java.text.DecimalFormat;

/**
 * The column texts of one tapada admin row, amounts grouped with one or two decimals.
 */
public class SalesVsWinningPerDayFX {
    String code, totalsales, winning, forwarded, expenses, amountsend, actualcash, tapada, net;

    public SalesVsWinningPerDayFX(SalesVsWinningClass sales) {
        code = sales.getCode();
        totalsales = formatCurrency(sales.getTotalsales());
        winning = formatCurrency(sales.getWinning());
        forwarded = formatCurrency(sales.getForwarded());
        expenses = formatCurrency(sales.getExpensesamount());
        amountsend = formatCurrency(sales.getAmountsend());
        actualcash = formatCurrency(sales.getActualcash());
        tapada = formatCurrency(sales.getTapada());
        // The Net column takes net2, not net.
        net = formatCurrency(sales.getNet2());
    }

    public String formatCurrency(double amount) {
        // Groups thousands and keeps one or two decimals: 1234.5 gives "1,234.5", 1234.567 gives
        // "1,234.57", 0 gives "0.0". Separators follow the device's default locale.
        DecimalFormat formatter = new DecimalFormat("#,##0.0#");
        formatter.setDecimalSeparatorAlwaysShown(true);
        return formatter.format(amount);
    }

    /** The texts in the order of the table's columns: Code, Sales, Winning, Forwarded, Expenses, Amount Send, Actual Cash, Tapada, Net. */
    public String[] getColumns() {
        return new String[]{code, totalsales, winning, forwarded, expenses, amountsend, actualcash, tapada, net};
    }
}
