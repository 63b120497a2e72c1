package com.brarevio.lotteryman;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.model.VipcLoginUserModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.standin.StandInServer;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** Base of the job tests: the stand-in server, emptied before each test, with the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * A hang fails its test instead of eating the whole run: after 120 s a task posted to the main looper
     * throws, with the main thread's stack at that moment (a Timeout rule would move the test off the
     * main looper's thread, where Robolectric refuses to run it).
     */
    private static final ScheduledExecutorService WATCHDOG = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "test-watchdog");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> watchdog;

    protected StandInServer server;

    /** The screens this test opened: Robolectric never destroys them, so their timers and EventBus subscriptions live on. */
    private final List<Activity> opened = new ArrayList<>();
    private final List<Activity> resumed = new ArrayList<>();
    private final Application.ActivityLifecycleCallbacks track = new Application.ActivityLifecycleCallbacks() {
        public void onActivityCreated(Activity a, Bundle b) { opened.add(a); }
        public void onActivityStarted(Activity a) {}
        public void onActivityResumed(Activity a) { resumed.add(a); }
        public void onActivityPaused(Activity a) { resumed.remove(a); }
        public void onActivityStopped(Activity a) {}
        public void onActivitySaveInstanceState(Activity a, Bundle b) {}
        public void onActivityDestroyed(Activity a) { opened.remove(a); }
    };

    @Before
    public void pointAppAtStandIn() throws Exception {
        server = StandInServer.shared();
        server.clear();
        ApiAddressHelper.HOST = server.url;
        // on a device Retrofit answers on the main thread: it picks that platform by the VM's name
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
        // the app keeps its session in statics, which outlive one test in Robolectric's sandbox
        LotteryManApplication.token = "";
        LotteryManApplication.userModel = null;
        LotteryManApplication.vipcLoginUserModel = new VipcLoginUserModel();
        // caches that keep the first test's context or files: HttpHelper, SpUtil's preferences, FileProvider's roots
        staticField(com.brarevio.lottery.uitl.HttpHelper.class, "instance").set(null, null);
        staticField(com.brarevio.lottery.uitl.SpUtil.class, "mSharedPreferences").set(null, null);
        ((Map<?, ?>) staticField(FileProvider.class, "sCache").get(null)).clear();
        EventBus.getDefault().removeAllStickyEvents();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(track);
        Thread main = Looper.getMainLooper().getThread();
        Handler looper = new Handler(Looper.getMainLooper());
        watchdog = WATCHDOG.schedule(() -> {
            AssertionError hang = new AssertionError("test still running after 120 s; the main thread was here");
            hang.setStackTrace(main.getStackTrace());
            looper.post(() -> { throw hang; });
        }, 120, TimeUnit.SECONDS);
    }

    /**
     * Closes the screens left open: pauses them (a paused screen stops its polls), finishes them (finish()
     * stops their timers) and drops their EventBus subscriptions. No onDestroy: MainActivity's ends the process.
     */
    @After
    public void closeWhatTheTestLeftOpen() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(track);
        for (Activity a : opened) {
            try {
                if (resumed.contains(a)) InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
            } catch (RuntimeException e) {
                // a screen whose onPause expects what this test never set up
            }
            try {
                if (!a.isFinishing()) a.finish();
            } catch (RuntimeException e) {
                // a screen whose finish() expects what this test never set up
            }
            try {
                unregister(a);
                if (a instanceof FragmentActivity) unregister(((FragmentActivity) a).getSupportFragmentManager().getFragments());
            } catch (RuntimeException e) {
                // a fragment manager already torn down
            }
        }
        opened.clear();
        resumed.clear();
        settleBackgroundCalls();
        // the lists' 60 s refresh timers (RxTimerUtil) run on RxJava's pools and outlive their screens: fresh pools stop them
        Schedulers.shutdown();
        Schedulers.start();
        watchdog.cancel(false);
    }

    /**
     * Lets the requests still under way answer now: answered in the next test, after its server.clear(),
     * they would toast the server's "没有数据" or change the next test's screens. At most 3 s.
     */
    protected static void settleBackgroundCalls() {
        long end = System.currentTimeMillis() + 3_000;
        boolean busy;
        do {
            busy = backgroundCallsRunning();
            try {
                idleAtMost(1_000);
            } catch (Throwable e) {
                // an answer reaching a screen this test already closed
            }
            if (busy) sleep(20);
        } while ((busy || backgroundCallsRunning()) && System.currentTimeMillis() < end);
    }

    /** The app's HttpHelper calls (AsyncTaskUtils' pool), OkHttp's enqueued calls, RxJava's io calls. */
    private static boolean backgroundCallsRunning() {
        try {
            if (((ThreadPoolExecutor) staticField(AsyncTaskUtils.class, "EXECUTOR").get(null)).getActiveCount() > 0) return true;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String name = t.getName();
            if (name.startsWith("OkHttp http")
                    || name.startsWith("RxCachedThreadScheduler") && t.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static void unregister(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            unregister(f);
            if (f.getHost() != null) unregister(f.getChildFragmentManager().getFragments());
        }
    }

    private static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) EventBus.getDefault().unregister(subscriber);
    }

    private static Field staticField(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            boolean idle = idleAtMost(2_000);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what + (idle ? "" : "; the main looper never went idle"));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * idle(), cut after ms of real time. A view or binding that asks for the next frame from each frame never
     * lets idle() (nor idleFor()) return: every frame moves the clock 15 ms and posts the next one at once.
     * Returns whether idle() finished.
     */
    private static boolean idleAtMost(long ms) {
        AtomicBoolean idling = new AtomicBoolean(true);
        Handler looper = new Handler(Looper.getMainLooper());
        ScheduledFuture<?> cut = WATCHDOG.schedule(() -> looper.post(() -> {
            if (idling.get()) throw new LooperBusy();
        }), ms, TimeUnit.MILLISECONDS);
        try {
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        } catch (LooperBusy e) {
            return false;
        } finally {
            idling.set(false);
            cut.cancel(false);
        }
    }

    private static final class LooperBusy extends RuntimeException {}
}
