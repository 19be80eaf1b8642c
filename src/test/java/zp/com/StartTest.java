package zp.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.obladex.main.ui.splash.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The program's start: the splash, then the guide with the privacy terms, or a saved login. */
@RunWith(AppRunner.class)
public class StartTest {
  @Test
  public void firstRunShowsTheGuideWithTheAgreement() {
    Host app = Host.launch();
    app.click("bt_jump");
    assertEquals(GuideActivity.class, app.top().getClass());
    assertNotNull(app.screen(), app.find("同意"));
    app.click("我已阅读并同意以上声明").click("同意");
    assertTrue(SPUtils.getInstance("obladex_buyer").getBoolean("agree_ment"));
  }
}
