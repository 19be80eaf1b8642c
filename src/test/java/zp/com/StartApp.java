package zp.com;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The program's start here (README, "Start"): the stand-in server and the app from its launcher,
 * under Robolectric. It prints the screen, then reads commands from standard input and prints the
 * screen after each (with the toasts shown meanwhile, "!", and a permission request, "?"); with
 * standard input closed it prints the first screen and ends.
 *   click TEXT|ID[#N] · type ID|HINT TEXT · enter ID|HINT · scroll [TEXT|ID] · back · allow · deny · photo
 *   · link URL · shot FILE.png · show · quit
 */
@RunWith(AppRunner.class)
public class StartApp {
  public static void main(String[] args) {
    org.junit.runner.Result result = new org.junit.runner.JUnitCore().run(StartApp.class);
    result.getFailures().forEach(f -> System.out.println(f.getTrace()));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void run() throws Exception {
    System.out.println("[host] stand-in server at " + Host.server().url());
    Host app = Host.launch();
    System.out.print(app.screen());
    java.util.concurrent.BlockingQueue<String> in = lines();
    for (String line; (line = next(in, app)) != null; ) {
      String[] cmd = line.trim().split("\\s+", 3);
      String rest = line.trim().substring(cmd[0].length()).trim();
      try {
        switch (cmd[0]) {
          case "click": app.click(rest); break;
          case "type": app.type(cmd[1], cmd.length > 2 ? cmd[2] : ""); break;
          case "enter": app.enter(rest); break;
          case "scroll": app.scroll(rest.isEmpty() ? null : rest); break;
          case "back": app.back(); break;
          case "allow": case "deny": app.permit(cmd[0].equals("allow")); break;
          case "photo": app.takePicture(); break;
          case "link": app.openLink(rest); break;
          case "shot": System.out.println("[host] " + app.screenshot(new File(cmd[1]))); break;
          case "show": case "": app.settle(); break;
          case "quit": return;
          default: System.out.println("[host] commands: click TEXT|ID[#N], type ID|HINT TEXT, enter ID|HINT, scroll [TEXT|ID], back, allow, deny, photo, link URL, shot FILE.png, show, quit");
        }
      } catch (AssertionError | RuntimeException e) {
        System.out.println("[host] " + e.getMessage());
      }
      System.out.print(app.screen());
    }
  }

  /**
   * The next command; while the user has none ready the app runs on, as on a device (its replies and timers, the
   * splash's countdown, are handled as they come, not all at the next command), and a screen it opens meanwhile is shown.
   */
  private static String next(java.util.concurrent.BlockingQueue<String> lines, Host app) throws InterruptedException {
    for (String line; ; ) {
      if ((line = lines.poll(100, java.util.concurrent.TimeUnit.MILLISECONDS)) != null) return line == END ? null : line;
      android.app.Activity top = app.top();
      try {
        if (!org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).isIdle() && app.settle().top() != top) System.out.print(app.screen());
      } catch (AssertionError | RuntimeException e) {
        System.out.println("[host] " + e.getMessage());
      }
    }
  }

  private static final String END = new String("end of input");

  /** The lines of standard input as they come, then END. */
  private static java.util.concurrent.BlockingQueue<String> lines() {
    java.util.concurrent.BlockingQueue<String> lines = new java.util.concurrent.LinkedBlockingQueue<>();
    Thread reader = new Thread(() -> {
      try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
        for (String line; (line = in.readLine()) != null; ) lines.add(line);
      } catch (java.io.IOException ignored) {
        // input ends
      }
      lines.add(END);
    });
    reader.setDaemon(true);
    reader.start();
    return lines;
  }
}
