/*
 * Stand-in for the YouTube Android Player API's player interface: only the members that
 * activity_playf uses. YouTubePlayerView hands out the implementation.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    void setPlaybackEventListener(PlaybackEventListener listener);

    void cueVideo(String videoId);

    void play();

    void seekToMillis(int millis);

    void setPlayerStyle(PlayerStyle style);

    /**
     * Only UNKNOWN exists in this stub, where the real ErrorReason also names specific causes such
     * as NETWORK_ERROR.
     */
    enum ErrorReason { UNKNOWN }

    enum PlayerStyle { DEFAULT, MINIMAL }

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }
}
