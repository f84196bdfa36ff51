/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerView. It plays nothing: it logs its
 * initialize and each call that the player gets (tag "YouTubePlayer") and answers with the
 * callbacks that the real player gives, later, on the main looper.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    private final Handler main = new Handler(Looper.getMainLooper());

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        Log.i("YouTubePlayer", "initialize " + developerKey);
        // This always reports success with wasRestored false, unlike the real view, which can
        // report onInitializationFailure, for example when the YouTube service is missing.
        main.post(() -> listener.onInitializationSuccess(this, new Player(), false));
    }

    private class Player implements YouTubePlayer {
        private PlayerStateChangeListener stateListener;
        private PlaybackEventListener playbackListener;

        private void told(String call) {
            Log.i("YouTubePlayer", call);
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            playbackListener = listener;
        }

        @Override
        public void cueVideo(String videoId) {
            told("cueVideo " + videoId);
            // Only onLoaded is sent here, while the real player reports onLoading first.
            main.post(() -> stateListener.onLoaded(videoId));
        }

        @Override
        public void play() {
            told("play");
            main.post(() -> playbackListener.onPlaying());
        }

        @Override
        public void seekToMillis(int millis) {
            told("seekToMillis " + millis);
            main.post(() -> playbackListener.onSeekTo(millis));
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            told("setPlayerStyle " + style);
        }
    }
}
