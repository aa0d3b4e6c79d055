/*
 * Checks how initConfig repairs stored bible codes that bibleMap does not offer, reading the same
 * private preferences file before and after the call.
 */
package com.jalbeza.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AudioUtilTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = ctx.getSharedPreferences("BIBLE", Context.MODE_PRIVATE);

    @Test
    public void unknownFirstCodeIsResetAndAbsentSecondStaysAbsent() {
        prefs.edit().putString("first_bible_code", "GONE").commit();
        AudioUtil.initConfig(ctx);
        assertEquals("AMHARIC_NASV", prefs.getString("first_bible_code", null));
        // An unknown first code falls back to AMHARIC_NASV, while a second code that was never
        // stored is not created.
        assertNull(prefs.getString("second_bible_code", null));
    }

    @Test
    public void unknownSecondCodeIsResetAndHeldFirstStays() {
        prefs.edit().putString("first_bible_code", "KJV").putString("second_bible_code", "GONE").commit();
        AudioUtil.initConfig(ctx);
        assertEquals("KJV", prefs.getString("first_bible_code", null));
        // An unknown second code is replaced by the first code, here KJV, rather than by a fixed
        // default, and a valid first code is left alone.
        assertEquals("KJV", prefs.getString("second_bible_code", null));
    }

}
