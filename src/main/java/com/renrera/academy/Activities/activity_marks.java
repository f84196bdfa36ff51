/*
 * Shows the signed-in user's marks as one-column text rows. It fetches MarksData for
 * MainActivity3.userId, polls MainActivity3.loading every two seconds, and fills the grid once the
 * answer is in.
 */
package com.renrera.academy.Activities;

import static com.renrera.academy.Activities.MainActivity3.MarksData;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renrera.academy.Models.Marks;
import com.renrera.academy.R;

import java.util.ArrayList;

/**
 * Lists the user's marks: test name, marks and date, one test a row.
 */
public class activity_marks extends AppCompatActivity {

    GridView grid;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        // userId is set in the launcher's onCreate, so MainActivity3 must have run first.
        MainActivity3.getMarks(MainActivity3.userId);
        // fill the grid once the marks are in: the timer starts again while they load
        new CountDownTimer(2000, 2000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (MainActivity3.loading(MarksData)) {
                    start();
                } else {
                    init();
                }
            }
        }.start();
    }

    public void init() {
        try {
            if (MarksData.size() > 0) {
                grid = findViewById(R.id.grid);
                // One column gives each test a full-width row.
                grid.setNumColumns(1);
                ArrayList<String> markslist = new ArrayList<>();
                for (Marks m : MarksData) {
                    // The fields are separated by three spaces, so a score of 1 on the test
                    // "Motion" reads "Motion   1   " followed by its date.
                    markslist.add(m.gettestname() + "   " + m.getmarks() + "   " + m.gettdate());
                }
                grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, markslist));
            }
        } catch (Exception e) {
            // This appears only when a step throws; an empty list just leaves the grid without an
            // adapter.
            Toast.makeText(this, "No Marks", Toast.LENGTH_SHORT).show();
        }
    }
}
