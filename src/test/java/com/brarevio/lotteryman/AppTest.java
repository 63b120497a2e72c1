package com.brarevio.lotteryman;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brarevio.lottery.model.VipcLoginUserModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.standin.StandInServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/** Base of the job tests: the stand-in server, emptied before each test, with the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StandInServer server;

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
    }

    /** Runs the main looper until the condition holds (the app's calls answer on other threads). */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
