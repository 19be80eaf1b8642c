package zp.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.obladex.main.ui.main.MainActivity;
import com.obladex.main.ui.splash.GuideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** The program's start: the splash, then the guide with the privacy terms, or a saved login. */
@RunWith(AppRunner.class)
public class StartTest {
  private final SPUtils sp = SPUtils.getInstance("obladex_buyer");

  @Before
  public void freshInstall() {
    // Clearing here makes each test a fresh install, whatever ran before.
    sp.clear();
  }

  @Test
  public void firstRunShowsTheGuideWithTheAgreement() {
    Host app = Host.launch();
    app.skipSplash();
    assertEquals(GuideActivity.class, app.top().getClass());
    assertNotNull(app.screen(), app.find("同意"));
    app.click("我已阅读并同意以上声明").click("同意");
    assertTrue(sp.getBoolean("agree_ment"));
  }

  @Test
  public void aSavedLoginSignsInAndKeepsTheToken() {
    // Seeded before launch so the splash already finds them.
    sp.put("phone", "13800000001");
    sp.put("pwd", "abc123");
    sp.put("is_login", true);
    sp.put("first_install", true);
    Host app = Host.launch().skipSplash();
    assertTrue(sp.getString("token"), sp.getString("token").startsWith("Bearer "));
    assertTrue(Host.server().store().online(1001));
    assertEquals(app.screen(), MainActivity.class, app.top().getClass());
  }
}
