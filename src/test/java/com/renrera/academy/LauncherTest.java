/*
 * Launches MainActivity3 through the package's launcher intent as user "7" and checks that it
 * reads that id. It then presses each of the five buttons and checks which screen each click
 * starts.
 */
package com.renrera.academy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.renrera.academy.Activities.MainActivity3;
import com.renrera.academy.Activities.activity_subject;
import com.renrera.academy.Activities.activity_subjectn;
import com.renrera.academy.Activities.activity_testpaper;
import com.renrera.academy.Activities.activity_video;
import com.renrera.academy.File.activity_image;

import org.junit.Test;

public class LauncherTest extends PortalTest {

    @Test
    public void launcherKeepsTheUserAndEachButtonOpensItsScreen() {
        MainActivity3 main = launch();
        assertEquals("7", MainActivity3.userId);

        int[] buttons = {R.id.subjects, R.id.subjectsn, R.id.testpapers, R.id.videos, R.id.notesimage};
        Class<?>[] screens = {activity_subject.class, activity_subjectn.class, activity_testpaper.class,
                activity_video.class, activity_image.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each click is checked on
            // its own, in order.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
