/*
 * Click handler for one indicator tab; it moves the adapter's shared ViewPager to the page at the
 * index this tab was built with.
 */
package com.module.vip.ui.fragment;

import android.view.View;

class TabClickListener implements View.OnClickListener {

    final TabIndicatorAdapter adapter;
    final int index;

    TabClickListener(TabIndicatorAdapter adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        adapter.viewPager.setCurrentItem(index);
    }

}
