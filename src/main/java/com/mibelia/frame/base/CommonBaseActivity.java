package com.mibelia.frame.base;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.trello.rxlifecycle4.components.support.RxAppCompatActivity;

import org.greenrobot.eventbus.EventBus;

import unnamed.StatusBarUtils;

/**
 * Plain VIP activity: lays out under a transparent status bar when immersive, sets dark or light status icons, and
 * posts a sticky ScreenshotEvent when a screenshot is added to the media store while it is in front.
 */
public class CommonBaseActivity extends RxAppCompatActivity {

    private final ContentObserver screenshotObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            if (isScreenshot(uri)) {
                EventBus.getDefault().postSticky(new ScreenshotEvent());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isImmersive()) {
            StatusBarUtils.INSTANCE.makeLayoutImmerseStatusBar(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true,
                screenshotObserver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getContentResolver().unregisterContentObserver(screenshotObserver);
    }

    /** Whether the content lays out under a transparent status bar. */
    public boolean isImmersive() {
        return false;
    }

    /** Dark status-bar icons (for a light page) or light ones. */
    public void setStatusHintDark(boolean dark) {
        StatusBarUtils.INSTANCE.setStatusBarTextColor(this, dark);
    }

    /** A new image whose name or path says it is a screenshot. */
    private boolean isScreenshot(Uri uri) {
        if (uri == null) {
            return false;
        }
        try (Cursor cursor = getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DISPLAY_NAME},
                null, null, null)) {
            return cursor != null && cursor.moveToFirst()
                    && String.valueOf(cursor.getString(0)).toLowerCase().contains("screenshot");
        } catch (RuntimeException e) {
            return false;
        }
    }
}
