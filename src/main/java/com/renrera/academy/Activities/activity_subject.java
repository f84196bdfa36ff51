/*
 * Shows the subjects fetched for MainActivity3.userId in a grid, and a tap stores that subject's
 * id in sid before starting activity_chapter. onCreate starts the fetch, then a 2 s timer checks
 * MainActivity3.loading(SubjectData) and restarts itself until it returns false, and then calls
 * init. init copies each subject's name into a new Subject list for SubjectAdapter. An empty list
 * leaves the grid unfilled, and any exception raised while building it shows a toast.
 */
package com.renrera.academy.Activities;

import static com.renrera.academy.Activities.MainActivity3.SubjectData;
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

import com.renrera.academy.Adapters.SubjectAdapter;
import com.renrera.academy.Common;
import com.renrera.academy.Models.Subject;
import com.renrera.academy.R;

import java.util.ArrayList;

public class activity_subject extends AppCompatActivity {
   ArrayList<Subject> Subjectlist;
   /**
    * Static, so every instance shares one adapter, which each init replaces.
    */
   private static SubjectAdapter adapters;
   public static String userId;

   GridView grid;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        // Fills SubjectData, which the timer below polls.
        MainActivity3.getSubject(MainActivity3.userId);
        // fill the grid once the subjects are in: the timer starts again while they load
        new CountDownTimer(2000, 2000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                if (MainActivity3.loading(SubjectData)) {
                    // start() reruns the same 2 s count, so init waits in steps of 2 s: data ready
                    // at 3 s means init runs at 4 s.
                    start();
                } else {
                    init();
                }
            }

        }.start();
    }
    public void init(){
      try {

          // An empty list sets up no grid and shows no toast.
          if (SubjectData.size() > 0) {
              grid=findViewById(R.id.grid);
              Subjectlist = new ArrayList<>();

              for (int i = 0; i < SubjectData.size(); i++) {
                  Subject lModel = new Subject();
                  // Only the name is copied; the id stays in SubjectData and is read by position
                  // when a subject is tapped.
                  lModel.setsubject(SubjectData.get(i).getsubject().toString());
                  Subjectlist.add(lModel);
              }
              adapters = new SubjectAdapter(getApplicationContext(), Subjectlist);
              grid.setAdapter(adapters);
              // sid holds "1000" from the moment the grid is shown until a tap replaces it.
              sid="1000";
              grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                  public void onItemClick(AdapterView<?> parent, final View v, int position, long id)
                  {
                      // The position indexes SubjectData directly, because the loop above added
                      // the subjects to Subjectlist in the same order.
                      sid=SubjectData.get(position).getid();


                      startActivity(new Intent(activity_subject.this, activity_chapter.class));
                  };
              });
          }
      }catch (Exception e){
          // The toast appends MainActivity3.userId to its message.
          Toast.makeText(activity_subject.this,"No Subjects"+MainActivity3.userId,Toast.LENGTH_SHORT).show();

      }
    }

    private void readUserId(){
        // An empty saved value leaves userId as "" with nothing logged; otherwise the value is
        // read a second time and logged.
        if(Common.getSavedUserData(activity_subject.this,"userId").equalsIgnoreCase("")){

            userId="";

        }else{

            userId=Common.getSavedUserData(activity_subject.this,"userId");
            Log.d("userId",userId);


        }}
}
