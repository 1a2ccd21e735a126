/*
 * Launches the app's launcher activity under Robolectric as a manual tool driven by the system
 * properties phone, template and png. When the server starts here and a phone is given, signIn
 * fetches a code and then a token over HTTP and stores the token. The template is then written to
 * HOME_TEMPLATE, so the first screen reads both settings. The launcher screen is built first, and
 * each started screen other than a PermissionActivity replaces it. The last one built has its
 * on-screen texts printed, along with those of any showing dialog, and can be saved as a PNG.
 */
package com.priretro.mvvm;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.AppServer;
import unnamed.UserInfoManager;
import java.io.IOException;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the device: starts the app under Robolectric with the template given as -Dtemplate (stored as the
 * HOME_TEMPLATE preference first), prints the visible texts of the window, and with -Dpng=PATH saves the window as a
 * PNG. It asserts nothing; the README shows the command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A null server means one was already listening on the port, as the message says; sign-in
        // is then skipped, since codeOf needs the handle.
        AppServer server = TestServer.start();
        System.out.println(server == null ? "App server already running on port " + TestServer.PORT
                : "Started the app server stand-in on port " + TestServer.PORT);
        String phone = System.getProperty("phone", "");
        if (!phone.isEmpty() && server != null) {
            signIn(server, phone);
        }
        String template = System.getProperty("template", "");
        if (!template.isEmpty()) {
            SPUtils.getInstance().put("HOME_TEMPLATE", template);
        }
        System.out.println("Application started: " + app.getClass().getName()
                + (template.isEmpty() ? "" : ", HOME_TEMPLATE=" + template));
        // Null when the manifest declares no launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launch == null) {
            System.out.println("The manifest declares no launcher activity: only the Application started.");
            return;
        }
        Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Idling the main looper runs the launcher's posted work, including any hand-over start,
        // before started intents are read.
        shadowOf(Looper.getMainLooper()).idle();
        // A DC_VIP* template hands over to the VIP module's route; its screen is shown instead (the permission
        // request it starts aside).
        Intent next;
        // Each screen built may start more screens, which later passes pick up; the loop ends when
        // no started intent remains or one has no component.
        while ((next = shadowOf(app).getNextStartedActivity()) != null && next.getComponent() != null) {
            if (!next.getComponent().getClassName().endsWith("PermissionActivity")) {
                cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(cls, next).setup().get();
                // Fifty rounds of idling with 100 ms sleeps give background answers about 5
                // seconds to be posted and handled.
                for (int i = 0; i < 50; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(100);
                }
            }
        }
        // activity is the last non-permission screen built, or the launcher if none was started.
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + cls.getSimpleName() + ":");
        printTexts(root, "  ");
        // Only the latest dialog is printed, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            printTexts(dialog.getWindow().getDecorView(), "  ");
        }
        String png = System.getProperty("png", "");
        if (!png.isEmpty()) {
            savePng(root, png);
            System.out.println("Saved " + png);
        }
    }

    /** With -Dphone, signs the phone in at the stand-in (code, then token) and stores the token as the VIP sign-in does. */
    private static void signIn(AppServer server, String phone) throws IOException {
        post("/vip/user/getAppSendYzm?mobileNo=" + phone);
        // The token is the first "token":"..." value in the login reply; with no match nothing is
        // stored and nothing is printed.
        Matcher token = Pattern.compile("\"token\":\"([^\"]+)\"")
                .matcher(post("/vip/user/yzmLogin?mobileNo=" + phone + "&yzm=" + server.vip().codeOf(phone)));
        if (token.find()) {
            UserInfoManager.getInstance().setUserToken(token.group(1));
            System.out.println("Signed in at the stand-in: " + phone);
        }
    }

    private static String post(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.PORT + path).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Prints the texts of the views that are on screen (shown, and not scrolled or paged out of the window). */
    private static void printTexts(View view, String indent) {
        // A false getGlobalVisibleRect means no part of the view lies in the window, so scrolled
        // or paged-out views and all their children are skipped.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Views with empty text print nothing, but their children are still visited.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // The indent is passed down unchanged, so the output stays flat rather than
                // nested.
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    private static void savePng(View root, String path) throws IOException {
        // Falls back to 1080 by 1920 when the root has not been laid out and reports 0.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
