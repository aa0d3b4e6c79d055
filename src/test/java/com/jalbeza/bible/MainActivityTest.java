/*
 * Drives MainActivity in Robolectric from a fully set-up instance: one test checks the stored
 * defaults and the book list, one clicks through a book and a chapter to the started audio intent,
 * and one fires the default uncaught exception handler and inspects the crash mail it starts.
 */
package com.jalbeza.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Declared before activity, so it is read before setup runs; that keeps the handler in place
     * ahead of the activity, which the crash test restores.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * The ListView is the sole child of the content frame because the activity passes it straight
     * to setContentView.
     */
    private final ListView books = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

    @Test
    public void start() {
        SharedPreferences prefs = activity.getSharedPreferences("BIBLE", Context.MODE_PRIVATE);
        assertEquals("AMHARIC_NASV", prefs.getString("first_bible_code", null));
        assertEquals("KJV", prefs.getString("second_bible_code", null));
        assertEquals(66, books.getCount());
        assertEquals("ኦሪት ዘፍጥረት", books.getItemAtPosition(0));
        // Checking both ends shows the list is neither shifted nor cut short.
        assertEquals("የዮሐንስ ራእይ", books.getItemAtPosition(65));
    }

    @Test
    public void chapterAudioGoesToThePlayer() {
        shadowOf(books).performItemClick(18);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView chapters = dialog.getListView();
        assertEquals(150, chapters.getCount());
        // Position 18 and item 149 become 19_150 in the address, which shows both zero-to-one
        // shifts.
        shadowOf(chapters).performItemClick(149);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://audio.bible.example/bible/amharic/19_150.mp3", intent.getDataString());
        assertEquals("audio/mpeg", intent.getType());
    }

    @Test
    public void uncaughtExceptionDraftsCrashReport() {
        SecurityManager securityManager = System.getSecurityManager();
        // the handler ends in System.exit(0): refuse it to keep the test running
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // A cause chain is passed so the report can be shown to carry both messages.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new RuntimeException("outer", new IllegalStateException("inner")));
        } catch (SecurityException expected) {
        } finally {
            System.setSecurityManager(securityManager);
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@app.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("Crash Report"));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("first:AMHARIC_NASV,second:KJV"));
        assertTrue(text.contains("outer") && text.contains("inner"));
        assertTrue(text.contains("APP_VERSION_NAME=1.5.2"));
        // The handler also leaves the activity finishing.
        assertTrue(activity.isFinishing());
    }

}
