package com.module.vip.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.CommonBaseActivity;
import com.mibelia.frame.utils.SharedPrefs;

import unnamed.AppMetaUtils;
import unnamed.Navigator;
import unnamed.UserSession;

/**
 * The matching page (/vp/matching), opened by the me tab's exclusive entry until the user was matched: stores
 * MATCHING&lt;mobile&gt;, so the entry goes straight to the exclusive list afterwards, and goes on to that list.
 */
@Route(path = "/vp/matching")
public class VPMatchingActivity extends CommonBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("正在为您匹配专属资金通道…");
        text.setGravity(Gravity.CENTER);
        setContentView(text);
        UserSession.getUser(getApplication(), this, user -> {
            SharedPrefs.getInstance().put("MATCHING" + user.getMobileNo(), true);
            Navigator.navigationURL("DC_VIP105".equals(AppMetaUtils.getMetaDataFromApp()) ? "/vp/exclusive5" : "/vp/exclusive2");
            finish();
        });
    }
}
