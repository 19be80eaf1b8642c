/*
 * One payment-option entry with a title, an int image value and two boolean states, all as plain
 * get/set pairs.
 */
package zp.com.mvp.model.api.assemble;

public class PayZhiFuBean {
    private String titles;
    private int titlesImg;
    private boolean availableAmount = false;
    /**
     * Both booleans start false; the accessors for this one are isStatu and setStatu, so the bean
     * property name is statu.
     */
    private boolean isStatu = false;

    public boolean isStatu() {
        return isStatu;
    }

    public void setStatu(boolean statu) {
        isStatu = statu;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public int getTitlesImg() {
        return titlesImg;
    }

    public void setTitlesImg(int titlesImg) {
        this.titlesImg = titlesImg;
    }

    public boolean isAvailableAmount() {
        return availableAmount;
    }

    public void setAvailableAmount(boolean availableAmount) {
        this.availableAmount = availableAmount;
    }
}
