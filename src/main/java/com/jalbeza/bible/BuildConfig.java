package com.jalbeza.bible;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalbeza.bible.amharic";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "amharic_free";
  public static final int VERSION_CODE = 8;
  public static final String VERSION_NAME = "1.5.2";
  public static final String BANNER_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
  public static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000001";
  public static final String ADMOB_OPEN_ID = "ca-app-pub-0000000000000000/0000000002";
  public static final boolean AUDIO_FREE = true;
  public static final String DATABASE_NAME = "amharic_20190529.db";
  public static final String EMAIL_SUBJECT = "[Android]Suggestions for Free Amharic Bible";
  public static final boolean HAS_AUDIO = true;
  public static final boolean HAS_TTS = false;
  public static final boolean IS_BILINGUAL = true;
  public static final boolean IS_CATHOLIC = false;
  public static final boolean IS_PAID = false;
  public static final String LOCAL_LANGUAGE = "Amharic";
  public static final String LOCAL_LANGUAGE_ABBR = "አማርኛ";
  public static final String LOCAL_ORDER_BY = "rowid";
  public static final boolean LOCAL_SEARCH_FTS = false;
  public static final String LOCAL_STORAGE_PATH = "bibleAmharic";
  public static final String LOCAL_TABLE_NAME = "verse_amharic";
  public static final boolean NEED_ENGLISH = true;
  public static final String NEW_TESTAMENT = "አዲስ ኪዳን";
  public static final String NEW_TESTAMENT_SECOND = "New Testament";
  public static final String OLD_TESTAMENT = "ብሉይ ኪዳን";
  public static final String OLD_TESTAMENT_SECOND = "Old Testament";
}
