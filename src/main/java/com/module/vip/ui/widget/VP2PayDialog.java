package com.module.vip.ui.widget;

import android.content.Context;

/** The UI2/UI5 pay dialog (VP2 and VP5 home); it shows VPPayDialog's layout until those screens get their own. */
public class VP2PayDialog extends VPPayDialog {
    public VP2PayDialog(Context context) {
        super(context);
    }
}
