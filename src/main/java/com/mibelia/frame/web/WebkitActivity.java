package com.mibelia.frame.web;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravevel.mvvm.ui.baseweb.BaseSimpleWebActivity;

/** The framework's web page (/base/webkit): the string extras title and url, shown by the app's simple web page. */
@Route(path = "/base/webkit")
public class WebkitActivity extends BaseSimpleWebActivity {
}
