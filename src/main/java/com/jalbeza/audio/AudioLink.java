package com.jalbeza.audio;

import java.util.LinkedHashMap;
import java.util.Map;

public class AudioLink {

    // bible code -> name, the codes on offer
    public static Map<String, String> bibleMap = new LinkedHashMap<String, String>();

    static {
        bibleMap.put("AMHARIC_NASV", "Amharic NASV");
        bibleMap.put("KJV", "King James Version");
    }

}
