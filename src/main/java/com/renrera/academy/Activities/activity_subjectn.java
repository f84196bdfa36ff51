/*
 * Shows the subjects fetched by getSubjectn for MainActivity3.userId in a grid, and a tap stores
 * that subject's id in sid before starting activity_chaptern. onCreate reuses the activity_subject
 * layout, starts the fetch, and then polls MainActivity3.loading(SubjectnData) every 2 s until it
 * returns false, when it calls init. init copies each name into a Subject list for
 * SubjectnAdapter. Unlike activity_subject, it assigns sid no default. An empty list leaves the
 * grid unfilled, and an exception raised while building it shows a toast.
 */
package com.renrera.academy.Activities;

import static com.renrera.academy.Activities.MainActivity3.SubjectnData;
import static com.renrera.academy.Activities.MainActivity3.sid;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renrera.academy.Adapters.SubjectnAdapter;
import com.renrera.academy.Common;
import com.renrera.academy.Models.Subject;
import com.renrera.academy.R;

import java.util.ArrayList;

public class activity_subjectn extends AppCompatActivity {
    ArrayList<Subject> Subjectlist;
    /**
     * Static, so every instance shares one adapter, which each init replaces.
     */
    private static SubjectnAdapter adapters;
    public static String userId;

    GridView grid;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout as activity_subject, so the grid id below resolves the same way.
        setContentView(R.layout.activity_subject);
        // Fills SubjectnData, which the timer below polls.
        MainActivity3.getSubjectn(MainActivity3.userId);


        // fill the grid once the subjects are in: the timer starts again while they load
        new CountDownTimer(2000, 2000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                if (MainActivity3.loading(SubjectnData)) {
                    // The same 2 s timer is restarted, so init runs at the first 2 s step after
                    // the data is in.
                    start();
                } else {
                    init();
                }
            }

        }.start();
    }

    public void init() {
        try {

            // An empty list sets up no grid and shows no toast.
            if (SubjectnData.size() > 0) {

                grid = findViewById(R.id.grid);
                Subjectlist = new ArrayList<>();
                for (int i = 0; i < SubjectnData.size(); i++) {
                    Subject lModel = new Subject();
                    // A null name throws here, and the catch below turns that into the no-subjects
                    // toast.
                    lModel.setsubject(SubjectnData.get(i).getsubject().toString());
                    Subjectlist.add(lModel);
                     }
                adapters = new SubjectnAdapter(getApplicationContext(), Subjectlist);
                grid.setAdapter(adapters);
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, final View v, int position, long id) {
                        // The position indexes SubjectnData directly, because the loop added the
                        // names in the same order; sid keeps its earlier value until this tap sets
                        // it.
                        sid = SubjectnData.get(position).getid();

                        startActivity(new Intent(activity_subjectn.this, activity_chaptern.class));
                    }

                    ;
                });
            }
        } catch (Exception e) {
            // The toast appends MainActivity3.userId to its message.
            Toast.makeText(activity_subjectn.this, "No Subjects" + MainActivity3.userId, Toast.LENGTH_SHORT).show();

        }
    }

    private void readUserId() {
        // An empty saved value gives userId as ""; otherwise the value is read again and logged.
        if (Common.getSavedUserData(activity_subjectn.this, "userId").equalsIgnoreCase("")) {

            userId = "";

        } else {

            userId = Common.getSavedUserData(activity_subjectn.this, "userId");
            Log.d("userId", userId);


        }
    }
}
