/*
 * Builds analytics events as JSON envelopes and hands each one to Connection.postJson. A single
 * instance created by init owns a SensorsDataPrivate that registers activity lifecycle callbacks
 * and keeps trackStack, the stack of visited pages used to fill current-page and referer fields.
 * Every envelope carries type, event, user_id and time, plus event_variable from the caller and
 * default_variable made from the static device map and page data. initDeviceInfo must run before
 * tracking, or the methods that use defaultInfo drop their events. The order, auth, cart, search
 * and region helpers build an event_variable, send it through trackClick and return it.
 */
package zp.com.sensors.track;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import zp.com.sensors.connection.Connection;
import zp.com.sensors.track.entity.EventType;
import zp.com.sensors.track.entity.TrackAddCartEntity;
import zp.com.sensors.track.entity.TrackAuth;
import zp.com.sensors.track.entity.TrackBuyEntity;
import zp.com.sensors.track.entity.TrackPayEntity;
import zp.com.sensors.track.entity.TrackRegionEntity;
import zp.com.sensors.track.entity.TrackSearchEntity;
import zp.com.sensors.track.entity.TrackStackElement;

public class SensorsDataAPI {
    public static final String SDK_VERSION = "1.0.0";
    /**
     * Resolves to the runtime simple class name and tags the formatted JSON logs.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Static and null until initDeviceInfo runs; each event builds a new JSONObject from it, so
     * per-event keys go into that object and leave the map itself unchanged.
     */
    private static Map<String, Object> mDeviceInfo;
    private Context mContext;

    /**
     * Private, so instances come only from init; the constructor stores the base context for the
     * preference reads in getTransactionType and getUserId.
     */
    private SensorsDataAPI(Application application) {
        // Used only to read the "obladex_buyer" preferences for user id and transaction type.
        mContext = application.getBaseContext();
        mSensorsDataPrivate = new SensorsDataPrivate();
        // 注册Activity的生命周期的回调
        mSensorsDataPrivate.registerActivityLifecycleCallbacks(application);
    }

    private static SensorsDataAPI INSTANCE;
    private static final Object mLock = new Object();

    /**
     * The lock guarantees a single instance; the first Application passed wins, and later calls
     * ignore their argument and return the existing instance.
     */
    public static SensorsDataAPI init(Application application) {
        synchronized (mLock) {
            if (INSTANCE == null) {
                INSTANCE = new SensorsDataAPI(application);
                Log.e("INIT", "SensorsDataAPI init");
            }

            return INSTANCE;
        }
    }

    /**
     * Replaces the shared device map; until this has run, defaultInfo returns null and most
     * tracking methods return without sending.
     */
    public void initDeviceInfo(Application application) {
        mDeviceInfo = mSensorsDataPrivate.getDeviceInfo(application.getApplicationContext());
    }

    public void ignoreAutoTrackActivity(Class<?> activity) {
        mSensorsDataPrivate.ignoreAutoTrackActivity(activity);
    }

    public void removeIgnoredActivity(Class<?> activity) {
        mSensorsDataPrivate.removeIgnoredActivity(activity);
    }

    /**
     * Unsynchronised read, which returns null if init has not been called yet.
     */
    public static SensorsDataAPI getInstance() {
        return INSTANCE;
    }

    private SensorsDataPrivate mSensorsDataPrivate;

    /**
     * 上报事件
     */
    public void track(EventType eventType, JSONObject json, long responseTime) {
        try {

            LogUtils.e("SensorsData#defaultInfo", "trackClick");
            JSONObject jsonObject = parameter(eventType);
            jsonObject.put("event_variable", json);
            JSONObject defaultVariable = defaultInfo();
            if (defaultVariable == null) return;
            jsonObject.put("default_variable", defaultVariable);

            // defaultInfo sets page_id only when trackStack has a top element, so a browser-out
            // event with an empty stack is dropped here.
            if (eventType == EventType.TYPE_BROWSER_OUT && !defaultVariable.has("page_id")) {
                LogUtils.d("SensorsData#BrowserOut", "EventType.TYPE_BROWSER_OUT invialid");
                return;
            }

            // The pretty-printed form is only for the log; the compact toString form is what gets
            // posted.
            Log.i(TAG, mSensorsDataPrivate.formatJson(jsonObject.toString()));
            Connection.postJson(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SensorsDataAPI", "message = " + e.getMessage());
        }
    }

    /**
     * The activity is pushed before defaultInfo runs so that it becomes the current page and the
     * previous top becomes the referer; the push happens even if the event is then dropped.
     */
    public void trackPage(Activity activity, EventType eventType, JSONObject json,
                            long responseTime) {
        // Start 页面浏览
        mSensorsDataPrivate.trackStack.push(new TrackStackElement(activity));
        try {
            /**
             * event_type : type
             * event_id : event
             * event_time : time
             * user_id : user_id 登陆之后获取到的
             * event_variable :
             * default_variable :
             */
            JSONObject defaultVariable = defaultInfo();
            if (defaultVariable == null) return;

            JSONObject jsonObject = parameter(eventType);
            jsonObject.put("event_variable", json);
            jsonObject.put("default_variable", defaultVariable);

            Log.i(TAG, mSensorsDataPrivate.formatJson(jsonObject.toString()));
            Connection.postJson(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SensorsDataAPI", "message = " + e.getMessage());
        }
    }

    /**
     * The page comes from the arguments, not from trackStack, and nothing is pushed, so a popup
     * never becomes the referer of a later page.
     */
    public void trackPopupWindow(EventType eventType, String pageUrl, String pageTitle) {
        try {
            /**
             * event_type : type
             * event_id : event
             * event_time : time
             * user_id : user_id 登陆之后获取到的
             * event_variable :
             * default_variable :
             */
            JSONObject jsonObject = parameter(eventType);
            jsonObject.put("event_variable", new JSONObject());
            // Unlike defaultInfo, this builds straight from mDeviceInfo without the null check.
            JSONObject defaultVariable = new JSONObject(mDeviceInfo);
            // 交易类型
            defaultVariable.put("transaction_type", getTransactionType());
            // 页面id
            defaultVariable.put("page_id", getPageId(pageUrl));
            // 页面路径
            defaultVariable.put("page_url", pageUrl);
            // 页面标题
            defaultVariable.put("page_title", pageTitle);
            String refererName = mSensorsDataPrivate.lastActivityCanonicalName();
            if (refererName != null && !refererName.isEmpty()) {
                // 上一个页面源id
                defaultVariable.put("page_referer_id", getPageId(refererName));
                // 上一个页面源地址
                defaultVariable.put("page_referer", refererName);
                // Adds the referer title from the element below the top of trackStack and may
                // override the referer id and title for special activities.
                preTitleMapping(defaultVariable);
            }

            jsonObject.put("default_variable", defaultVariable);

            Log.i(TAG, mSensorsDataPrivate.formatJson(jsonObject.toString()));
            Connection.postJson(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SensorsDataAPI", "message = " + e.getMessage());
        }
    }

    /**
     * Pushes the fragment with its title first, so it becomes the current page, and uses the
     * fragment's canonical class name as both page_url and the key for getPageId.
     */
    public void track(EventType eventType, Fragment fragment, String pageTitle) {
        // Start 页面浏览
        mSensorsDataPrivate.trackStack.push(new TrackStackElement(fragment, pageTitle));
        try {
            /**
             * event_type : type
             * event_id : event
             * event_time : time
             * user_id : user_id 登陆之后获取到的
             * event_variable :
             * default_variable :
             */
            JSONObject jsonObject = parameter(eventType);
            jsonObject.put("event_variable", new JSONObject());
            JSONObject defaultVariable = new JSONObject(mDeviceInfo);
            // 交易类型
            defaultVariable.put("transaction_type", getTransactionType());
            // 页面id
            defaultVariable.put("page_id", getPageId(fragment.getClass().getCanonicalName()));
            // 页面路径
            defaultVariable.put("page_url", fragment.getClass().getCanonicalName());
            // 页面标题
            defaultVariable.put("page_title", pageTitle);

            // Referer fields are added only when an element sits below the fragment just pushed.
            if (mSensorsDataPrivate.trackStack.hasNext()) {
                String refererName = mSensorsDataPrivate.lastActivityCanonicalName();
                if (refererName != null && !refererName.isEmpty()) {
                    // 上一个页面源id
                    defaultVariable.put("page_referer_id", getPageId(refererName));
                    // 上一个页面源地址
                    defaultVariable.put("page_referer", refererName);
                    // 上一个页面源标题
                    defaultVariable.put("page_referer_title",
                            mSensorsDataPrivate.lastPageTitle());
                }
            }

            checkSelfPart(defaultVariable);
            jsonObject.put("default_variable", defaultVariable);

            Log.i(TAG, mSensorsDataPrivate.formatJson(jsonObject.toString()));
            Connection.postJson(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("SensorsDataAPI", "message = " + e.getMessage());
        }
    }

    /**
     * Same envelope as parameter, but the type is the literal "click" and the event name is free
     * text instead of coming from an EventType.
     */
    public void trackClick(String eventName, JSONObject json) {
        try {
            JSONObject defaultVariable = defaultInfo();
            if (defaultVariable == null) return;
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("type", "click");
            jsonObject.put("event", eventName);
            jsonObject.put("user_id", getUserId());
            // 事件发生时间
            jsonObject.put("time", System.currentTimeMillis());
            // 事件变量
            jsonObject.put("event_variable", json);

            jsonObject.put("default_variable", defaultVariable);

            Log.i(TAG, mSensorsDataPrivate.formatJson(jsonObject.toString()));
            Connection.postJson(jsonObject.toString());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Used by every typed helper below. For a register event, it fills the referer fields from the
     * top of the stack when no element lies below it.
     */
    public void trackClick(EventType eventType, JSONObject json) {
        try {
            JSONObject jsonObject = parameter(eventType);
            // 将数据注入到事件变量
            jsonObject.put("event_variable", json);

            JSONObject defaultVariable = defaultInfo();
            if (defaultVariable == null) return;
            if (eventType == EventType.EVENT_REGISTER) {
                LogUtils.e("SensorsData#Register", "EventType.EVENT_REGISTER");
                // 栈中只有当前页面时，将栈顶页面作为上一页
                if (!mSensorsDataPrivate.trackStack.hasNext()) {
                    LogUtils.e("SensorsData#Register", "RegisterActivity is top element");
                    // 设置上一个页面源id
                    TrackStackElement top = mSensorsDataPrivate.trackStack.top();
                    defaultVariable.put("page_referer_id",
                            getPageId(top.getActivity().getClass().getCanonicalName()));
                    // 设置上一个页面源地址
                    defaultVariable.put("page_referer", top.getActivity().getClass().getCanonicalName());
                    // 设置上一个页面源标题
                    defaultVariable.put("page_referer_title",
                            mSensorsDataPrivate.getActivityTitle(top.getActivity()));
                }
            } else {
                LogUtils.e("SensorsData", "Not EventType.EVENT_REGISTER");
            }

            // 公共参数
            jsonObject.put("default_variable", defaultVariable);

            Log.i(TAG, mSensorsDataPrivate.formatJson(jsonObject.toString()));
            Connection.postJson(jsonObject.toString());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Returns null when device info is missing, only the device map when the stack is empty, and
     * otherwise adds transaction type, current page id/url/title, is_zy and, when a second stack
     * element exists, referer fields. A top activity whose name is not in activityMapping gets
     * DEFAULT_PAGE_ID.
     */
    private JSONObject defaultInfo() {
        if (mDeviceInfo == null) return null;
        JSONObject var = new JSONObject(mDeviceInfo);
        try {
            TrackStackElement top = mSensorsDataPrivate.trackStack.top();
            if (top == null) {
                return var;
            }
            // 设置交易类型
            var.put("transaction_type", getTransactionType());
            // 设置当前页面相关信息
            if (top.isFragment) {
                String canonicalName = top.getFragment().getClass().getCanonicalName();
                var.put("page_id", getPageId(canonicalName));
                var.put("page_url", canonicalName);
                var.put("page_title", mSensorsDataPrivate.pageTitle());
            } else {
                var.put("page_id", getPageId(top.getActivity().getClass().getCanonicalName()));
                var.put("page_url", top.getActivity().getClass().getCanonicalName());
                var.put("page_title", mSensorsDataPrivate.getActivityTitle(top.getActivity()));
                // Runs after the generic id and title, so its values replace them for the
                // activities it recognises.
                specialTitleMapping(top.getActivity(), var, "page_id", "page_title");
            }
            // 是否自营
            checkSelfPart(var);
            // 设置前一页信息
            if (mSensorsDataPrivate.trackStack.hasNext()) {
                String refererName = mSensorsDataPrivate.lastActivityCanonicalName();
                if (refererName != null && !refererName.isEmpty()) {
                    // 上一个页面源id
                    var.put("page_referer_id", getPageId(refererName));
                    // 上一个页面源地址
                    var.put("page_referer", refererName);
                    // 上一个页面源标题
                    preTitleMapping(var);
                }
            }
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        return var;
    }

    /**
     * 获取页面的id
     */
    private int getPageId(String activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return TrackConstants.activityMapping.getOrDefault(activity,
                    TrackConstants.DEFAULT_PAGE_ID);
        } else {
            Integer defaultId = TrackConstants.DEFAULT_PAGE_ID;
            if (TrackConstants.activityMapping.containsKey(activity)) {
                defaultId = TrackConstants.activityMapping.get(activity);
            }
            return defaultId;
        }
    }

    /**
     * 判断上一页是ACTIVITY 还是 Fragment
     */
    private void preTitleMapping(JSONObject var) throws JSONException {
        TrackStackElement next = mSensorsDataPrivate.trackStack.next();
        if (next == null) return;
        String lastPageTitle = mSensorsDataPrivate.lastPageTitle();
        LogUtils.e("SensorsData#lastPageTitle", "preTitle = " + lastPageTitle);
        if (lastPageTitle != null && !lastPageTitle.isEmpty() && !lastPageTitle.equals("示例应用")) {
            var.put("page_referer_title", lastPageTitle);
        }

        if (!next.isFragment) {
            specialTitleMapping(next.getActivity(), var, "page_referer_id", "page_referer_title");
        }
    }

    /**
     * Takes the key names as parameters so one table serves both the current page
     * (page_id/page_title) and the referer (page_referer_id/page_referer_title); activities not
     * listed are left untouched.
     */
    private void specialTitleMapping(Activity activity, JSONObject var, String nameId,
                                     String nameTitle) throws JSONException {
        String activityName = activity.getClass().getCanonicalName();
        switch (activityName) {
            case "com.obladex.home.ui.home.advantage.AdvantageActivity":
                // 根据 type 区分页面标题和id
                int advantageType = activity.getIntent().getIntExtra("type", 1);
                Log.e("SensorsDataAPI", "page type " + advantageType);
                String advantageTitle = "今日爆款";
                int advantagePageId = TrackConstants.PAGE_ID_BK;
                // Missing extra defaults to 1, giving the first title with PAGE_ID_DP; type 2
                // changes only the title and keeps PAGE_ID_BK; any other value keeps the initial
                // title and PAGE_ID_BK.
                if (advantageType == 1) {
                    advantageTitle = "大牌尖货";
                    advantagePageId = TrackConstants.PAGE_ID_DP;
                } else if (advantageType == 2) advantageTitle = "爆款特卖";
                var.put(nameTitle, advantageTitle);
                var.put(nameId, advantagePageId);
                break;
            case "com.obladex.home.ui.home.advantage.AdvantageGuideActivity":
                // 根据 type 区分页面标题
                int guideType = activity.getIntent()
                        .getBundleExtra("bundle")
                        .getInt("type", 1);
                Log.e("SensorsDataAPI", "page type " + guideType);
                String guideTitle = "大牌尖货检索";
                if (guideType == 2) guideTitle = "爆款特卖检索";
                var.put(nameTitle, guideTitle);
                break;
            case "com.obladex.item.ui.store.SelfCarArriveActivity":
                // org.json's put with a null value removes the key, so a missing extra leaves no
                // title at all.
                String title = activity.getIntent().getStringExtra("title");
                var.put(nameTitle, title);
                break;
            case "com.obladex.home.ui.self.SelfNewProductActivity":// 自营列表的跳转标题
                int selfType = activity.getIntent().getBundleExtra("bundle").getInt("type", 1);
                // Type 2 maps to the first title with PAGE_ID_CZBP; any other value, including the
                // default 1, maps to the second title with PAGE_ID_ZYXS.
                var.put(nameTitle, selfType == 2 ? "自营-超值爆品" : "自营-新品速递");
                var.put(nameId,
                        selfType == 2 ? TrackConstants.PAGE_ID_CZBP : TrackConstants.PAGE_ID_ZYXS);
                break;
            case "com.obladex.base.ui.common.WebIntegralActivity":
                var.put(nameTitle, activity.getIntent().getStringExtra("title"));
                break;
            default:
                break;

        }
    }

    /**
     * Copies SensorsDataPrivate.isSelfPart unchanged as is_zy; getIsSelfPart treats only the value
     * 1 as true.
     */
    private void checkSelfPart(JSONObject jsonObject) throws JSONException {
        // 是否自营
        jsonObject.put("is_zy", mSensorsDataPrivate.isSelfPart);
    }

    /**
     * Builds the common envelope; user_id and time are read at call time, and a JSON failure
     * leaves a partly filled object that is still used.
     */
    private JSONObject parameter(EventType eventType) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", eventType.getTypeName());
            jsonObject.put("event", eventType.getEventName());
            jsonObject.put("user_id", getUserId());
            jsonObject.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    // 交易类型，默认 -1
    private int getTransactionType() {
        SharedPreferences sharedPreferences =
                mContext.getSharedPreferences("obladex_buyer", Context.MODE_PRIVATE);
        return sharedPreferences.getInt("transaction_type", -1);
    }

    /**
     * Returns -1 while no user id is stored in preferences.
     */
    private long getUserId() {
        SharedPreferences sharedPreferences =
                mContext.getSharedPreferences("obladex_buyer", Context.MODE_PRIVATE);
        return sharedPreferences.getLong("user_id", -1);
    }

    public boolean getIsSelfPart() {
        return mSensorsDataPrivate.isSelfPart == 1;
    }

    /**
     * 支付信息
     */
    @Deprecated
    public JSONObject orderBuy(TrackPayEntity payEntity) {
        JSONObject variable = new JSONObject();
        try {
            if (payEntity.payAmount.contains("¥"))
                payEntity.payAmount = payEntity.payAmount.substring(1);
            variable.put("name", payEntity.btnName);
            variable.put("order_id", payEntity.orderCode);
            variable.put("pay_amount", payEntity.payAmount);
            variable.put("pay_method", payEntity.payMethod);
            variable.put("pay_status", payEntity.payStatus == 1 ? 1 : 2);
            variable.put("jump_status", payEntity.payStatus);
            // A failure reason is sent only for status 0 with a non-null message.
            if (payEntity.errorMsg != null && payEntity.payStatus == 0)
                variable.put("fail_reason", payEntity.errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackClick(EventType.EVENT_ORDER_PAY, variable);
        return variable;
    }

    /**
     * 认证信息
     */
    public JSONObject authCompany(TrackAuth auth) {
        // fail_reason is put for status 0 even if null, which with org.json means no key is added.
        JSONObject variable = new JSONObject();
        try {
            variable.put("auth_user_type", auth.authType);
            // Auth type 3 (AUTH_DISTRIBUTOR_SELLER) reports the store name. Every other type reports the company name.
            if (auth.authType == TrackAuth.AUTH_DISTRIBUTOR_SELLER) {
                variable.put("auth_store_name", auth.storeName);
            } else {
                variable.put("auth_company_name", auth.companyName);
            }
            variable.put("jump_status", auth.status);
            if (auth.status == 0) variable.put("fail_reason", auth.failReason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackClick(EventType.EVENT_AUTH_COMPANY, variable);
        return variable;
    }

    /**
     * 提交订单
     */
    public JSONObject orderSubmit(String buttonName, String orderNo, String productInfo,
                                  String totalPrice, int payStatus, String errorMsg) {

        JSONObject variable = new JSONObject();

        try {
            // Same leading-character strip as orderBuy, so "¥99" becomes "99" before it is stored
            // as order_price.
            if (totalPrice.contains("¥")) totalPrice = totalPrice.substring(1);
            variable.put("name", buttonName);
            variable.put("order_id", orderNo);
            variable.put("order_price", totalPrice);
            variable.put("product_info", productInfo);
            variable.put("jump_status", payStatus);
            if (errorMsg != null && payStatus == 0) variable.put("fail_reason", errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        trackClick(EventType.EVENT_ORDER_SUBMIT, variable);

        return variable;
    }

    /**
     * Same payload shape as addToCart; only the event type differs.
     */
    public JSONObject buy(TrackBuyEntity payEntity) {
        JSONObject variable = new JSONObject();
        try {
            variable.put("name", payEntity.btnName);
            variable.put("product_info", payEntity.products);
            variable.put("jump_status", payEntity.payStatus);
            if (payEntity.errorMsg != null && payEntity.payStatus == 0)
                variable.put("fail_reason", payEntity.errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackClick(EventType.EVENT_ORDER_BUY, variable);
        return variable;
    }

    /**
     * Records an add-to-cart attempt; fail_reason is added only for status 0 with a non-null
     * message.
     */
    public JSONObject addToCart(TrackAddCartEntity payEntity) {
        JSONObject variable = new JSONObject();
        try {
            variable.put("name", payEntity.btnName);
            variable.put("product_info", payEntity.products);
            variable.put("jump_status", payEntity.payStatus);
            if (payEntity.errorMsg != null && payEntity.payStatus == 0)
                variable.put("fail_reason", payEntity.errorMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackClick(EventType.EVENT_ORDER_ADD_TO_CART, variable);
        return variable;
    }

    /**
     * 搜索按钮和搜索列表
     */
    public JSONObject search(TrackSearchEntity searchEntity) {
        JSONObject variable = new JSONObject();
        try {
            variable.put("keyword", new JSONObject(searchEntity.keyword));
            variable.put("scope", searchEntity.scope);
            variable.put("search_type", searchEntity.searchType);
            variable.put("result_num", searchEntity.resultNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        trackClick(EventType.EVENT_SEARCH, variable);

        return variable;
    }

    /**
     * 面板信息
     */
    public JSONObject region(TrackRegionEntity entity) {
        JSONObject var = new JSONObject();
        try {
            var.put("module_type", entity.region);
            var.put("module_name", entity.name);
            var.put("module_jump_type", entity.type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        trackClick(EventType.EVENT_REGION, var);
        return var;
    }
}
