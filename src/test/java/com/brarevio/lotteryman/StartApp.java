package com.brarevio.lotteryman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brarevio.lotterymanNew.ui.BlankActivity;
import com.brarevio.lotterymanNew.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;

/**
 * The start (README): the stand-in server on loopback with stubs/server/start.json, the application
 * created as Android does, the launcher activity, then MainActivity behind the splash's signature check.
 * The app runs as in the job tests (AppTest): pointed at the server, its answers arriving on the main thread.
 * Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        server.load(Path.of("stubs/server/start.json"));

        show("splash", Robolectric.buildActivity(BlankActivity.class).setup().get());
        System.out.println("splash toast: " + ShadowToast.getTextOfLatestToast());
        show("main", Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    private static void show(String name, Activity activity) throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView().getRootView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "):" + StartJobsTest.texts(root));
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + name + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png.getAbsolutePath());
    }
}
