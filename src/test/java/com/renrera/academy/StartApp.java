package com.renrera.academy;

import android.view.ViewGroup;
import android.widget.TextView;

import com.renrera.academy.Activities.MainActivity3;

import org.junit.Test;

/**
 * The app's start, not a test: brings the portal stand-in up, saves the signed-in user's id
 * (-DuserId, 7 when none is given) as the sign-in would, starts the manifest's launcher activity
 * under Robolectric and prints what its first screen shows.
 * mvn -q test -Dtest=StartApp -DuserId=7
 */
public class StartApp extends PortalTest {

    @Test
    public void start() {
        signIn(System.getProperty("userId", "7"));
        MainActivity3 main = launch();
        System.out.println(main.getTitle() + ": " + main.getClass().getSimpleName() + ", user "
                + MainActivity3.userId);
        ViewGroup screen = (ViewGroup) main.findViewById(R.id.subjects).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            System.out.println("  [" + ((TextView) screen.getChildAt(i)).getText() + "]");
        }
    }
}
