package com.renrera.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.renrera.academy.Activities.MainActivity3;
import com.renrera.academy.Activities.activity_chapter;
import com.renrera.academy.Activities.activity_chaptern;
import com.renrera.academy.Activities.activity_subject;
import com.renrera.academy.Activities.activity_subjectn;
import com.renrera.academy.Activities.activity_testpaper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PortalScreensTest extends PortalTest {

    private static String cells(Activity screen) {
        GridView grid = screen.findViewById(R.id.grid);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView cell = (TextView) grid.getAdapter().getView(i, null, grid);
            shown.append(i > 0 ? "," : "").append(cell.getText());
        }
        return shown.toString();
    }

    private static void tap(Activity screen, int position) {
        GridView grid = screen.findViewById(R.id.grid);
        grid.performItemClick(null, position, position);
    }

    @Test
    public void subjectsOpenTheTappedSubjectsChapters() throws Exception {
        MainActivity3 main = launch();
        main.findViewById(R.id.subjects).performClick();
        activity_subject subjects = next(main, activity_subject.class);
        await(2000);
        assertEquals("Physics,Chemistry", cells(subjects));

        tap(subjects, 1);
        assertEquals("2", MainActivity3.sid);
        activity_chapter chapters = next(subjects, activity_chapter.class);
        await(2000);
        assertEquals("Atoms", cells(chapters));
    }

    @Test
    public void subjectsNOpenTheTappedSubjectsChapters() throws Exception {
        MainActivity3 main = launch();
        main.findViewById(R.id.subjectsn).performClick();
        activity_subjectn subjects = next(main, activity_subjectn.class);
        await(2000);
        assertEquals("Mathematics", cells(subjects));

        tap(subjects, 0);
        activity_chaptern chapters = next(subjects, activity_chaptern.class);
        await(2000);
        assertEquals("Algebra,Geometry", cells(chapters));
    }

    @Test
    public void testPapersOpenTheTappedPapersLink() throws Exception {
        MainActivity3 main = launch();
        main.findViewById(R.id.testpapers).performClick();
        activity_testpaper papers = next(main, activity_testpaper.class);
        await(3000);
        assertEquals("Physics Paper 1,Chemistry Paper 1", cells(papers));

        tap(papers, 0);
        Intent view = shadowOf(papers).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Common.PORTAL + "papers/physics1.png", view.getDataString());
    }

    @Test
    public void aUserWithNoSubjectsGetsAnEmptyGrid() throws Exception {
        signIn("9");
        MainActivity3 main = launch();
        main.findViewById(R.id.subjects).performClick();
        activity_subject subjects = next(main, activity_subject.class);
        await(2000);
        assertEquals(0, MainActivity3.SubjectData.size());
        assertNull(((GridView) subjects.findViewById(R.id.grid)).getAdapter());
        assertNull(ShadowToast.getLatestToast());
    }
}
