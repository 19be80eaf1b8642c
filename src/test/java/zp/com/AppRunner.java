package zp.com;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import stubs.server.StubServer;

/**
 * Runs the app under Robolectric against the stand-in server: the server starts once per JVM on a
 * free port before any app starts, and the app's host setting ("zp.host") points at it. The
 * server's classes stay outside Robolectric's sandbox, so tests and the app see the one server.
 */
public class AppRunner extends RobolectricTestRunner {
  private static StubServer server;

  public AppRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
    server();
  }

  public static synchronized StubServer server() {
    if (server == null) {
      server = StubServer.start(0);
      System.setProperty("zp.host", server.url());
    }
    return server;
  }

  /**
   * Each test is a new install: the JVM keeps the SharedPreferences that SPUtils cached for an earlier
   * test's application, so they are emptied before this test's application starts.
   */
  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
    Class<?> spUtils = sandbox.getRobolectricClassLoader().loadClass("com.blankj.utilcode.util.SPUtils");
    Field cached = spUtils.getDeclaredField("SP_UTILS_MAP");
    cached.setAccessible(true);
    for (Object sp : ((Map<?, ?>) cached.get(null)).values()) spUtils.getMethod("clear").invoke(sp);
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotAcquirePackage("stubs.server")
        .doNotAcquireClass(AppRunner.class)
        .build();
  }
}
