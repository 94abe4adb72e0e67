package testsupport;

import standin.ProviderServer;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric with the provider server stand-in running: the server's classes stay outside the
 * sandbox, so every test class in the JVM talks to the one server.
 */
public class ProviderTestRunner extends RobolectricTestRunner {
    /**
     * A cached pool, so a call never waits behind another still blocking.
     */
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    public ProviderTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("standin.")
                .build();
    }

    /** The running server. */
    public static ProviderServer server() {
        try {
            // Wrapped so callers such as the AppHost constructor need not declare IOException.
            return ProviderServer.startOnce();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs a blocking call off the main thread, running the main looper until it is done. */
    public static <T> T call(Callable<T> call) throws Exception {
        Future<T> future = WORKER.submit(call);
        // Capped at 30 s; if the call is still running then, get() throws TimeoutException while
        // the worker goes on.
        long end = System.currentTimeMillis() + 30000;
        while (!future.isDone() && System.currentTimeMillis() < end) {
            // The main looper and the started services keep running while the worker blocks, as
            // the app's main thread would.
            ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS);
            ServiceHost.run();
            Thread.sleep(2);
        }
        try {
            return future.get(1, TimeUnit.MILLISECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            // The call's own exception is rethrown; an Error as cause fails this cast with
            // ClassCastException.
            throw (Exception) e.getCause();
        }
    }

    /** Runs the main looper for a moment, and the services the app started. */
    public static void idle() throws Exception {
        ShadowLooper.idleMainLooper(5, TimeUnit.MILLISECONDS);
        ServiceHost.run();
        // The short sleep lets worker threads move on between passes.
        Thread.sleep(2);
    }

    /** Runs the main looper, and the services the app starts, until the condition holds. */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        // No exception when time runs out; the caller must check the condition again.
        while (!condition.call() && System.currentTimeMillis() < end) {
            idle();
        }
    }
}
