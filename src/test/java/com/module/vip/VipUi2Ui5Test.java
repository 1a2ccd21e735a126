package com.module.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.module.vip.ui.activity.VPProductWebActivity;
import com.priretro.mvvm.Launch;
import com.priretro.mvvm.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.AppServer;
import unnamed.UserInfoManager;

/** DC_VIP102 (UI2) and DC_VIP105 (UI5) through MainActivity with the stand-in: the tabs and the home's products. */
@RunWith(RobolectricTestRunner.class)
public class VipUi2Ui5Test {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        Launch.freshInstall();
        server = TestServer.start();
    }

    private static String post(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + TestServer.PORT + path).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Signs in at the stand-in, starts MainActivity with the template and the VIP main screen it hands over to. */
    static VIPMainActivity start(AppServer server, String template) throws Exception {
        String phone = "13800002222";
        post("/vip/user/getAppSendYzm?mobileNo=" + phone);
        Matcher token = Pattern.compile("\"token\":\"([^\"]+)\"")
                .matcher(post("/vip/user/yzmLogin?mobileNo=" + phone + "&yzm=" + server.vip().codeOf(phone)));
        assertTrue(token.find());
        UserInfoManager.getInstance().setUserToken(token.group(1));
        Launch.main(template, true);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VIPMainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(VIPMainActivity.class, next).setup().get();
    }

    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The tab titles in order; then a tap on the home's product reports it and opens its page. */
    private void tabsAndHomeProduct(String template, String tabs, String product, String id) throws Exception {
        VIPMainActivity activity = start(server, template);
        CommonTabLayout bar = activity.findViewById(R.id.bottom_bar);
        String titles = "";
        for (int i = 0; i < bar.getTabCount(); i++) {
            titles += bar.getTitleView(i).getText() + " ";
        }
        assertEquals(tabs, titles);
        View home = activity.getSupportFragmentManager().getFragments().get(0).requireView();
        assertTrue(Launch.until(() -> find(home, product) != null));
        View row = find(home, product);
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        // The stand-in is shared by the whole suite: the tap counts against the clicks it already holds.
        int clicks = server.vip().clicksOf(id);
        row.performClick();
        assertTrue(Launch.until(() -> server.vip().clicksOf(id) == clicks + 1));
        Intent[] page = new Intent[1];
        assertTrue(Launch.until(() -> (page[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && !page[0].getComponent().getClassName().endsWith("PermissionActivity")));
        assertEquals(VPProductWebActivity.class.getName(), page[0].getComponent().getClassName());
        assertTrue(page[0].getStringExtra("url").endsWith("/vip/page/" + id));
    }

    @Test
    public void dcVip102ShowsHomeVipMeAndAHomeProductOpensItsPage() throws Exception {
        tabsAndHomeProduct("DC_VIP102", "首页 VIP 我的 ", "小额速借", "2003");
    }

    @Test
    public void dcVip105ShowsHomeLoansVipMeAndAHomeProductOpensItsPage() throws Exception {
        tabsAndHomeProduct("DC_VIP105", "首页 贷款 VIP 我的 ", "小额速借", "2003");
    }
}
