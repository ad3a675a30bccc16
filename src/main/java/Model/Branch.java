/*
 * Holds a branch's id, code, name and address as plain strings, with one getter and setter each. A
 * User carries one through getBranch and setBranch, and no field is checked or parsed here.
 */
package Model;

/**
 * The outlet a user works at.
 */
public class Branch {
    /**
     * Kept as text, so any id format the server sends is stored unchanged.
     */
    private String idbranch;
    private String code;
    private String name;
    private String address;

    public String getIdbranch() {
        return idbranch;
    }

    public void setIdbranch(String idbranch) {
        this.idbranch = idbranch;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
