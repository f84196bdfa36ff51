/*
 * Drives the list screens against PortalServer. Subjects open their chapters, the second subject
 * list opens activity_chaptern, and test papers open their links or toast when nothing can show
 * them. A user with no subjects gets a grid with no adapter.
 */
package com.renrera.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.renrera.academy.Activities.MainActivity3;
import com.renrera.academy.Activities.activity_chapter;
import com.renrera.academy.Activities.activity_chaptern;
import com.renrera.academy.Activities.activity_subject;
import com.renrera.academy.Activities.activity_subjectn;
import com.renrera.academy.Activities.activity_testpaper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.PortalServer;

public class PortalScreensTest extends PortalTest {

    @Test
    public void subjectsOpenTheTappedSubjectsChapters() throws Exception {
        // A portal slower than the screen's first wait still fills the grid.
        PortalServer.delay = 1500;
        activity_subject subjects = open(R.id.subjects, activity_subject.class);
        // With a 1500 ms delay, the reply is not in after one real second, so the timer's finish
        // at two virtual seconds sees loading and restarts. The second await's extra real second
        // lets the reply land, and the restarted timer then runs init.
        await(2000);
        await(2000);
        // Reset so the chapter fetch below answers at once.
        PortalServer.delay = 0;
        assertEquals("Physics,Chemistry", cells(subjects));

        tap(subjects, 1);
        // The tap at position 1 is expected to store the second subject's id as sid.
        assertEquals("2", MainActivity3.sid);
        activity_chapter chapters = next(subjects, activity_chapter.class);
        await(2000);
        assertEquals("Atoms", cells(chapters));
    }

    @Test
    public void subjectsNOpenTheTappedSubjectsChapters() throws Exception {
        activity_subjectn subjects = open(R.id.subjectsn, activity_subjectn.class);
        await(2000);
        assertEquals("Mathematics", cells(subjects));

        tap(subjects, 0);
        activity_chaptern chapters = next(subjects, activity_chaptern.class);
        await(2000);
        assertEquals("Algebra,Geometry", cells(chapters));
    }

    @Test
    public void testPapersOpenTheTappedPapersLink() throws Exception {
        activity_testpaper papers = open(R.id.testpapers, activity_testpaper.class);
        await(3000);
        assertEquals("Physics Paper 1,Chemistry Paper 1", cells(papers));

        tap(papers, 0);
        Intent view = shadowOf(papers).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Common.PORTAL + "papers/physics1.png", view.getDataString());

        // With activity checking on, Robolectric makes startActivity throw when no activity
        // resolves the intent. The screen is expected to catch that and show a toast.
        shadowOf(papers.getApplication()).checkActivities(true);
        tap(papers, 1);
        assertEquals("Cannot open this paper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aUserWithNoSubjectsGetsAnEmptyGrid() throws Exception {
        // Replaces the "7" saved before each test with a user who has no subjects.
        signIn("9");
        activity_subject subjects = open(R.id.subjects, activity_subject.class);
        await(2000);
        assertEquals(0, MainActivity3.SubjectData.size());
        // An empty answer leaves the grid without an adapter and raises no toast.
        assertNull(((GridView) subjects.findViewById(R.id.grid)).getAdapter());
        assertNull(ShadowToast.getLatestToast());
    }
}
