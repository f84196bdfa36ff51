/*
 * Lists test papers for the saved user and opens a tapped paper's link in whatever app the system
 * picks. onCreate reads userId from saved data and starts the fetch with it. It then waits 2 s,
 * and after that an inner 1 s timer repeats until MainActivity3.loading(TestpaperData) returns
 * false, when it calls init. init builds Testpaper models that hold only the names. A tap reads
 * the link from TestpaperData at the same position, stores it in nfile, and opens it.
 */
package com.renrera.academy.Activities;

import static com.renrera.academy.Activities.MainActivity3.TestpaperData;
import static com.renrera.academy.Activities.MainActivity3.nfile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renrera.academy.Adapters.TestpaperAdapter;
import com.renrera.academy.Common;
import com.renrera.academy.Models.Testpaper;
import com.renrera.academy.R;

import java.util.ArrayList;

public class activity_testpaper extends AppCompatActivity {
   ArrayList<Testpaper> Testpaperlist;
   /**
    * Static, so every instance shares one adapter, which each init replaces.
    */
   private static TestpaperAdapter adapters;
   public static String userId;

   GridView grid;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testpaper);

        // Must run before getTestpaper, which takes the userId read here from saved data rather
        // than MainActivity3.userId.
        readUserId();
        MainActivity3.getTestpaper(userId);
        // Chained 2000 ms and 1000 ms timers wait about 3 s, then each second until the papers are
        // in.
        new CountDownTimer(2000, 2000) {
            public void onTick(long millisUntilFinished){

            }

            public void onFinish() {
                new CountDownTimer(1000, 1000) {
                    public void onTick(long millisUntilFinished){

                    }

                    public void onFinish() {
                        if (MainActivity3.loading(TestpaperData)) {
                            // Only the inner 1 s timer restarts, so after the first 3 s init is
                            // checked each second: data ready at 4.5 s gives init at 5 s.
                            start();
                        } else {
                            init();
                        }
                    }

                }.start();

            }

        }.start();

    }
    public void init(){
        try{
            // An empty list sets up no grid and shows no toast.
            if (TestpaperData.size()>0){
                grid=findViewById(R.id.grid);
                Testpaperlist = new ArrayList<>();

                for (int i=0;i<TestpaperData.size();i++){
                    Testpaper lModel= new Testpaper();
                    // A null name throws here, and the outer catch shows the no-papers toast.
                    lModel.settestname(TestpaperData.get(i).gettestname().toString());
                    Testpaperlist.add(lModel);
                }
                adapters = new TestpaperAdapter(getApplicationContext(), Testpaperlist);
                grid.setAdapter(adapters);
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                    public void onItemClick(AdapterView<?> parent, final View v, int position, long id){
                        // nfile keeps this link even when opening it fails below.
                        nfile=TestpaperData.get(position).gettestlink();



                        // ACTION_VIEW lets the system choose the app. A missing link, or one that
                        // no installed app handles, is told in a toast.
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW , Uri.parse(nfile)));
                        } catch (Exception e) {
                            Toast.makeText(activity_testpaper.this,"Cannot open this paper",Toast.LENGTH_SHORT).show();
                        }
                    };
                });

            }
        }catch (Exception e){
            // Covers any exception raised while building the grid, not only a missing list.
            Toast.makeText(activity_testpaper.this,"No Test Papers Assigned",Toast.LENGTH_SHORT).show();
        }}
    private void readUserId(){
        // An empty saved value gives userId as "", which is then passed to getTestpaper; otherwise
        // the value is read again and logged.
        if(Common.getSavedUserData(activity_testpaper.this,"userId").equalsIgnoreCase("")){

            userId="";

        }else{

            userId=Common.getSavedUserData(activity_testpaper.this,"userId");
            Log.d("userId",userId);


        }}
}
