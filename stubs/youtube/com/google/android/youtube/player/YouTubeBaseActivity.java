/*
 * Stand-in for the YouTube Android Player API's YouTubeBaseActivity (that library is served by no
 * registry here and needs the YouTube app). A plain Activity that hosts a YouTubePlayerView.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
