/*
 * Pairs a UpToSeller_MemberShopBean and a UpToSeller_MemberBankBean in one object; each is stored
 * and returned by reference through its getter and setter, and either stays null until set.
 */
package zp.com.mvp.model.api.bean;

public class UpToSellerBean {
    private UpToSeller_MemberShopBean memberShop;
    private UpToSeller_MemberBankBean memberBank;

    public UpToSeller_MemberShopBean getMemberShop() {
        return memberShop;
    }

    public void setMemberShop(UpToSeller_MemberShopBean memberShop) {
        this.memberShop = memberShop;
    }

    public UpToSeller_MemberBankBean getMemberBank() {
        return memberBank;
    }

    public void setMemberBank(UpToSeller_MemberBankBean memberBank) {
        this.memberBank = memberBank;
    }
}
