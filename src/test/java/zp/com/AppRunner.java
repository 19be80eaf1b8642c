package zp.com;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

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

  @Override
  protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
    return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
        .doNotAcquirePackage("stubs.server")
        .doNotAcquireClass(AppRunner.class)
        .build();
  }
}
