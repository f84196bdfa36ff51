/*
 * Plays one YouTube video in a minimal player and lets the user jump to a typed second. onCreate
 * starts the player's asynchronous initialization with this activity as the callback. On success
 * the player is stored, both listeners are attached and vfile is cued, and when it loads it seeks
 * to currentpos and plays. On failure a dialog is shown if the library reports the error as
 * fixable by the user, and its result triggers one more initialization; otherwise a toast is
 * shown. The seek button and both listeners all go through the shared player field, which is set
 * only on success.
 */
package com.renrera.academy.Activities;

import static com.renrera.academy.Activities.MainActivity3.currentpos;
import static com.renrera.academy.Activities.MainActivity3.vfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.renrera.academy.R;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.ErrorReason;
import com.google.android.youtube.player.YouTubePlayer.OnInitializedListener;
import com.google.android.youtube.player.YouTubePlayer.PlaybackEventListener;
import com.google.android.youtube.player.YouTubePlayer.PlayerStateChangeListener;
import com.google.android.youtube.player.YouTubePlayer.PlayerStyle;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;

public class activity_playf extends YouTubeBaseActivity implements OnInitializedListener {

    /**
     * Request code passed to the recovery dialog; onActivityResult retries initialization only
     * when this code comes back.
     */
    private static final int RECOVERY_REQUEST = 1;
    private YouTubePlayerView youTubeView;
    private MyPlayerStateChangeListener playerStateChangeListener;
    private MyPlaybackEventListener playbackEventListener;

    /**
     * Null until onInitializationSuccess stores it; the seek button checks for null, and the
     * listeners only fire after this field is set because they are attached in the same callback.
     */
    private YouTubePlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playf);

        youTubeView = findViewById(R.id.youtube_view);
        // Initialization finishes later, and the result arrives through this activity's
        // onInitializationSuccess or onInitializationFailure.
        youTubeView.initialize(getString(R.string.youkey), this);

        // onInitializationSuccess attaches these two fields to the player.
        playerStateChangeListener = new MyPlayerStateChangeListener();
        playbackEventListener = new MyPlaybackEventListener();

        final EditText seekToText = findViewById(R.id.seek_to_text);
        Button seekToButton = findViewById(R.id.seek_to_button);

        seekToButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty or non-numeric text asks for a number, and a player that is not ready, or
                // failed to start, seeks nowhere. Entering 90 seeks to 90 * 1000 = 90000 ms.
                try {
                    int seekToS = Integer.valueOf(seekToText.getText().toString());
                    if (player != null) {
                        player.seekToMillis(seekToS * 1000); // jump to the second entered by the user
                    }
                } catch (NumberFormatException e) {
                    showMessage("Enter the second to seek to");
                }

            }
        });
    }

    @Override
    public void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored) {
        this.player = player;

        player.setPlayerStateChangeListener(playerStateChangeListener);
        player.setPlaybackEventListener(playbackEventListener);

        // A restored player keeps the video it already had, so it is cued only on a fresh start.
        if (!wasRestored) {

            // cueVideo loads vfile without playing it; onLoaded below then seeks and starts
            // playback.
            player.cueVideo(vfile);

        }

        player.setPlayerStyle(PlayerStyle.MINIMAL);
    }

    @Override
    public void onInitializationFailure(Provider provider, YouTubeInitializationResult result) {
        if (result.isUserRecoverableError()) {
            result.getErrorDialog(this, RECOVERY_REQUEST).show();
        } else {
            // String.format fills the player_error resource with the text of the failed result.
            String error = String.format(getString(R.string.player_error), result.toString());
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so a dismissed dialog also leads to a retry.
        if (requestCode == RECOVERY_REQUEST) {
            // Retry initialization after the recovery dialog
            getYouTubePlayerProvider().initialize(getString(R.string.youkey), this);
        }
    }

    /**
     * The view itself serves as the Provider that initialization is retried on.
     */
    protected Provider getYouTubePlayerProvider() {
        return youTubeView;
    }

    private void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private final class MyPlaybackEventListener implements PlaybackEventListener {

        @Override
        public void onPlaying() {
            showMessage("Playing");
        }

        @Override
        public void onPaused() {
            showMessage("Paused");
        }

        @Override
        public void onStopped() {

        }

        @Override
        public void onBuffering(boolean b) {

        }

        @Override
        public void onSeekTo(int i) {
            // Every completed seek restarts playback, including the one from onLoaded and each one
            // from the seek button.
            player.play();
        }


    }

    private final class MyPlayerStateChangeListener implements PlayerStateChangeListener {

        @Override
        public void onLoading() {

        }

        @Override
        public void onLoaded(String s) {
            // Playback resumes from currentpos, in milliseconds: a currentpos of 30000 starts at
            // 30 s, and the seek then fires onSeekTo, which calls play once more.
            player.play();
            player.seekToMillis(currentpos);
            player.play();

        }

        @Override
        public void onAdStarted() {

        }

        @Override
        public void onVideoStarted() {

        }

        @Override
        public void onVideoEnded() {


        }

        @Override
        public void onError(ErrorReason errorReason) {

        }
    }
}
