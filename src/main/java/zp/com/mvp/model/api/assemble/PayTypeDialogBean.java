/*
 * One selectable pay-type row: an int flag, a title and a selection state.
 */
package zp.com.mvp.model.api.assemble;

public class PayTypeDialogBean {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getPayTitle() {
        return payTitle;
    }

    public void setPayTitle(String payTitle) {
        this.payTitle = payTitle;
    }

    public boolean isSelectType() {
        return selectType;
    }

    public void setSelectType(boolean selectType) {
        this.selectType = selectType;
    }

    private String payTitle;
    /**
     * Starts false, so no row is selected until setSelectType(true) is called.
     */
    private boolean selectType = false;
}
