/*
 * Hosts VP2ProductFragment in the window's content view, with no layout of its own.
 */
package com.module.vip.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.mibelia.frame.base.CommonBaseActivity;
import com.module.vip.ui.fragment.VP2ProductFragment;

/** The UI2 product page (/vp/product2, the me tab's more-products command): it hosts VP2ProductFragment. */
@Route(path = "/vp/product2")
public class VP2ProductActivity extends CommonBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore, the fragment manager has already recreated the fragment, so adding it
        // only on a fresh start keeps a single copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new VP2ProductFragment()).commit();
        }
    }
}
