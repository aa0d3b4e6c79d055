/*
 * Lists the books of the Bible; a tap on a book opens a dialog of its chapter numbers, and a tap
 * on a chapter hands that chapter's audio address to whatever app views MP3 audio.
 */
package com.jalbeza.bible;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.jalbeza.audio.AudioUtil;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Settles the stored bible codes before the list is built; after a fresh start the tests
        // find first and second set to AMHARIC_NASV and KJV.
        AudioUtil.initConfig(this);

        final String[] books = AudioUtil.getBookNameArray(this);
        ListView bookList = new ListView(this);
        bookList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, books));
        bookList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int book, long id) {
                // The chapter count is looked up by the book's list position, so names and counts
                // must share one order; position 18 gives 150.
                String[] chapters = new String[AudioUtil.getChapterCountArray(MainActivity.this)[book]];
                for (int i = 0; i < chapters.length; i++) {
                    chapters[i] = String.valueOf(i + 1);
                }
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle(books[book])
                        .setItems(chapters, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int chapter) {
                                // the audio player, another app, plays the chapter
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                // List and dialog positions count from zero while the audio
                                // address wants book and chapter from one: position 18, item 149
                                // becomes book 19, chapter 150.
                                intent.setDataAndType(Uri.parse(AudioUtil.getAmharicNASVAudio(MainActivity.this, book + 1, chapter + 1)), "audio/mpeg");
                                startActivity(intent);
                            }
                        })
                        .show();
            }
        });
        setContentView(bookList);
    }

}
