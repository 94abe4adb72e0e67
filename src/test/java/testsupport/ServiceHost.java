/*
 * Every start intent the app sends is turned into a Robolectric service that receives it, and each
 * run() drains the pending starts before dropping any service that has called stopSelf. The map of
 * running services is static, so it outlives a test until reset() clears it, which AppHost's
 * constructor does. run() is called from the idle loops so services keep up with the main looper.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The host's part of running services: each service the app starts is created once and handed
 * every start intent, and destroyed when it stops itself, as Android would.
 */
public class ServiceHost {
    /**
     * Keyed by fully qualified class name, so each service class has at most one controller at a
     * time.
     */
    private static final Map<String, ServiceController<? extends Service>> RUNNING = new HashMap<>();

    public static void reset() {
        RUNNING.clear();
    }

    @SuppressWarnings("unchecked")
    public static void run() throws ClassNotFoundException {
        Intent intent;
        // getNextStartedService consumes the intent it returns, so this loop ends once no start is
        // left pending.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = RUNNING.get(name);
            if (controller == null) {
                controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                RUNNING.put(name, controller);
            }
            // Every delivery uses flags 0 and start id 1, so a service sees the same start id on
            // each start.
            controller.withIntent(intent).startCommand(0, 1);
        }
        // The iterator's remove lets the map shrink while it is walked; a removed service is built
        // afresh if the app starts it again.
        for (Iterator<ServiceController<? extends Service>> it = RUNNING.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> controller = it.next();
            if (shadowOf(controller.get()).isStoppedBySelf()) {
                controller.destroy();
                it.remove();
            }
        }
    }

    public static <T extends Service> T get(Class<T> type) {
        ServiceController<? extends Service> controller = RUNNING.get(type.getName());
        // Null both when the service was never started and when it has stopped itself and been
        // removed.
        return controller == null ? null : type.cast(controller.get());
    }
}
