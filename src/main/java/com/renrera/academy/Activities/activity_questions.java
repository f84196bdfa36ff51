package com.renrera.academy.Activities;

import static com.renrera.academy.Activities.MainActivity3.QuestionsData;
import static com.renrera.academy.Activities.MainActivity3.marks;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renrera.academy.Adapters.QuestionsAdapter;
import com.renrera.academy.Common;
import com.renrera.academy.Data.marksdata;
import com.renrera.academy.Models.Questions;
import com.renrera.academy.R;

import java.util.ArrayList;

/**
 * Quiz screen. It shows QuestionsData one question at a time, adds correct taps to
 * MainActivity3.marks, and submits the total after the last question.
 */
public class
activity_questions extends AppCompatActivity {

    public static String userId;
    public TextView ans;
    ArrayList<Questions> Questionslist;
    private static QuestionsAdapter adapters;
    /**
     * Index of the question on screen. It is static, so it outlives this activity instance.
     */
    public static int qcnt;
    /**
     * True while no question waits for an answer: until the first is shown, and in each pause.
     */
    boolean waiting = true;
    /**
     * The pause after an answer, cancelled when the quiz is left.
     */
    CountDownTimer pause;
    public TextView q1, o1, o2, o3, o4;
    public Button b1, b2, b3, b4;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questions);

        q1 = findViewById(R.id.q1);
        o1 = findViewById(R.id.o1);
        o2 = findViewById(R.id.o2);
        o3 = findViewById(R.id.o3);
        o4 = findViewById(R.id.o4);

        b1 = findViewById(R.id.b1);
        b2 = findViewById(R.id.b2);
        b3 = findViewById(R.id.b3);
        b4 = findViewById(R.id.b4);

        readUserId();
        MainActivity3.getQuestions(MainActivity3.tid);

        // wait for the questions before showing the first one
        new CountDownTimer(2000, 2000) {
            // Chained with the inner 1000 ms timer, init runs about 3 s after the fetch starts, or
            // at the first second after that when the questions are in.
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        if (MainActivity3.loading(QuestionsData)) {
                            start();
                        } else {
                            init();
                        }

                    }

                }.start();
            }

        }.start();


    }


    /**
     * Resets qcnt and shows question 0. An empty list leaves the views untouched. Any exception,
     * such as a null list, shows the toast instead.
     */
    public void init() {
        try {
            if (QuestionsData.size() > 0) {

                qcnt = 0;


                q1.setText(QuestionsData.get(qcnt).getq1());
                o1.setText(QuestionsData.get(qcnt).geto1());
                o2.setText(QuestionsData.get(qcnt).geto2());
                o3.setText(QuestionsData.get(qcnt).geto3());
                o4.setText(QuestionsData.get(qcnt).geto4());
                waiting = false;


            }
        } catch (Exception e) {
            Toast.makeText(activity_questions.this, "No Questions Added", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Reads the saved userId into the static field and stores "" when none is saved.
     */
    private void readUserId() {
        if (Common.getSavedUserData(activity_questions.this, "userId").equalsIgnoreCase("")) {

            userId = "";

        } else {

            userId = Common.getSavedUserData(activity_questions.this, "userId");
            Log.d("userId", userId);
        }
    }

    /**
     * The answer matches if getans() contains "1", so an answer of "13" scores for both options 1
     * and 3. marks is not reset here, so it adds to whatever MainActivity3 already holds. A tap
     * while waiting counts for nothing.
     */
    public void checka1(View v) {
        if (waiting) {
            return;
        }
        if (QuestionsData.get(qcnt).getans().contains("1")) {
            b1.setBackgroundColor(getResources().getColor(R.color.green));
            marks = marks + 1;
        } else {
            b1.setBackgroundColor(getResources().getColor(R.color.red));
        }
        nxtqtn();

    }

    public void checka2(View v) {
        if (waiting) {
            return;
        }
        if (QuestionsData.get(qcnt).getans().contains("2")) {
            b2.setBackgroundColor(getResources().getColor(R.color.green));
            marks = marks + 1;
        } else {
            b2.setBackgroundColor(getResources().getColor(R.color.red));
        }

        nxtqtn();

    }

    public void checka3(View v) {
        if (waiting) {
            return;
        }
        if (QuestionsData.get(qcnt).getans().contains("3")) {
            b3.setBackgroundColor(getResources().getColor(R.color.green));
            marks = marks + 1;
        } else {
            b3.setBackgroundColor(getResources().getColor(R.color.red));
        }
        nxtqtn();

    }

    public void checka4(View v) {
        if (waiting) {
            return;
        }
        if (QuestionsData.get(qcnt).getans().contains("4")) {
            b4.setBackgroundColor(getResources().getColor(R.color.green));
            marks = marks + 1;
        } else {
            b4.setBackgroundColor(getResources().getColor(R.color.red));
        }

        nxtqtn();

    }

    /**
     * qcnt advances at once, while the chosen button keeps its green or red for the 2 s pause.
     * Leaving the quiz during the pause cancels it, so nothing is submitted.
     */
    public void nxtqtn() {
        waiting = true;
        qcnt++;
        // 2 second pause before the next question
        pause = new CountDownTimer(2000, 2000) {
            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                // All four buttons go back to gray before the next question appears.
                b1.setBackgroundColor(getResources().getColor(R.color.gray));
                b2.setBackgroundColor(getResources().getColor(R.color.gray));
                b3.setBackgroundColor(getResources().getColor(R.color.gray));
                b4.setBackgroundColor(getResources().getColor(R.color.gray));


                // qcnt equal to size means the last question was just answered.
                if (qcnt < QuestionsData.size()) {
                    q1.setText(QuestionsData.get(qcnt).getq1());
                    o1.setText(QuestionsData.get(qcnt).geto1());
                    o2.setText(QuestionsData.get(qcnt).geto2());
                    o3.setText(QuestionsData.get(qcnt).geto3());
                    o4.setText(QuestionsData.get(qcnt).geto4());
                    waiting = false;
                }

                else{
                    // Submits MainActivity3's tid, userId and marks, not this class's userId
                    // field.
                    new marksdata().execute(MainActivity3.tid, MainActivity3.userId,
                            Integer.toString(MainActivity3.marks));

                    startActivity(new Intent(activity_questions.this, activity_marks.class));
                    // Closes this activity and every one below it in the task, so Back cannot
                    // return into the finished quiz.
                    activity_questions.this.finishAffinity();
                }


            }

        };
        pause.start();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pause != null) {
            pause.cancel();
        }
    }

}
