package zp.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obladex.base.base.BaseApplication;
import com.obladex.base.constant.Constants;
import com.obladex.base.event.Event;
import com.obladex.base.rx.RxBus;
import com.obladex.im.ui.msg.NoticeMsgActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import io.rong.push.PushType;
import io.rong.push.notification.PushNotificationMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import zp.com.sensors.track.SensorsDataAPI;
import zp.com.sensors.track.entity.TrackPayEntity;

/** The app module's own jobs: the tracker, the WeChat callbacks, the push receiver. */
@RunWith(AppRunner.class)
public class ZpJobsTest {

  /**
   * Each test has a new application but the JVM keeps the tracker's singleton from the first: as on a
   * device (one application a process), the tracker starts with this test's application.
   */
  @Before
  public void trackerOfThisApp() throws ReflectiveOperationException {
    Field instance = SensorsDataAPI.class.getDeclaredField("INSTANCE");
    instance.setAccessible(true);
    instance.set(null, null);
    SensorsDataAPI.init(RuntimeEnvironment.getApplication());
  }

  /** What the agreement popup's 同意 does for the tracker: it gets the device, and events flow. */
  private static Host trackingAgreed(Host app) {
    SensorsDataAPI.getInstance().initDeviceInfo(RuntimeEnvironment.getApplication());
    return app;
  }

  /** What the agreement popup's 同意 does for the SDKs: they start (WeChat's API registers). */
  private static Host sdksAgreed(Host app) {
    BaseApplication.getInstance().initThirdSDK();
    return app;
  }

  /** The first event the stand-in server recorded that matches (events are posted on other threads). */
  private static JsonObject event(Host app, Predicate<JsonObject> wanted) throws InterruptedException {
    Object store = Host.server().store();
    for (int i = 0; i < 100; i++) {
      app.settle();
      synchronized (store) {
        for (Object row : Host.server().store().table("tracking_events")) {
          JsonObject e = JsonParser.parseString(row.toString()).getAsJsonObject();
          if (wanted.test(e)) return e;
        }
      }
      Thread.sleep(20);
    }
    throw new AssertionError("no such event");
  }

  @Test
  public void eachScreenShownSendsABrowseEventWithPageAndDevice() throws Exception {
    Host app = trackingAgreed(Host.launch());
    app.skipSplash();
    String shown = app.top().getClass().getCanonicalName();
    JsonObject browse = event(app, e -> shown.equals(e.getAsJsonObject("default_variable").get("page_url").getAsString()));
    assertEquals("browse", browse.get("type").getAsString());
    JsonObject page = browse.getAsJsonObject("default_variable");
    assertEquals("com.obladex.main.ui.splash.SplashActivity", page.get("page_referer").getAsString());
    assertTrue(page.has("device_model") && page.has("os_version") && page.has("page_id"));
  }

  @Test
  public void aPaymentIsReportedWithItsAmountAndStatus() throws Exception {
    Host app = trackingAgreed(Host.launch());
    SensorsDataAPI.getInstance().orderBuy(
        new TrackPayEntity("立即支付", "DD1001", "¥12.50", TrackPayEntity.PAY_WXPAY, 0, "余额不足"));
    JsonObject variable = event(app, e -> "order-pay".equals(e.get("event").getAsString())).getAsJsonObject("event_variable");
    assertEquals("12.50", variable.get("pay_amount").getAsString());
    assertEquals(2, variable.get("pay_status").getAsInt());
    assertEquals("余额不足", variable.get("fail_reason").getAsString());
  }

  /** WeChat answers the way its app does, through the SDK's message channel to the app's entry screen. */
  private static void weChatAnswers(Host app, String entry, BaseResp resp) {
    Bundle bundle = new Bundle();
    resp.toBundle(bundle);
    bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = "zp.com";
    args.targetClassName = entry;
    args.bundle = bundle;
    assertTrue(MMessageActV2.send(app.top(), args));
    app.settle();
  }

  @Test
  public void theWeChatPayAnswerReachesTheCodeWaitingForIt() {
    Host app = sdksAgreed(Host.launch());
    List<Boolean> results = new ArrayList<>();
    RxBus.getDefault().toObservable(Event.WXPayEvent.class).subscribe(e -> results.add(e.result));
    PayResp paid = new PayResp();
    paid.errCode = BaseResp.ErrCode.ERR_OK;
    weChatAnswers(app, "zp.com.wxapi.WXPayEntryActivity", paid);
    PayResp cancelled = new PayResp();
    cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    weChatAnswers(app, "zp.com.wxapi.WXPayEntryActivity", cancelled);
    assertEquals(List.of(true, false), results);
    assertFalse(app.top() instanceof zp.com.wxapi.WXPayEntryActivity);
  }

  @Test
  public void theWeChatLoginAnswerHandsOnItsCode() {
    Host app = sdksAgreed(Host.launch());
    List<String> codes = new ArrayList<>();
    RxBus.getDefault().toObservable(Event.WXLoginEvent.class).subscribe(e -> codes.add(e.code));
    SendAuth.Resp auth = new SendAuth.Resp();
    auth.errCode = BaseResp.ErrCode.ERR_OK;
    auth.code = "wx-code-1";
    auth.state = "wx_login";
    weChatAnswers(app, "zp.com.wxapi.WXEntryActivity", auth);
    assertEquals(List.of("wx-code-1"), codes);
  }

  /** A push click on a notice, broadcast as the push service does, to a buyer in the app: the manifest's receiver opens the notices. */
  @Test
  public void aPushClickOpensTheScreenItsTypeNames() throws Exception {
    Host app = com.obladex.epc.BuyerKt.buyer("13800000002");
    PushNotificationMessage notice = new PushNotificationMessage();
    notice.setTargetId(Constants.SYSTEM_MESSAGE_ID.NOTICE.getType());
    app.top().sendBroadcast(new Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage("zp.com")
        .putExtra("message", notice).putExtra("pushType", PushType.RONG.name()));
    app.settle();
    assertEquals(app.screen(), NoticeMsgActivity.class, app.top().getClass());
  }
}
