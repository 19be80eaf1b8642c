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
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat answers here (the SDK opens zp.com.wxapi.WXEntryActivity) after a login or a share the app
 * asked for: a granted login hands its auth code to whoever waits for Event.WXLoginEvent, a share
 * that went through raises Event.ShareSuccessEvent. The screen has no view and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            return;
        }
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            Event.WXLoginEvent event = new Event.WXLoginEvent();
            event.code = ((SendAuth.Resp) resp).code;
            RxBus.getDefault().post(event);
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            RxBus.getDefault().post(new Event.ShareSuccessEvent());
        }
    }
}
