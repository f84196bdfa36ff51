/*
 * Checks the video list and the YouTube player screen, judging the player by the calls that the
 * stub YouTubePlayerView logs under tag YouTubePlayer. The first test taps the video at position 1
 * with a resume position set, expects cue, style, play, seek and play in that order, then tries a
 * typed seek. The second test feeds an initialization failure straight into the activity and reads
 * its toast.
 */
package com.renrera.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.renrera.academy.Activities.MainActivity3;
import com.renrera.academy.Activities.activity_playf;
import com.renrera.academy.Activities.activity_video;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class VideoTest extends PortalTest {

    /**
     * Gathers the message of each entry logged under the stub player's tag, in log order, so a
     * test can compare against the exact sequence of player calls.
     */
    private static List<String> playerCalls() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("YouTubePlayer")) {
            calls.add(item.msg);
        }
        return calls;
    }

    @Test
    public void aTappedVideoIsCuedPlayedFromCurrentposAndSeeksToWholeSeconds() throws Exception {
        activity_video videos = open(R.id.videos, activity_video.class);
        await(3000);
        GridView grid = videos.findViewById(R.id.grid);
        // Picasso batches what it loaded for 200 ms before handing it to the main looper.
        await(300);
        await(0);
        assertNotNull(((ImageView) grid.getChildAt(1)).getDrawable());

        // The 4000 ms stored before the tap is expected back as seekToMillis 4000 after the first
        // play.
        MainActivity3.currentpos = 4000;
        tap(videos, 1);
        activity_playf player = next(videos, activity_playf.class);
        await(0);
        assertEquals(List.of("initialize " + player.getString(R.string.youkey), "cueVideo zL4kP5nR6aB",
                "setPlayerStyle MINIMAL", "play", "seekToMillis 4000", "play"), playerCalls().subList(0, 6));

        // A seek with an empty box goes nowhere.
        EditText seekTo = player.findViewById(R.id.seek_to_text);
        player.findViewById(R.id.seek_to_button).performClick();
        seekTo.setText("90");
        player.findViewById(R.id.seek_to_button).performClick();
        // The 90 typed in the box counts as seconds: 90 × 1000 gives seekToMillis 90000.
        assertTrue(playerCalls().contains("seekToMillis 90000"));
    }

    @Test
    public void anUnrecoverablePlayerErrorIsToldByName() {
        activity_playf player = Robolectric.buildActivity(activity_playf.class).setup().get();
        // INTERNAL_ERROR is the stub's non-recoverable result, and the expected toast carries its
        // enum name.
        player.onInitializationFailure(null, YouTubeInitializationResult.INTERNAL_ERROR);
        assertEquals("Error initializing the player: INTERNAL_ERROR", ShadowToast.getTextOfLatestToast());
    }
}
