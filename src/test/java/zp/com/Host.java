package zp.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.UtilsFileProvider;
import com.youth.banner.Banner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import razerdp.basepopup.BasePopupInitializer;
import stubs.server.StubServer;

/**
 * The app as a user meets it under Robolectric, the host here: it starts the launcher activity as a
 * device would (with the manifest's providers), opens each activity the app starts, closes each
 * one that finishes, and reads, clicks and types on the screen (the top activity and the popups
 * and dialogs over it); it presses the keyboard's keys, scrolls, answers permission requests, takes
 * the camera's pictures and opens links, as a device does.
 */
public final class Host {
  private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
  /** The intent that opened each activity, to hand its result back to the one below. */
  private final java.util.Map<Activity, Intent> openedBy = new java.util.HashMap<>();
  /** The app of the test before, in this JVM. */
  private static Host earlier;
  /** "NAME#2": the second of several views of that text or id. */
  private static final java.util.regex.Pattern NTH = java.util.regex.Pattern.compile("(.+)#(\\d+)");
  /** The toasts the screen has shown so far. */
  private int toastsShown;
  /** The permission requests the user has answered. */
  private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();

  /** The stand-in server the app talks to. */
  public static StubServer server() {
    return AppRunner.server();
  }

  /** Starts the app from its launcher activity, as a new user (fresh data on the server). */
  public static Host launch() {
    server().reset();
    // a device's shared storage is mounted: the app keeps its photos and cache in its external files dir
    org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
    if (earlier != null) earlier.end();
    Application app = RuntimeEnvironment.getApplication();
    forgetEarlierApps(app);
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "zp.com.androidx-startup");
    Robolectric.setupContentProvider(BasePopupInitializer.class, "com.github.razerdp.zp.com.BasePopupInitializer");
    android.content.pm.ProviderInfo files = new android.content.pm.ProviderInfo();
    files.authority = "zp.com.utilcode.fileprovider";
    files.grantUriPermissions = true;
    Robolectric.buildContentProvider(UtilsFileProvider.class).create(files);
    if (com.obladex.base.ext.FunctionExtKt.sp().getBoolean("agree_ment")) {
      // the terms were agreed before this start (the test set them after its application started): the SDKs start as with the application
      com.obladex.base.base.BaseApplication.getInstance().initThirdSDK();
    }
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    Host host = new Host();
    host.open(main);
    host.settle();
    return earlier = host;
  }

  /** Ends the screens of an earlier test's app, as its process would end: their timers and subscriptions stop. */
  private void end() {
    for (int i = stack.size() - 1; i >= 0; i--) {
      try {
        if (i == stack.size() - 1) stack.get(i).pause().stop(); // only the top one is resumed; the others are stopped already
        stack.get(i).destroy();
      } catch (RuntimeException alreadyGone) {
        // a screen the app finished itself
      }
    }
    stack.clear();
  }

  /**
   * A JVM runs many tests, each with a new application, but some singletons keep the first one:
   * ARouter (initialized once per process on a device), the stack of open screens, the event
   * bus's sticky events (an earlier user's, which a new process would not have) and the tracker,
   * which counts the screens of the application it was made with.
   */
  private static void forgetEarlierApps(Application app) {
    try {
      java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
      context.setAccessible(true);
      context.set(null, app);
      java.lang.reflect.Field sticky = com.obladex.base.rx.RxBus.class.getDeclaredField("stickyEvents");
      sticky.setAccessible(true);
      ((java.util.Map<?, ?>) sticky.get(com.obladex.base.rx.RxBus.getDefault())).clear();
      java.lang.reflect.Field tracker = zp.com.sensors.track.SensorsDataAPI.class.getDeclaredField("INSTANCE");
      java.lang.reflect.Field madeWith = zp.com.sensors.track.SensorsDataAPI.class.getDeclaredField("mContext");
      tracker.setAccessible(true);
      madeWith.setAccessible(true);
      if (madeWith.get(zp.com.sensors.track.SensorsDataAPI.getInstance()) != app.getBaseContext()) {
        tracker.set(null, null);
        zp.com.sensors.track.SensorsDataAPI.init(app);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    com.obladex.base.utils.AppManager.getAppManager().getActivityStack().clear();
  }

  /** The activity on top, the one the user sees. */
  public Activity top() {
    return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
  }

  /** Lets the app run (main looper, posted work, replies) and follows its navigation. */
  public Host settle() {
    int passes = 0;
    for (int round = 0; round < 50; round++) {
      shadowOf(Looper.getMainLooper()).idle();
      boolean changed = false;
      Intent next;
      List<Intent> started = new ArrayList<>(); // the host hands out the newest first: open them in order
      while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) started.add(0, parcelled(next));
      for (Intent intent : started) {
        if (open(intent)) changed = true;
      }
      ActivityController<? extends Activity> shown = stack.isEmpty() ? null : stack.get(stack.size() - 1);
      List<ActivityController<? extends Activity>> gone = new ArrayList<>();
      for (int i = stack.size() - 1; i >= 0; i--) {
        ActivityController<? extends Activity> c = stack.get(i);
        if (c.get().isFinishing()) {
          stack.remove(i);
          if (c == shown) c.pause();
          if (i > 0) giveResult(c.get(), stack.get(i - 1).get());
          gone.add(c);
          changed = true;
        }
      }
      // the screen that comes to view is restarted once the finishing ones above it are gone, never one that finishes itself
      if (shown != null && !stack.isEmpty() && stack.get(stack.size() - 1) != shown) stack.get(stack.size() - 1).restart().resume();
      // as on Android, the screens left are stopped and destroyed only after the one below is shown
      for (ActivityController<? extends Activity> c : gone) {
        if (c == shown) c.stop(); // a screen below is stopped already: it is only destroyed
        c.destroy();
      }
      if (!changed) {
        if (passes++ < 2 && letTimePass()) continue;
        if (top() != null) draw(); // a frame, as a device draws one (the host has no display)
        if (!waitForWork()) return this;
      }
    }
    return this;
  }

  /**
   * Lets half a second pass as on a device (twice at most before the screen is read), frame by frame, when something
   * is due: timers and animators run, and the windows on screen are drawn as a device draws them, so what slides as
   * it is drawn (a drawer, a pager) arrives. Whether that opened or closed a screen.
   */
  private boolean letTimePass() {
    if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) return false;
    for (int frame = 0; frame < 10; frame++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
      if (top() != null) draw();
    }
    for (ActivityController<? extends Activity> c : stack) if (c.get().isFinishing()) return true;
    return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
  }

  /** Waits a little when a request is still on the wire (the app's replies arrive on other threads). */
  private boolean waitForWork() {
    for (int i = 0; i < 20; i++) {
      if (!shadowOf(Looper.getMainLooper()).isIdle()) return true;
      try {
        Thread.sleep(25);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return false;
      }
    }
    return !shadowOf(Looper.getMainLooper()).isIdle();
  }

  /** As Android does, a screen opened for a result hands it to the screen that asked, before that one resumes. */
  private void giveResult(Activity finished, Activity caller) {
    Intent request = openedBy.remove(finished);
    try {
      shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    } catch (RuntimeException notForResult) {
      // opened with startActivity: no result is due
    }
  }

  /**
   * Opens the activity an intent names, as Android does in the app's one task: its launch mode or the intent's
   * flags may bring an open one forward instead (singleTask, CLEAR_TOP: the screens above it end; singleTop,
   * SINGLE_TOP: only when it is on top), which then gets the intent through onNewIntent.
   */
  @SuppressWarnings("unchecked")
  private boolean open(Intent intent) {
    ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
    String name = intent.getComponent() != null ? intent.getComponent().getClassName() : info != null ? info.activityInfo.name : null;
    if (name == null) {
      // a permission request is shown under the screen (? allow …), the camera is answered by photo
      if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) return false;
      System.out.println(MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) ? "[host] the camera is open (photo)" : "[host] nothing here handles " + intent);
      return false;
    }
    Class<? extends Activity> cls;
    try {
      cls = (Class<? extends Activity>) Class.forName(name);
    } catch (ClassNotFoundException e) {
      System.out.println("[host] no activity " + name);
      return false;
    }
    int mode = info != null ? info.activityInfo.launchMode : ActivityInfo.LAUNCH_MULTIPLE, flags = intent.getFlags();
    boolean singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
    boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
    int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
    int at = stack.size() - 1;
    boolean onTop = true; // no screen that stays is above it
    for (; at >= 0 && (stack.get(at).get().isFinishing() || stack.get(at).get().getClass() != cls); at--) onTop &= stack.get(at).get().isFinishing();
    if ((flags & clearTask) == clearTask) {
      for (ActivityController<? extends Activity> c : stack) c.get().finish();
    } else if (at >= 0 && (clearTop || singleTop && onTop)) {
      for (int i = at + 1; i < stack.size(); i++) stack.get(i).get().finish();
      ActivityController<? extends Activity> found = stack.get(at);
      if (mode != ActivityInfo.LAUNCH_MULTIPLE || singleTop) {
        if (at == stack.size() - 1) found.pause().newIntent(intent).resume();
        else found.newIntent(intent); // it restarts when the screens above it are gone
        return true;
      }
      found.get().finish(); // CLEAR_TOP alone opens a new one in its place
    }
    if (!stack.isEmpty() && noHistory(top())) top().finish(); // it ends once the user leaves it
    ActivityController<? extends Activity> left = stack.isEmpty() ? null : stack.get(stack.size() - 1);
    if (left != null) left.pause();
    stack.add(Robolectric.buildActivity(cls, intent).setup());
    openedBy.put(top(), intent);
    if (left != null) left.stop(); // as on Android, once the new screen is shown
    return true;
  }

  /** As a device does, the screen gets its intent through a parcel: copies of its caller's extras, not the objects. */
  private static Intent parcelled(Intent intent) {
    Parcel parcel = Parcel.obtain();
    try {
      intent.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      return Intent.CREATOR.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  /** An activity that keeps no history (the manifest's noHistory, or its intent's flag). */
  private static boolean noHistory(Activity a) {
    try {
      return (a.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0
          || (a.getPackageManager().getActivityInfo(a.getComponentName(), 0).flags & ActivityInfo.FLAG_NO_HISTORY) != 0;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  /** The windows on screen, bottom first: the top activity's, then its popups and dialogs. */
  public List<View> windows() {
    List<View> roots = new ArrayList<>();
    List<View> covered = new ArrayList<>();
    for (int i = 0; i < stack.size() - 1; i++) covered.add(stack.get(i).get().getWindow().getDecorView());
    try {
      Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
      java.lang.reflect.Field views = global.getClass().getDeclaredField("mViews");
      views.setAccessible(true);
      for (Object v : (List<?>) views.get(global)) {
        View view = (View) v;
        if (view.getWindowVisibility() == View.VISIBLE && view.isShown() && !covered.contains(view) && activityOf(view.getContext()) == top()) roots.add(view);
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    Activity top = top();
    if (top != null && !roots.contains(top.getWindow().getDecorView())) roots.add(0, top.getWindow().getDecorView());
    return roots;
  }

  /** The activity a window belongs to (its context, unwrapped). */
  private static Activity activityOf(android.content.Context c) {
    while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
    return c instanceof Activity ? (Activity) c : null;
  }

  /**
   * The screen as text: the top activity's name, then the visible texts of each window, the toasts
   * shown since the screen was last read ("!"), and a permission request waiting for an answer ("?").
   */
  public String screen() {
    StringBuilder out = new StringBuilder();
    Activity top = top();
    out.append("== ").append(top == null ? "(no activity)" : top.getClass().getSimpleName() + " \"" + top.getTitle() + "\"").append('\n');
    for (View root : windows()) {
      List<String> texts = new ArrayList<>();
      collectTexts(root, texts);
      if (!texts.isEmpty()) out.append("  | ").append(String.join(" | ", texts)).append('\n');
      else if (top != null && root != top.getWindow().getDecorView()) out.append("  | (a window with no text)\n");
    }
    List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
    for (; toastsShown < toasts.size(); toastsShown++) out.append("  ! ").append(textOf(toasts.get(toastsShown))).append('\n');
    ShadowActivity.PermissionsRequest asked = asked();
    if (asked != null) out.append("  ? allow ").append(String.join(", ", asked.requestedPermissions)).append("? (allow | deny)\n");
    return out.toString();
  }

  private static void collectTexts(View v, List<String> texts) {
    if (!shown(v)) return;
    String text = textOf(v);
    if (text != null && (text.length() > 0 || !(v instanceof TextView))) {
      texts.add(!(v instanceof TextView) ? "<" + text + ">" : ((TextView) v).getText().length() == 0 ? "[" + text + "]" : text);
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), texts);
    }
  }

  /**
   * What a user reads on a view: a text view's text, or its hint when it is empty (an empty field or text view shows
   * it); an image control's or a banner's word; else null.
   */
  private static String textOf(View v) {
    if (v instanceof TextView) {
      TextView t = (TextView) v;
      return (t.getText().length() == 0 && t.getHint() != null ? t.getHint() : t.getText()).toString().trim();
    }
    return (v instanceof ImageView || v instanceof Banner) && v.getContentDescription() != null ? v.getContentDescription().toString() : null;
  }

  /**
   * Finds a view on screen by its text (or the first line of a longer one; an empty one's hint; an image's or banner's word), or
   * by its id's name; the topmost window first. "NAME#2" is the second of several.
   */
  public View find(String textOrId) {
    int n = 1;
    java.util.regex.Matcher nth = NTH.matcher(textOrId);
    if (nth.matches()) {
      textOrId = nth.group(1);
      n = Integer.parseInt(nth.group(2));
    }
    List<View> found = new ArrayList<>();
    List<View> roots = windows();
    for (int i = roots.size() - 1; i >= 0; i--) find(roots.get(i), textOrId, found);
    return found.size() >= n ? found.get(n - 1) : null;
  }

  private static void find(View v, String key, List<View> found) {
    if (!shown(v)) return;
    String text = textOf(v);
    if (text != null && (key.equals(text) || key.equals(text.split("\n")[0].trim()))) {
      found.add(v);
    } else if (v.getId() > 0) {
      try {
        if (key.equals(v.getResources().getResourceEntryName(v.getId()))) found.add(v);
      } catch (RuntimeException ignored) {
        // an id made at run time has no name
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), key, found);
    }
  }

  /**
   * Whether a view its parent shows is shown: visible, and not a page of a pager other than its current
   * one (where it is, not where its slide there is: the host draws no frames). A view past the screen's
   * edge counts: the plain layouts here are bigger than the host's small screen (a list's rows that are
   * not drawn yet are not there to find: scroll).
   */
  private static boolean shown(View v) {
    if (v.getVisibility() != View.VISIBLE) return false;
    if (!(v.getParent() instanceof ViewPager) || ((ViewPager.LayoutParams) v.getLayoutParams()).isDecor) return true;
    return ReflectionHelpers.<Integer>getField(v.getLayoutParams(), "position") == ((ViewPager) v.getParent()).getCurrentItem();
  }

  private View need(String textOrId) {
    View v = find(textOrId);
    // a reply still on its way: a loaded machine (CI's) may take many seconds
    for (long until = System.currentTimeMillis() + 30_000; v == null && System.currentTimeMillis() < until; ) {
      try {
        Thread.sleep(250);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      v = settle().find(textOrId);
    }
    if (v == null) throw new AssertionError("no \"" + textOrId + "\" on screen:\n" + screen());
    return v;
  }

  /**
   * Clicks the view with that text or id (or its nearest clickable parent); a banner on the page it shows, as a finger lands there.
   * A view of no size is refused: no finger can tap it.
   */
  public Host click(String textOrId) {
    View v = currentPage(need(textOrId));
    if (v.getWidth() == 0 || v.getHeight() == 0) {
      throw new AssertionError("\"" + textOrId + "\" is " + v.getWidth() + "x" + v.getHeight() + " px: nothing to tap\n" + screen());
    }
    while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
    v.performClick();
    return settle();
  }

  /** A pager of pages (ViewPager2, or a banner around one) is tapped on its current page; any other view is itself. */
  private static View currentPage(View v) {
    ViewPager2 pager = v instanceof ViewPager2 ? (ViewPager2) v : null;
    for (int i = 0; pager == null && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
      if (((ViewGroup) v).getChildAt(i) instanceof ViewPager2) pager = (ViewPager2) ((ViewGroup) v).getChildAt(i);
    }
    RecyclerView.LayoutManager pages = pager == null ? null : ((RecyclerView) pager.getChildAt(0)).getLayoutManager();
    View page = pages == null ? null : pages.findViewByPosition(pager.getCurrentItem());
    return page != null ? page : v;
  }

  /**
   * Taps the splash's skip button, unless its countdown (real seconds, on another thread) ran out while
   * the app loaded and the splash went on by itself, as the skip would have.
   */
  public Host skipSplash() {
    return top() instanceof com.obladex.main.ui.splash.SplashActivity && find("bt_jump") != null ? click("bt_jump") : this;
  }

  /** Types into the field with that id (or hint). */
  public Host type(String textOrId, String text) {
    field(textOrId).setText(text);
    return settle();
  }

  /**
   * Presses the keyboard's action key on the field with that id (or hint), as the soft keyboard does: the
   * action the field names (send, done…), else search (the app's search boxes whose plain layouts here
   * name none).
   */
  public Host enter(String textOrId) {
    EditText field = field(textOrId);
    int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
    field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_SEARCH : action);
    return settle();
  }

  private EditText field(String textOrId) {
    View v = find(textOrId);
    if (v == null) {
      for (View root : windows()) {
        v = findByHint(root, textOrId);
        if (v != null) break;
      }
    }
    if (!(v instanceof EditText)) throw new AssertionError("no field \"" + textOrId + "\" on screen:\n" + screen());
    return (EditText) v;
  }

  private static View findByHint(View v, String hint) {
    if (!shown(v)) return null;
    if (v instanceof EditText && ((EditText) v).getHint() != null && hint.equals(((EditText) v).getHint().toString())) return v;
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        View found = findByHint(g.getChildAt(i), hint);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The text of the last toast shown. */
  public static String lastToast() {
    shadowOf(Looper.getMainLooper()).idle();
    Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
    return toast == null ? null : textOf(toast);
  }

  /** A toast's text (blankj's toasts draw their text in their own view). */
  private static String textOf(Toast toast) {
    String text = ReflectionHelpers.getField(shadowOf(toast), "text");
    if (text != null || toast.getView() == null) return text;
    List<String> texts = new ArrayList<>();
    collectTexts(toast.getView(), texts);
    return texts.isEmpty() ? null : texts.get(0);
  }

  /** The back key, as a device sends it: down and up to the topmost window that takes keys (a dialog or popup, else the activity). */
  public Host back() {
    List<View> roots = windows();
    View window = roots.get(0);
    for (View root : roots) {
      if (!(root.getLayoutParams() instanceof WindowManager.LayoutParams)
          || (((WindowManager.LayoutParams) root.getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) window = root;
    }
    long now = SystemClock.uptimeMillis();
    window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
    window.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    return settle();
  }

  /** The home key and back to the app, as a device does it: the screen on top stops, then restarts. */
  public Host leaveAndReturn() {
    ActivityController<? extends Activity> shown = stack.get(stack.size() - 1);
    shown.pause().stop();
    shown.restart().resume();
    return settle();
  }

  /**
   * Scrolls down a screen, as a finger would: the list or scroll view with that text or id, or around
   * that view (with none named, the largest on screen). A list moves at least past the rows it has laid
   * out (all printed, as views past the screen's edge are), so the next rows come on screen.
   */
  public Host scroll(String textOrId) {
    View v = textOrId == null ? null : need(textOrId);
    if (v == null) {
      List<View> scrollable = new ArrayList<>();
      List<View> roots = windows();
      for (int i = roots.size() - 1; i >= 0 && scrollable.isEmpty(); i--) scrollables(roots.get(i), scrollable);
      for (View s : scrollable) if (v == null || s.getWidth() * s.getHeight() > v.getWidth() * v.getHeight()) v = s;
    }
    while (v != null && !v.canScrollVertically(1)) v = v.getParent() instanceof View ? (View) v.getParent() : null;
    if (v == null) throw new AssertionError("nothing to scroll on screen");
    int by = v.getHeight();
    for (int i = 0; (v instanceof RecyclerView || v instanceof AbsListView) && i < ((ViewGroup) v).getChildCount(); i++) {
      by = Math.max(by, ((ViewGroup) v).getChildAt(i).getBottom() - v.getPaddingTop());
    }
    if (v instanceof AbsListView) ((AbsListView) v).scrollListBy(by);
    else v.scrollBy(0, by);
    return settle();
  }

  private static void scrollables(View v, List<View> found) {
    if (!shown(v)) return;
    if (v.canScrollVertically(1)) found.add(v);
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) scrollables(g.getChildAt(i), found);
    }
  }

  /** The top activity's request for permissions that the user has not answered yet, or null. */
  private ShadowActivity.PermissionsRequest asked() {
    ShadowActivity.PermissionsRequest asked = top() == null ? null : shadowOf(top()).getLastRequestedPermission();
    return answered.contains(asked) ? null : asked;
  }

  /** Answers the permission request on screen: allow or deny all it asks for, as the system's dialog does. */
  public Host permit(boolean allow) {
    ShadowActivity.PermissionsRequest asked = asked();
    if (asked == null) throw new AssertionError("no permission request on screen");
    answered.add(asked);
    if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
    else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked.requestedPermissions);
    int[] results = new int[asked.requestedPermissions.length];
    java.util.Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
    top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    return settle();
  }

  /**
   * The camera the app opened (a device's camera app, not here) takes a picture: a small one, written
   * where the app asked (the intent's output), and reports it taken.
   */
  public Host takePicture() {
    ShadowActivity.IntentForResult asked = null;
    for (ShadowActivity.IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
      if (MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction())) asked = next;
    }
    if (asked == null) throw new AssertionError("no camera open");
    Uri output = asked.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    try (FileOutputStream out = new FileOutputStream(new File(com.obladex.base.constant.Constants.PHOTO_PATH, output.getLastPathSegment()))) {
      Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
    shadowOf(top()).receiveResult(asked.intent, Activity.RESULT_OK, null);
    return settle();
  }

  /** Opens a link, as tapping it in another app does (a VIEW intent; the manifest's filters choose the screen). */
  public Host openLink(String url) {
    RuntimeEnvironment.getApplication().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    return settle();
  }

  /** Draws the top activity and the windows over it into a PNG. */
  public File screenshot(File file) throws java.io.IOException {
    Bitmap bitmap = draw();
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }

  /**
   * The top activity and the windows over it, drawn: what views do as they are drawn is done (a list's
   * decorations follow its rows, as the batch search's pinned group header).
   */
  private Bitmap draw() {
    View decor = top().getWindow().getDecorView();
    int w = Math.max(decor.getWidth(), 1), h = Math.max(decor.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    for (View root : windows()) {
      int[] at = new int[2];
      root.getLocationOnScreen(at);
      canvas.save();
      canvas.translate(at[0], at[1]);
      root.draw(canvas);
      canvas.restore();
    }
    return bitmap;
  }
}
