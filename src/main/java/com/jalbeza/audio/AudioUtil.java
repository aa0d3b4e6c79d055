/*
 * Supplies configuration defaults and lookup data for audio playback of the Amharic bible.
 * initConfig keeps the two bible codes in the private "BIBLE" preferences pointing at keys present
 * in AudioLink.bibleMap, falling back to AMHARIC_NASV and KJV. The other methods build a chapter
 * audio URL and return the book names and chapter counts.
 */
package com.jalbeza.audio;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalbeza.util.Util;

import java.text.DecimalFormat;
import java.util.Iterator;

public class AudioUtil {

    /**
     * Run this before reading the codes. On first launch both defaults are written; later, each
     * stored code not found among the map keys is replaced, and a missing second code stays
     * missing.
     */
    public static void initConfig(Context ctx) {
        SharedPreferences prefs = ctx.getSharedPreferences("BIBLE", Context.MODE_PRIVATE);
        String first_bible_code = prefs.getString("first_bible_code", null);
        if (first_bible_code == null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("first_bible_code", "AMHARIC_NASV");
            editor.putString("second_bible_code", "KJV");
            editor.commit();
        } else {
            // make sure code availability
            String second_bible_code = prefs.getString("second_bible_code", null);
            boolean firstAvailable = false;
            boolean secondAvailable = false;
            // A linear scan over the keys; an empty map marks the first code, and any stored
            // second code, as unavailable.
            Iterator<String> it = AudioLink.bibleMap.keySet().iterator();
            while (it.hasNext()) {
                String bibleCode = it.next();
                if (bibleCode.equals(first_bible_code)) {
                    firstAvailable = true;
                }
                if (second_bible_code != null && bibleCode.equals(second_bible_code)) {
                    secondAvailable = true;
                }
            }
            if (firstAvailable == false) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("first_bible_code", "AMHARIC_NASV");
                editor.commit();
            }
            if (second_bible_code != null && secondAvailable == false) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("second_bible_code", "KJV");
                editor.commit();
            }
        }
    }

    /**
     * Zero-pads both numbers to at least two digits: book 1, chapter 5 gives 01_05.mp3, while book
     * 19, chapter 119 gives 19_119.mp3, since longer values are not cut.
     */
    public static String getAmharicNASVAudio(Context ctx, Integer book, Integer chapter) {
        DecimalFormat df = new DecimalFormat("00");
        String b = df.format(book);
        String c = df.format(chapter);
        return "http://audio.bible.example/bible/amharic/" + b + "_" + c + ".mp3";
    }

    /**
     * Hands back the shared static array itself, so a caller that writes into it changes it for
     * every later caller.
     */
    public static int[] getChapterCountArray(Context ctx) {
        return Util.PROTESTANT_CHAPTER_COUNT_ARRAY;
    }

    /**
     * Builds a fresh 66-entry array of book names on each call, so callers may modify their own
     * array.
     */
    public static String[] getBookNameArray(Context ctx) {
        return new String[] {"ኦሪት ዘፍጥረት","ኦሪት ዘጸአት","ኦሪት ዘሌዋውያን","ኦሪት ዘኍልቍ","ኦሪት ዘዳግም",
                "መጽሐፈ ኢያሱ","መጽሐፈ መሣፍንት","መጽሐፈ ሩት","1ኛ ሳሙኤል","2ኛ ሳሙኤል",
                "1ኛ ነገሥት","2ኛ ነገሥት","1ኛ ዜና መዋዕል","2ኛ ዜና መዋዕል","መጽሐፈ ዕዝራ",
                "መጽሐፈ ነህምያ","መጽሐፈ አስቴር","መጽሐፈ ኢዮብ","መዝሙረ ዳዊት","መጽሐፈ ምሳሌ",
                "መጽሐፈ መክብብ","መኃልየ መኃልይ","ትንቢተ ኢሳይያስ","ትንቢተ ኤርምያስ","ሰቆቃወ ኤርምያስ",
                "ትንቢተ ሕዝቅኤል","ትንቢተ ዳንኤል","ትንቢተ ሆሴዕ","ትንቢተ ኢዮኤል","ትንቢተ አሞጽ",
                "ትንቢተ አብድዩ","ትንቢተ ዮናስ","ትንቢተ ሚክያስ","ትንቢተ ናሆም","ትንቢተ ዕንባቆም",
                "ትንቢተ ሶፎንያስ","ትንቢተ ሐጌ","ትንቢተ ዘካርያስ","ትንቢተ ሚልክያስ","የማቴዎስ ወንጌል",
                "የማርቆስ ወንጌል","የሉቃስ ወንጌል","የዮሐንስ ወንጌል","የሐዋርያት ሥራ","ወደ ሮሜ",
                "1ኛ ቆሮንቶስ","2ኛ ቆሮንቶስ","ወደ ገላትያ","ወደ ኤፌሶን","ወደ ፊልጵስዩስ",
                "ወደ ቆላስይስ","1ኛ ተሰሎንቄ","2ኛ ተሰሎንቄ","1ኛ ጢሞቴዎስ","2ኛ ጢሞቴዎስ",
                "ወደ ቲቶ","ወደ ፊልሞና","ወደ ዕብራውያን","የያዕቆብ መልእክት","1ኛ ጴጥሮስ",
                "2ኛ ጴጥሮስ","1ኛ ዮሐንስ","2ኛ ዮሐንስ","3ኛ ዮሐንስ","የይሁዳ መልእክት",
                "የዮሐንስ ራእይ"};
    }

}
