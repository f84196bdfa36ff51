/*
 * Runs the notes image upload end to end against PortalServer. It presses upload with nothing
 * picked, picks an image through the chooser, chooses a class in the popup, types a description
 * and uploads. It then reads the saved row back from notes.php and checks the stored file.
 */
package com.renrera.academy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.renrera.academy.File.activity_image;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import server.PortalServer;

public class NotesImageTest extends PortalTest {

    @Test
    public void aPickedImageIsUploadedWithItsClassAndDescription() throws Exception {
        activity_image screen = open(R.id.notesimage, activity_image.class);
        screen.findViewById(R.id.upload).performClick();
        // Pressing upload before any pick only gives this toast.
        assertEquals("Select an image first", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.buttonLoadPicture).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The chooser carries the actual pick intent in EXTRA_INTENT.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // The path is resolved against the test's working directory.
        Uri image = Uri.fromFile(new File("stubs/portal/files/thumbs/light.png").getAbsoluteFile());
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(image));
        assertNotNull(((ImageView) screen.findViewById(R.id.imgView)).getDrawable());
        // The picked uri's text lands in txtimage, and the saved row's notes field is later
        // expected to hold the same text.
        assertEquals(image.toString(), ((EditText) screen.findViewById(R.id.txtimage)).getText().toString());

        screen.findViewById(R.id.txtclass).performClick();
        PopupWindow popup = shadowOf(screen.getApplication()).getLatestPopupWindow();
        RadioGroup classes = popup.getContentView().findViewById(R.id.radioGroup);
        // Child 3 of the radio group gives "Class 9", and choosing it closes the popup.
        classes.getChildAt(3).performClick();
        assertEquals("Class 9", ((EditText) screen.findViewById(R.id.txtclass)).getText().toString());
        assertFalse(popup.isShowing());

        ((EditText) screen.findViewById(R.id.txtdescr)).setText("Optics diagram");
        screen.findViewById(R.id.upload).performClick();
        // await(0) sleeps one real second so the upload can reach the server, then runs pending
        // main-thread work without moving the clock.
        await(0);
        assertEquals("Image Uploaded Successfully", ShadowToast.getTextOfLatestToast());

        // "+" stands for a space in the query, so this asks for rows with class "Class 9" and
        // description "Optics diagram".
        List<Map<String, String>> rows = new Gson().fromJson(new String(new URL(Common.PORTAL
                + "notes.php?classs=Class+9&descr=Optics+diagram").openStream().readAllBytes()), List.class);
        assertEquals(image.toString(), rows.get(0).get("notes"));
        byte[] stored = Files.readAllBytes(new File(PortalServer.UPLOADS, rows.get(0).get("image")).toPath());
        // The row's image field names a file in PortalServer.UPLOADS. That file must hold more
        // than two bytes and begin with the two fixed bytes checked here.
        assertTrue(stored.length > 2 && stored[0] == (byte) 0xFF && stored[1] == (byte) 0xD8);
    }
}
