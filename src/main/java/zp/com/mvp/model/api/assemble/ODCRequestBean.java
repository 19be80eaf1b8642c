/*
 * Mutable holder for a member-level request: a member id, an order type, an orderFrom string, a
 * member address id and a list of ODCOrdersRequestBean entries.
 */
package zp.com.mvp.model.api.assemble;

import java.util.List;

public class ODCRequestBean {
    private int memberId;
    private int orderType;
    /**
     * orderFrom is a String here, while InquiryToOrderBodyBean keeps its orderFrom as an int.
     * Values cannot move between the two beans without conversion.
     */
    private String orderFrom;
    private int memberAddressId;
    private List<ODCOrdersRequestBean> orders;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public int getMemberAddressId() {
        return memberAddressId;
    }

    public void setMemberAddressId(int memberAddressId) {
        this.memberAddressId = memberAddressId;
    }

    public List<ODCOrdersRequestBean> getOrders() {
        return orders;
    }

    public void setOrders(List<ODCOrdersRequestBean> orders) {
        this.orders = orders;
    }
}
