/*
 * Takes a quiz end to end and checks its scoring rules. The first test goes from subject to
 * chapter to quiz, answers two questions, and reads the posted score back on the marks screen. The
 * second loads three copies of a question whose ans is "13" to show which taps score. The third
 * leaves the quiz during its pause and checks that no next screen starts.
 */
package com.renrera.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.renrera.academy.Activities.MainActivity3;
import com.renrera.academy.Activities.activity_chapter;
import com.renrera.academy.Activities.activity_marks;
import com.renrera.academy.Activities.activity_questions;
import com.renrera.academy.Activities.activity_subject;
import com.renrera.academy.Models.Questions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.concurrent.TimeUnit;

import server.PortalServer;

public class QuizTest extends PortalTest {

    private static int color(View button) {
        // Assumes each answer button's background is a plain ColorDrawable.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    @Test
    public void aChaptersQuizPostsItsScoreAndMarksListIt() throws Exception {
        activity_subject subjects = open(R.id.subjects, activity_subject.class);
        await(2000);
        tap(subjects, 0);
        activity_chapter chapters = next(subjects, activity_chapter.class);
        await(2000);
        // Set to 5 so that the next assertion proves the chapter tap resets the score.
        MainActivity3.marks = 5;
        tap(chapters, 0);
        assertEquals("11", MainActivity3.tid);
        assertEquals(0, MainActivity3.marks);

        // Slow questions still come up, and a tap before they do counts for nothing.
        PortalServer.delay = 1500;
        activity_questions quiz = next(chapters, activity_questions.class);
        // This tap comes before the slow questions arrive, so it must not count or colour
        // anything.
        quiz.b2.performClick();
        await(3000);
        await(1000);
        PortalServer.delay = 0;
        assertEquals("Unit of force?", quiz.q1.getText().toString());
        // b2 holds the right answer here and turns green; taps during the two-second pause that
        // follows are ignored.
        quiz.b2.performClick();
        assertEquals(quiz.getColor(R.color.green), color(quiz.b2));
        // A second tap during the pause counts for nothing either.
        quiz.b2.performClick();
        // Ending the pause shows the next question and turns the buttons gray again.
        shadowOf(Looper.getMainLooper()).idleFor(2000, TimeUnit.MILLISECONDS);
        assertEquals(quiz.getColor(R.color.gray), color(quiz.b2));
        assertEquals("Speed is distance over?", quiz.q1.getText().toString());
        quiz.b1.performClick();
        assertEquals(quiz.getColor(R.color.red), color(quiz.b1));
        // Ending the pause after the last question posts the score and opens the marks screen.
        shadowOf(Looper.getMainLooper()).idleFor(2000, TimeUnit.MILLISECONDS);

        // Gives the real post time to reach the server before the marks are fetched.
        Thread.sleep(1000);
        activity_marks marks = next(quiz, activity_marks.class);
        await(2000);
        assertTrue(cells(marks), cells(marks).contains("Light   1   2026-11-20"));
        // One right answer out of two posts a mark of 1, dated today.
        assertTrue(cells(marks), cells(marks).contains("Motion   1   " + LocalDate.now()));
    }

    @Test
    public void anAnswerScoresEachOptionWhoseNumberItHolds() throws Exception {
        MainActivity3.tid = "none";
        activity_questions quiz = Robolectric.buildActivity(activity_questions.class).setup().get();
        // The wait lets this tid's fetch end first. fetch empties the list when it starts, so
        // adding questions earlier could lose them.
        await(3000);
        Questions both = new Gson().fromJson("{\"ans\": \"13\"}", Questions.class);
        for (int i = 0; i < 3; i++) {
            MainActivity3.QuestionsData.add(both);
        }
        MainActivity3.marks = 0;
        quiz.init();

        quiz.checka1(quiz.b1);
        shadowOf(Looper.getMainLooper()).idleFor(2000, TimeUnit.MILLISECONDS);
        // "13" holds both 1 and 3, so the taps on b1 and b3 each add one, giving 2, while b2 adds
        // nothing.
        quiz.checka3(quiz.b3);
        assertEquals(2, MainActivity3.marks);
        shadowOf(Looper.getMainLooper()).idleFor(2000, TimeUnit.MILLISECONDS);
        quiz.checka2(quiz.b2);
        assertEquals(2, MainActivity3.marks);
    }

    @Test
    public void leavingTheQuizDuringThePauseSubmitsNothing() throws Exception {
        MainActivity3.tid = "12";
        ActivityController<activity_questions> quiz = Robolectric.buildActivity(activity_questions.class).setup();
        await(3000);
        quiz.get().b1.performClick();
        quiz.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(2000, TimeUnit.MILLISECONDS);
        // Leaving during the pause must not go on to the marks screen.
        assertNull(shadowOf(quiz.get()).getNextStartedActivity());
    }
}
