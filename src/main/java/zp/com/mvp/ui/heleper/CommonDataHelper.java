/*
 * Holds app-wide data in one shared instance: the logged-in member's info, an address and a list
 * of RongInfoBean. init has to run first with any Context, and only its application context is
 * kept. Member info is written to SharedPreferences when it is set and read back lazily on the
 * first get after a restart. The address and the list live only in memory and are lost with the
 * process.
 */
package zp.com.mvp.ui.heleper;

import android.content.Context;
import android.text.TextUtils;

import com.jess.arms.utils.DataHelper;

import java.util.List;

import zp.com.app.CommonSP;
import zp.com.app.utils.GsonUtils;
import zp.com.mvp.model.api.bean.AddressBean;
import zp.com.mvp.model.api.bean.MemberInfoBean;
import zp.com.mvp.model.api.bean.RongInfoBean;

/**
 * 全局数据：登录用户的会员信息（保存在 SharedPreferences 里）、省市区、融云好友
 */
public class CommonDataHelper {
    private static final CommonDataHelper INSTANCE = new CommonDataHelper();
    private static Context sContext;

    private MemberInfoBean memberInfoBean;
    private AddressBean addressBean;
    private List<RongInfoBean> rongInfoBeans;

    /**
     * Without init, sContext stays null and member info is kept in memory only.
     */
    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static CommonDataHelper getSingleton() {
        return INSTANCE;
    }

    public MemberInfoBean getMemberInfoBean() {
        // Storage is read only while nothing is cached. If the stored JSON is empty, null is
        // returned and the next call reads storage again.
        if (memberInfoBean == null && sContext != null) {
            String json = DataHelper.getStringSF(sContext, CommonSP.KEY_MEMBER_INFO);
            if (!TextUtils.isEmpty(json)) {
                memberInfoBean = new com.google.gson.Gson().fromJson(json, MemberInfoBean.class);
            }
        }
        return memberInfoBean;
    }

    /**
     * Memory is updated even before init, but storage only after it.
     */
    public void setMemberInfoBean(MemberInfoBean memberInfoBean) {
        this.memberInfoBean = memberInfoBean;
        if (sContext != null) {
            DataHelper.setStringSF(sContext, CommonSP.KEY_MEMBER_INFO, GsonUtils.objToJson(memberInfoBean));
        }
    }

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public List<RongInfoBean> getRongInfoBeans() {
        return rongInfoBeans;
    }

    public void setRongInfoBeans(List<RongInfoBean> rongInfoBeans) {
        this.rongInfoBeans = rongInfoBeans;
    }
}
