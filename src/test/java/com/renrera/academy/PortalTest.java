package com.renrera.academy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;
import android.preference.PreferenceManager;

import com.renrera.academy.Activities.MainActivity3;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import server.PortalServer;

/**
 * Brings up the portal stand-in and saves the signed-in user's id, as the sign-in would, before
 * each test starts the app from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {

    @Before
    public void signIn() throws Exception {
        PortalServer.start();
        PortalServer.delay = 0;
        signIn("7");
    }

    protected static void signIn(String userId) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("userId", userId).commit();
    }

    protected static MainActivity3 launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.renrera.academy");
        assertEquals(MainActivity3.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity3.class, launcher).setup().get();
    }

    /**
     * Gives the portal real time to answer, then runs the screen's timers for ms.
     */
    protected static void await(long ms) throws InterruptedException {
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    /**
     * Starts the screen that from asked for, after checking that it is of the given type.
     */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Starts the app from its launcher and presses the button that opens screen.
     */
    protected static <T extends Activity> T open(int button, Class<T> screen) {
        MainActivity3 main = launch();
        main.findViewById(button).performClick();
        return next(main, screen);
    }

    /**
     * The texts of a screen's grid cells, joined by commas.
     */
    protected static String cells(Activity screen) {
        GridView grid = screen.findViewById(R.id.grid);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView cell = (TextView) grid.getAdapter().getView(i, null, grid);
            shown.append(i > 0 ? "," : "").append(cell.getText());
        }
        return shown.toString();
    }

    /**
     * Taps the grid cell at position.
     */
    protected static void tap(Activity screen, int position) {
        GridView grid = screen.findViewById(R.id.grid);
        grid.performItemClick(null, position, position);
    }
}
