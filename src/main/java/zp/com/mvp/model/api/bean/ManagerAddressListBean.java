/*
 * Wraps one list of address beans in a serializable bean.
 */
package zp.com.mvp.model.api.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收获地址集合
 */
public class ManagerAddressListBean implements Serializable {
    /**
     * The getter returns this same list, not a copy, and it is null until set.
     */
    private List<ManagerAddressBean> memberAddresstList;

    public List<ManagerAddressBean> getMemberAddresstList() {
        return memberAddresstList;
    }

    public void setMemberAddresstList(List<ManagerAddressBean> memberAddresstList) {
        this.memberAddresstList = memberAddresstList;
    }
}
