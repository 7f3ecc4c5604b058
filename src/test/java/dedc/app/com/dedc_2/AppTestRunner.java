package dedc.app.com.dedc_2;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import stubs.backend.BackendServer;
import stubs.maps.MapRenderer;

/**
 * Robolectric, with the backend stand-in running before any app class reads
 * DEDNetworkService.host; one backend for the JVM, shared by the tests and the app (with Gson,
 * so that tests read the backend's JSON as the same types), and the map renderer stand-in
 * drawing every map. The tests share one JVM: before each test the app's singletons that keep a
 * context or state are dropped, while the backend stand-in keeps what earlier tests sent it.
 */
public class AppTestRunner extends RobolectricTestRunner {

    private static final String[] PROCESS_STATE = {
            "core.utils.DEDLocaleUtility#mLocaleInstance",
            "core.utils.LoginSession#loginSession",
            "core.utils.DEDImageLoader#mDEDImageLoader",
            "shopping.Basket#currentBasket",
            "payment.singletonattachments.SingletonAttachments#instance",
            "utilities.Utils#mSnackbar",
            "redesign.shopping.ProductDetailsFragment#productsMap",
            "complaints.fragments.b_complaint.BComplaintFragment#Comments",
            "complaints.fragments.b_complaint.BInquiryFragment#Comments",
    };

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        BackendServer.start();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("stubs.backend")
                .doNotAcquirePackage("com.google.gson")
                .addInstrumentedPackage("com.google.android.gms.maps")
                .build();
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        Class<?>[] shadows = super.getExtraShadows(method);
        shadows = Arrays.copyOf(shadows, shadows.length + 1);
        shadows[shadows.length - 1] = MapRenderer.class;
        return shadows;
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
        dropProcessState(loader);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // A call left running by the last test may have rebuilt a singleton on the last application
        // before this one was created; dropped again, they bind to this application when next used.
        dropProcessState(loader);
        // ButterKnife takes one click per frame; a test that ended right after a tap leaves it closed.
        Field clicks = Class.forName("butterknife.internal.DebouncingOnClickListener", false, loader).getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }

    /**
     * What the test started (a reply, the frame or the load it brings) comes back to this test's
     * application: the runner waits until the app's background work is done, and none of it
     * reaches the next test. Picasso.with keeps one instance, bound to the application it was first
     * given: shut down while this test's application stands, which its receiver is unregistered
     * from, and its dispatcher thread is waited for, as it hands finished loads to the main looper.
     */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        ClassLoader loader = bootstrappedMethod.getDeclaringClass().getClassLoader();
        try {
            Class.forName(Host.class.getName(), true, loader).getMethod("settle", long.class).invoke(null, 30000L);
            Field picasso = Class.forName("com.squareup.picasso.Picasso", false, loader).getDeclaredField("singleton");
            picasso.setAccessible(true);
            Object last = picasso.get(null);
            picasso.set(null, null);
            if (last != null) {
                last.getClass().getMethod("shutdown").invoke(last);
                Object dispatcher = field(last, "dispatcher");
                ((Thread) field(dispatcher, "dispatcherThread")).join();
            }
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        } finally {
            super.afterTest(method, bootstrappedMethod);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Drops the app's singletons, as a new process starts without them. */
    public static void dropProcessState(ClassLoader loader) throws ReflectiveOperationException {
        for (String state : PROCESS_STATE) {
            String[] parts = state.split("#");
            Field field = Class.forName("dedc.app.com.dedc_2." + parts[0], false, loader).getDeclaredField(parts[1]);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
