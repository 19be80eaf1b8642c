/*
 * Holds two int values, keyword and oems, with plain accessors; both read as 0 when unset.
 */
package zp.com.mvp.model.api.bean;

public class EPCInquiry {
    private int keyword;
    private int oems;

    public int getKeyword() {
        return keyword;
    }

    public void setKeyword(int keyword) {
        this.keyword = keyword;
    }

    public int getOems() {
        return oems;
    }

    public void setOems(int oems) {
        this.oems = oems;
    }
}
