package com.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.AppServer;
import unnamed.UserInfoManager;

/** The VIP tests' way in: a phone signed in at the stand-in, the main screen MainActivity hands over to, its tabs' pages, and taps on the shown texts. */
final class VipScreens {
    private VipScreens() {
    }

    /** Signs the phone in at the stand-in (code, then token) and stores the token as the sign-in does. */
    static String signIn(AppServer server, String phone) throws IOException {
        call("POST", "/vip/user/getAppSendYzm?mobileNo=" + phone, null);
        Matcher token = Pattern.compile("\"token\":\"([^\"]+)\"").matcher(
                call("POST", "/vip/user/yzmLogin?mobileNo=" + phone + "&yzm=" + server.vip().codeOf(phone), null));
        assertTrue(token.find());
        UserInfoManager.getInstance().setUserToken(token.group(1));
        return token.group(1);
    }

    /** The stand-in's answer to the call, as the user of the token (null: no user). */
    static String call(String method, String path, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.PORT + path).openConnection();
        connection.setRequestMethod(method);
        if (token != null) {
            connection.setRequestProperty("token", token);
        }
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** MainActivity with the template hands over to /app/main; the VIP main screen it starts. */
    static VIPMainActivity main(String template) throws InterruptedException {
        Launch.main(template, true);
        return started(VIPMainActivity.class);
    }

    /** The view of the main screen's tab page of that class. */
    static View page(VIPMainActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The next screen started (past the permission request of the main screen), which must be of that class. */
    static Intent startedIntent(Class<? extends Activity> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(Launch.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && !next[0].getComponent().getClassName().endsWith("PermissionActivity")));
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    static <T extends Activity> T started(Class<T> screen) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, startedIntent(screen)).setup().get();
        Launch.idle();
        return activity;
    }

    /** The first shown view under root showing the text, root laid out tall enough for a whole page first. */
    static TextView find(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return search(root, text);
    }

    private static TextView search(View view, String text) {
        if (view instanceof TextView && view.isShown() && (text.contentEquals(((TextView) view).getText())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = search(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the text under root and taps its nearest clickable view. */
    static void tap(View root, String text) throws InterruptedException {
        assertTrue(text, Launch.until(() -> tapShown(root, text)));
        Launch.idle();
    }

    /**
     * Taps the text under root (root null: only waits) until that screen is among the screens started, as a user taps
     * again while the page still loads; the screens started before it are passed over.
     */
    static Intent tapUntil(View root, String text, Class<? extends Activity> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        assertTrue(screen.getSimpleName(), Launch.until(() -> {
            if (root != null) {
                tapShown(root, text);
            }
            while ((next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (screen.getName().equals(next[0].getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        }));
        return next[0];
    }

    /** {@link #tapUntil}, and the screen started. */
    static <T extends Activity> T tapUntilStarted(View root, String text, Class<T> screen) throws InterruptedException {
        T activity = Robolectric.buildActivity(screen, tapUntil(root, text, screen)).setup().get();
        Launch.idle();
        return activity;
    }

    /** Taps the nearest clickable view of the text under root, if it is shown. */
    static boolean tapShown(View root, String text) {
        View view = find(root, text);
        while (view != null && !view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        if (view != null) {
            view.performClick();
        }
        return view != null;
    }
}
