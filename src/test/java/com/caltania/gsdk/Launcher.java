/*
 * Runs the app the way the launcher would. It starts BackendServer, points ApiService at it,
 * grants the storage permissions, and opens the activity that the manifest marks as MAIN/LAUNCHER.
 * It then follows each screen the app starts inside its own package, opening them one after
 * another until five seconds pass with none new. Finally it reports the last screen: its class,
 * the texts of its visible TextViews as collectTexts gathers them depth-first, and a PNG drawn
 * with native graphics.
 */
package com.caltania.gsdk;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;



import com.caltania.gsdk.http.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): the backend stand-in on 127.0.0.1, then the app in the
 * Robolectric host from the manifest's launcher, with the storage permissions allowed as a user
 * would; screens the app starts are opened in turn. Prints the screen showing and its texts, and
 * writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class Launcher {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(0);
        // ApiService takes its requests' base URL from here, so it is set before any screen is
        // built.
        ApiService.Companion.setBaseUrl(backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity finds the activity that answers MAIN plus LAUNCHER in this package.
        // Without such a manifest entry it returns null, and the next line would throw.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        // An explicit component is needed because open loads the activity class by the component's
        // class name.
        launch.setClassName(app, launcher.activityInfo.name);
        Activity screen = open(launch);
        // the app's own screens open as it starts them, until none has opened for five seconds
        for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end; ) {
            // idleFor moves the paused looper's clock on by 100 ms and runs every message that
            // falls due, so delayed posts fire in simulated time. The wall-clock loop bounds how
            // long this goes on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            // Only started intents with an explicit component in the app's own package are opened.
            // Implicit intents and other packages' screens are still taken off the queue, but then
            // ignored.
            if (next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                screen = open(next);
                // Each newly opened screen restarts the five-second quiet window.
                end = System.currentTimeMillis() + 5_000;
            }
            // A real sleep gives background threads, such as those waiting on backend replies,
            // time to finish between looper turns.
            Thread.sleep(50);
        }

        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen showing: " + screen.getClass().getName());
        System.out.println("Visible texts: " + texts);
        // Math.max(1, ...) keeps both sizes at least 1, because createBitmap rejects a width or
        // height of 0, which a decor view that was never laid out would report.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory. FileOutputStream throws if the
        // target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
        backend.stop();
    }

    /**
     * Builds the activity named by the intent's component and passes it the same intent, so the
     * screen can read its extras. It marks the activity as task root, then runs create, start and
     * resume through setup.
     */
    private Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // each screen opens as the bottom of the task: the one before it has finished
        shadowOf(controller.get()).setIsTaskRoot(true);
        System.out.println("Screen opened: " + type.getName());
        return controller.setup().get();
    }

    private void collectTexts(View view, List<String> texts) {
        // Views that are INVISIBLE or GONE are skipped together with their whole subtree, just as
        // a user would not see them.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text add nothing, so the printed list holds only texts that are
        // actually shown.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Recurses into children in index order, so the texts come out depth-first in layout
        // order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
