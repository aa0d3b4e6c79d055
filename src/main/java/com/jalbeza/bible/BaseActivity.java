/*
 * Turns any uncaught exception into a prefilled crash-report email and then ends the process.
 * onCreate registers the handler for all threads. The handler puts the two bible codes from the
 * "BIBLE" preferences, the cause chain from getStackTrace and the device details from getPhoneInfo
 * into the message body before it launches the mail app.
 */
package com.jalbeza.bible;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;
import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    /**
     * The default handler is process-wide, so each new subclass instance replaces the one set
     * before it; crashes before any such activity is created are not routed here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup handler for uncaught exceptions.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
            }
        });
    }

    /**
     * Reads the same preference keys that AudioUtil.initConfig maintains; either may be null,
     * which then appears as the text null in the report.
     */
    private void handleUncaughtException(Thread thread, Throwable e) {
        SharedPreferences prefs = getSharedPreferences("BIBLE", Context.MODE_PRIVATE);
        String first = prefs.getString("first_bible_code", null);
        String second = prefs.getString("second_bible_code", null);

        // ACTION_SENDTO with a mailto URI limits the choice to email apps.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:support@app.example"));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, getPackageName() + " Crash Report");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "The app crashed, but a report will be sent to developer to help fix the issue !\n\n" + "first:" + first + ",second:" + second + "\n\n" + getStackTrace(null, e) + "\n" + getPhoneInfo() + "\n\n" + "The email will be sent to app developer. Please do not remove the above content.");
        // The mail app must be launched before the process is killed, since no code after
        // killProcess runs; System.exit is a further stop in case the kill does not end the
        // process at once.
        startActivity(emailIntent);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    /**
     * Lollipop and later carry the read grant as an intent flag; older versions need an explicit
     * grant to the target package for each listed Uri.
     */
    private void grantPermission(Context context, Intent intent, String packageName, List<Uri> uris) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            for (Uri uri : uris) {
                context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }
    }

    private String getStackTrace(final String title, final Throwable throwable) {
        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);

        // A null or empty title is left out; the crash handler passes null, so its traces start
        // directly with the exception.
        if (title != null && !TextUtils.isEmpty(title)) {
            printWriter.println(title);
        }
        Throwable cause = throwable;
        // Walks the getCause chain, printing each throwable in turn until the root cause is
        // reached.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        final String stacktraceAsString = result.toString();
        printWriter.close();

        return stacktraceAsString;
    }

    /**
     * Builds newline-separated KEY=value lines from the display metrics, the default locale, Build
     * fields and the app version name; each line begins with a newline, so the result starts with
     * one.
     */
    public String getPhoneInfo() {
        StringBuilder info = new StringBuilder();

        // Screen size
        info.append("\nSCREEN_WIDTH=" + getResources().getDisplayMetrics().widthPixels + " SCREEN_HEIGHT=" + getResources().getDisplayMetrics().heightPixels);
        // Locale
        info.append("\nCOUNTRY=" + Locale.getDefault().getCountry() + " LANGUAGE=" + Locale.getDefault().getLanguage());
        // BUILD
        info.append("\nMANUFACTURER=" + android.os.Build.MANUFACTURER);
        info.append("\nPRODUCT=" + Build.PRODUCT);
        info.append("\nBRAND=" + Build.BRAND);
        // 机型
        info.append("\nMODEL=" + Build.MODEL);
        // 主板
        info.append("\nBOARD=" + Build.BOARD + "\nDEVICE=" + Build.DEVICE + "\nFINGERPRINT=" + Build.FINGERPRINT);
        // 硬件名称
        info.append("\nHARDWARE=" + Build.HARDWARE + "\nHOST=" + Build.HOST + "\nDISPLAY=" + Build.DISPLAY + "\nDEVICEID=" + Build.ID);
        info.append("\nUSER=" + Build.USER + "\nSERIAL=" + Build.SERIAL + "\nSDK_INT=" + Build.VERSION.SDK_INT + "\nANDROID_VERSION=" + Build.VERSION.RELEASE);
        info.append("\nAPP_VERSION_NAME=" + BuildConfig.VERSION_NAME);
        return info.toString();
    }
}
