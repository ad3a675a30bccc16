/*
 * Holds one teller code together with the bets grouped under it. ItemizedSync builds one of these
 * per code and wraps it in an ItemizedFX for the report table.
 */
package com.app.jab.Violet;

import Model.TransactionClass;
import java.util.List;

/**
 * The bets of one teller code.
 */
public class ItemizedClass {
    private String code;
    private List<TransactionClass> list;

    /**
     * Keeps a reference to the given list rather than a copy, so later changes to that list show
     * through getList.
     */
    public ItemizedClass(String code, List<TransactionClass> list) {
        this.code = code;
        this.list = list;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<TransactionClass> getList() {
        return list;
    }

    public void setList(List<TransactionClass> list) {
        this.list = list;
    }
}
