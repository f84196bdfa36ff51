/*
 * Fetches the videos for MainActivity3.userId and, once they are in, shows their images in a grid.
 * A 3 s timer checks MainActivity3.loading(videoData) and restarts itself until it returns false,
 * and then calls init. init wraps each image in an imageModelVideo for imageAdapterVideo. The link
 * for a tapped video reaches activity_playf only through the shared static vfile, which that
 * activity cues when its player is ready.
 */
package com.renrera.academy.Activities;

import static com.renrera.academy.Activities.MainActivity3.vfile;
import static com.renrera.academy.Activities.MainActivity3.videoData;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renrera.academy.Adapters.imageAdapterVideo;
import com.renrera.academy.Adapters.imageModelVideo;
import com.renrera.academy.Common;
import com.renrera.academy.R;

import java.util.ArrayList;

/**
 * Shows video thumbnails in a grid. A tap sets vfile to that video's link and opens activity_playf.
 */
public class activity_video extends AppCompatActivity {
   ArrayList<imageModelVideo> arrayLists;
   /**
    * Static, so every instance shares one adapter, which each init replaces.
    */
   private static imageAdapterVideo adapters;
   public static String userId;

   GridView grid;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Fills videoData, which the timer below polls.
        MainActivity3.getVideo(MainActivity3.userId);

        // fill the grid once the videos are in: the timer starts again while they load
        new CountDownTimer(3000,3000){

            public void onTick(long millisUntilFinished){

            }
            public void onFinish() {
                if (MainActivity3.loading(videoData)) {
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
            if (videoData.size() > 0) {
                grid = findViewById(R.id.grid);
                arrayLists = new ArrayList<>();
                for (int i = 0; i < videoData.size(); i++) {

                    imageModelVideo model = new imageModelVideo();
                    // Only the image goes into the model; the link is read from videoData by
                    // position when a video is tapped.
                    model.setmThumbIds(videoData.get(i).getimage());
                    arrayLists.add(model);

                }
                adapters = new imageAdapterVideo(getApplicationContext(), arrayLists);
                grid.setAdapter(adapters);
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> parent, final View v, int position, long id) {
                        // vfile must be set before startActivity, because activity_playf reads it
                        // when its player finishes initializing.
                        vfile = videoData.get(position).getylink();
                        startActivity(new Intent(activity_video.this, activity_playf.class));
                    }

                    ;
                });
            }
        }catch (Exception e){
            // Any exception raised while building the grid shows this toast instead.
            Toast.makeText(activity_video.this,"No Videos Assigned",Toast.LENGTH_SHORT).show();
        }}
    private void readUserId(){
        // An empty saved value gives userId as ""; otherwise the value is read a second time and
        // logged.
        if(Common.getSavedUserData(activity_video.this,"userId").equalsIgnoreCase("")){

            userId="";

        }else{

            userId=Common.getSavedUserData(activity_video.this,"userId");
            Log.d("userId",userId);


        }}
}
