/*
 * Pairs a merchant id and company name with an int count and a boolean selectState that starts
 * false; every accessor stores or returns its field unchanged.
 */
package zp.com.mvp.model.api.bean;

public class InquiryDescShopCountListBean {
    private int merchantId;
    private String companyName;
    /**
     * No lower bound is enforced, so a negative count is stored as given.
     */
    private int count;
    private boolean selectState;

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelectState() {
        return selectState;
    }

    public void setSelectState(boolean selectState) {
        this.selectState = selectState;
    }
}
