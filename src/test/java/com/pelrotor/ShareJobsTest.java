/*
 * Checks that ShareUtils passes a WeChat share's outcome to the ShareCallback it was given. After
 * the share board opens, the test taps its WEIXIN item as a list click, and each recorded callback
 * is kept as a string for the final comparison.
 */
package com.pelrotor;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import zp.com.AppRunner;
import zp.com.Host;

/** The share wrapper: a product page shared to WeChat reports its result to the caller's listener. */
@RunWith(AppRunner.class)
public class ShareJobsTest {
  @Test
  public void aProductShareReportsItsResultToTheListener() {
    Host app = Host.launch();
    List<String> heard = new ArrayList<>();
    ShareUtils.init(app.top(), SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
    ShareUtils.shareWeb(app.top(), "前刹车片", "我在示例商城发现了一个不错的商品", "", "http://127.0.0.1/share/product/1", new ShareCallback() {
      @Override public void onStart(SHARE_MEDIA platform) {}
      @Override public void onResult(SHARE_MEDIA platform) { heard.add("result " + platform); }
      @Override public void onError(SHARE_MEDIA platform, Throwable t) { heard.add("error " + platform); }
      @Override public void onCancel(SHARE_MEDIA platform) { heard.add("cancel " + platform); }
    });
    View weixin = app.settle().find("WEIXIN");
    ListView board = (ListView) weixin.getParent();
    // performItemClick calls the board's item listener with the row's position, which a click on
    // the row view alone does not.
    board.performItemClick(weixin, board.getPositionForView(weixin), 0);
    // Exactly one recorded callback, an error for WEIXIN; onStart records nothing, so it may or
    // may not have run.
    assertEquals(List.of("error WEIXIN"), heard);
  }
}
