/*
 * Lists the chapters of the subject in MainActivity3.sid and opens a quiz for the tapped one.
 * onCreate starts the fetch, then a two-second timer checks MainActivity3.loading and restarts
 * itself until the answer is in; only then does init build the grid. A tap goes through open,
 * which activity_chaptern overrides to do nothing.
 */
package com.renrera.academy.Activities;

import static com.renrera.academy.Activities.MainActivity3.ChapterData;
import static com.renrera.academy.Activities.MainActivity3.sid;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renrera.academy.R;

import java.util.ArrayList;

/**
 * Shows the chapters of the subject in sid. A tap starts that chapter's quiz.
 */
public class activity_chapter extends AppCompatActivity {

    GridView grid;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the subject layout, which supplies R.id.grid.
        setContentView(R.layout.activity_subject);
        MainActivity3.getChapter(sid);
        // fill the grid once the chapters are in: the timer starts again while they load
        new CountDownTimer(2000, 2000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                if (MainActivity3.loading(ChapterData)) {
                    // Runs the same timer for another two seconds. A failed call also ends
                    // loading, so polling stops in that case too.
                    start();
                } else {
                    init();
                }
            }
        }.start();
    }

    public void init() {
        try {
            // An empty list leaves the grid with no adapter and shows no toast; the toast appears
            // only when a step throws.
            if (ChapterData.size() > 0) {
                grid = findViewById(R.id.grid);
                ArrayList<String> chapterlist = new ArrayList<>();
                for (int i = 0; i < ChapterData.size(); i++) {
                    chapterlist.add(ChapterData.get(i).getchapter());
                }
                grid.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, chapterlist));
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        open(position);
                    }
                });
            }
        } catch (Exception e) {
            Toast.makeText(this, "No Chapters", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the quiz of the chapter at position, from 0 marks.
     */
    void open(int position) {
        // Grid positions match ChapterData indexes, so tapping position 0 stores the first
        // chapter's id, which is "11" in QuizTest.
        MainActivity3.tid = ChapterData.get(position).getid();
        MainActivity3.marks = 0;
        startActivity(new Intent(this, activity_questions.class));
    }
}
