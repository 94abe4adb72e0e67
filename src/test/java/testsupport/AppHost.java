package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of running the app: activities the app starts are created and resumed, the one
 * left behind is paused, and finished ones are destroyed, as Android would.
 */
public class AppHost {
    /**
     * Bottom first, top last; stopped holds those paused and stopped because another activity was
     * started above them.
     */
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();

    public AppHost() {
        // ServiceHost keeps its services in a static map, so the services of an earlier test are
        // dropped here.
        ProviderTestRunner.server();
        ServiceHost.reset();
        // the app's shared view models live as long as its process: one test each
        com.lanvomex.vpn.vpnzone.base.ViewModelFactory.Companion.clear();
    }

    /** Starts the launcher activity of the manifest. */
    public Activity launch(Class<? extends Activity> launcher) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), launcher));
    }

    /** Starts an activity as another app or the system would. */
    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) throws Exception {
        // The intent must name its class; an implicit intent fails on getComponent() here.
        running.add(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup());
        // With 0 ms, follow still makes one pass, so anything the new activity starts at once is
        // followed.
        return follow(() -> false, 0);
    }

    /** Signs in with a stored login, as a later start does, and reaches the VPN screen. */
    public Activity signedIn(boolean paid) throws Exception {
        String email = Accounts.register("password1");
        if (paid) {
            Accounts.buy(Accounts.MONTHLY);
        }
        // The stored login must match the one just registered; the sign-in screen reads it back
        // from here.
        com.lanvomex.vpn.vpnzone.utils.SharedPrefManager prefs = new com.lanvomex.vpn.vpnzone.utils.SharedPrefManager(RuntimeEnvironment.getApplication());
        prefs.saveEmail(email);
        prefs.savePassword("password1");
        prefs.setIsFakeAccount(false);
        start(new Intent(RuntimeEnvironment.getApplication(), com.lanvomex.vpn.vpnzone.auth.SignInActivity.class).putExtra("isLoggedIn", true));
        // Waits up to 15 s; if VpnActivity never comes up, whatever is on top is returned.
        return follow(() -> top() instanceof com.lanvomex.vpn.vpnzone.vpn.VpnActivity, 15000);
    }

    /** The next activity the app asks Android to start, without starting it. */
    public Intent nextStartedActivity() throws Exception {
        Intent[] next = new Intent[1];
        // Taking the intent consumes it, so follow() will not start it; waits up to 30 s and gives
        // null if none comes.
        ProviderTestRunner.idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the app, following each activity it starts, until the condition holds or time is up. */
    @SuppressWarnings("unchecked")
    public Activity follow(Callable<Boolean> until, long millis) throws Exception {
        // A do-while, so millis of 0 still runs exactly one pass.
        long end = System.currentTimeMillis() + millis;
        do {
            ProviderTestRunner.idle();
            Intent next;
            // an intent for another app (mail, browser) is left for the test to read
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null && next.getComponent() != null) {
                // Consumed before building, or the peek above would see the same intent again.
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                ActivityController<? extends Activity> current = current();
                // A finishing activity is left for the sweep below, which stops and destroys it.
                if (current != null && !current.get().isFinishing()) {
                    current.pause().stop();
                    stopped.add(current);
                }
                running.add(Robolectric.buildActivity(type, next).setup());
            }
            // Top down, so removing one keeps the lower indexes valid.
            for (int i = running.size() - 1; i >= 0; i--) {
                if (running.get(i).get().isFinishing()) {
                    ActivityController<? extends Activity> finished = running.remove(i);
                    // One covered earlier was already paused and stopped, so only destroy is left
                    // for it.
                    if (!stopped.remove(finished)) {
                        finished.pause().stop();
                    }
                    finished.destroy();
                }
            }
            // After the sweep, so the reported task lists only what is still running.
            showTask();
            if (!running.isEmpty() && current() != null && !current().get().isFinishing()) {
                // the activity left behind comes back when the ones above it have finished
                ActivityController<? extends Activity> top = current();
                // Only a stopped activity is restarted; a top that was never covered is still
                // resumed.
                if (stopped.remove(top)) {
                    top.restart().resume();
                }
            }
        } while (!until.call() && System.currentTimeMillis() < end);
        ActivityController<? extends Activity> top = current();
        return top == null ? null : top.get();
    }

    /** The task Android reports for the app: its bottom and top activities. */
    private void showTask() {
        android.app.ActivityManager manager = (android.app.ActivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningTaskInfo> tasks = new ArrayList<>();
        if (!running.isEmpty()) {
            android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
            task.baseActivity = running.get(0).get().getComponentName();
            // current() is not null here, as running is not empty.
            task.topActivity = current().get().getComponentName();
            tasks.add(task);
        }
        // An empty list is set when nothing runs, so an earlier task is not reported.
        shadowOf(manager).setTasks(tasks);
    }

    private ActivityController<? extends Activity> current() {
        return running.isEmpty() ? null : running.get(running.size() - 1);
    }

    /** The activities running, bottom first. */
    public List<Activity> activities() {
        List<Activity> activities = new ArrayList<>();
        running.forEach(controller -> activities.add(controller.get()));
        return activities;
    }

    public Activity top() {
        ActivityController<? extends Activity> top = current();
        return top == null ? null : top.get();
    }

    /** The fragment the top activity shows in its container. */
    public androidx.fragment.app.Fragment shown() {
        // Null if nothing is in the container; the cast fails if the top activity is not a
        // FragmentActivity.
        return ((androidx.fragment.app.FragmentActivity) top()).getSupportFragmentManager().findFragmentById(com.lanvomex.vpn.vpnzone.R.id.fragment_container);
    }

    /** Takes the shown fragment's view away while the fragment stays, as a back stack does. */
    public androidx.fragment.app.Fragment detachShown() {
        androidx.fragment.app.Fragment shown = shown();
        // commitNow, so the view is gone when this returns.
        shown.getParentFragmentManager().beginTransaction().detach(shown).commitNow();
        return shown;
    }

    /** Gives a detached fragment a new view. */
    public void attach(androidx.fragment.app.Fragment fragment) throws Exception {
        fragment.getParentFragmentManager().beginTransaction().attach(fragment).commitNow();
        follow(() -> false, 0);
    }

    /** The text of a view of the top activity. */
    public String text(int id) {
        return ((TextView) top().findViewById(id)).getText().toString();
    }

    /** Taps the view with this id on the top activity's screen. */
    public void tap(int id) throws Exception {
        tap(top().findViewById(id));
    }

    /**
     * Taps a view of the top activity as a finger does, a touch down and up at its centre sent
     * through the window, and lets the app answer: a hidden, covered or disabled view does not act.
     */
    public void tap(View view) throws Exception {
        // Waits until the view has a real size and position; after 30 s it taps anyway.
        ProviderTestRunner.idleUntil(() -> view.isLaidOut() && !view.isLayoutRequested());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates, as the decor view expects: at (100, 200) and 300 by 80, the tap
        // lands at (250, 240).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View window = top().getWindow().getDecorView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Up 50 ms after down at the same point, well short of a long press.
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        follow(() -> false, 0);
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false if the view or any parent is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // A TextInputLayout draws its hint itself; its EditText may add its own text as well.
        if (view instanceof com.google.android.material.textfield.TextInputLayout && ((com.google.android.material.textfield.TextInputLayout) view).getHint() != null) {
            texts.add(((com.google.android.material.textfield.TextInputLayout) view).getHint().toString());
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // The hint counts only while the text is empty, as that is when it shows.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            } else if (hint != null && hint.length() > 0) {
                texts.add(hint.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Draws the screen into a PNG file. */
    public static void savePng(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth(), h = decor.getHeight();
        // A window never laid out has no size, and createBitmap rejects a zero width or height;
        // 1080 by 1920 is used then.
        if (w == 0 || h == 0) {
            w = 1080;
            h = 1920;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
