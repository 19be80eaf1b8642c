/*
 * Names the shared-preference keys for search history, saved account and password ids, Rong
 * account data, member info, the token, bank card choices and onboarding state, plus the int codes
 * for new-user verification status.
 */
package zp.com.app;

public interface CommonSP {
    String SP_SEARCH = "SP_SEARCH";
    String SEARCH_TAG = "search_tag";
    /**记录一个账号的id*/
    String ACCOUNT_ID = "account_id";
    /**记录一个密码的id*/
    String PASSWORD_ID = "password_id";
    /**融云信息*/
    String IM_IMACCID = "im_imAccId";
    String IM_IMHEADER = "im_imHeader";
    /**
     * 保存用户信息
     */
    String KEY_MEMBER_INFO="key_member_info";

    /**
     * 保存用户令牌
     */
    String R_TOKEN = "r_token";
    /**
     * 银行卡信息

     */
    String UP_BANK_NAME = "up_bank_name";
    String UP_BANK_NAME_CODE ="up_bank_name_code";
    /**
     * 储蓄卡
     */
    String UP_BANK_C = "up_bank_c";
    /**
     * 信用卡
     */
    String UP_BANK_P = "up_bank_p";
    /**基本信息   1未填写过  2审核中 3审核过失败 4审核成功**/
    String KEY_STRUCTURE = "key_structure";

    /**首页图片识别的key**/
    String KEY_RECOGNITION = "key_recognition";
    String KEY_RECOGNITION_1 = "key_recognition_1";
    String KEY_NEWUSER = "key_newuser";
    String KEY_SETTING_ADVISOR = "key_setting_advisor";
    /***新手认证状态**/
    int KEY_NEWUSER_CODE_0 = 0;
    /**
     * The four new-user codes are 0, 101, 2 and 100, which is not a sequence, so compare against
     * the named constants rather than by order or range.
     */
    int KEY_NEWUSER_CODE_1 = 101;
    int KEY_NEWUSER_CODE_2 = 2;
    int KEY_NEWUSER_CODE = 100;
}
