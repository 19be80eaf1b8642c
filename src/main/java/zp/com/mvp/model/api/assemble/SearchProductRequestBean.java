/*
 * Serializable product-search request with a default on every int field. A fresh instance already
 * carries a code for each required field except the keyword kw, which starts null.
 */
package zp.com.mvp.model.api.assemble;

import java.io.Serializable;

public class SearchProductRequestBean implements Serializable {
    /**
     * Setters accept any int; nothing limits these fields to the codes listed in their comments.
     */
    private  int location = 0;//（必传值）固定0=北京，1=天津，2=河北，3=全国
    private  int moduletype = 1;//（必传值）固定1=搜索
    /**
     * Not checked for null or empty here; whatever the caller sets is passed on.
     */
    private  String kw;//（必传值）搜索关键字
    /**
     * Works together with size: page 3 with the default size of 20 asks for the third block of
     * twenty records.
     */
    private  int page = 1;//（必传值）第几页,
    private  int size = 20;//（必传值）每页多少条记录
    private  int transactionType = 1;//（必传值）固定1=现货，2=期货，3=询货
    private  int locationType = 3;//（非必传值）固定1=北京，2=河北，3=全国
    private  int stateType = 4;//（非必传值1=新品，2=二手，3=再制造，4=未选择）
    private  int isTax = 1;//（1=不含税0含税）

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public int getModuletype() {
        return moduletype;
    }

    public void setModuletype(int moduletype) {
        this.moduletype = moduletype;
    }

    public String getKw() {
        return kw;
    }

    public void setKw(String kw) {
        this.kw = kw;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(int transactionType) {
        this.transactionType = transactionType;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getStateType() {
        return stateType;
    }

    public void setStateType(int stateType) {
        this.stateType = stateType;
    }

    public int getIsTax() {
        return isTax;
    }

    public void setIsTax(int isTax) {
        this.isTax = isTax;
    }
}
