package zp.com.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obladex.base.base.BaseApplication;
import com.obladex.base.event.Event;
import com.obladex.base.rx.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.simple.eventbus.EventBus;

/**
 * WeChat Pay answers here (the SDK opens zp.com.wxapi.WXPayEntryActivity) when a payment ends: the
 * result goes to whoever waits for it, Event.WXPayEvent on the app's bus (paid or not) and the older
 * screens' WX_PAY_SUCCESS / WX_PAY_FAILURE. The screen has no view and closes at once.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.api.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseApplication.api.handleIntent(intent, this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        boolean paid = resp.errCode == BaseResp.ErrCode.ERR_OK;
        Event.WXPayEvent event = new Event.WXPayEvent();
        event.result = paid;
        RxBus.getDefault().post(event);
        EventBus.getDefault().post(resp.errCode, paid ? "WX_PAY_SUCCESS" : "WX_PAY_FAILURE");
    }
}
