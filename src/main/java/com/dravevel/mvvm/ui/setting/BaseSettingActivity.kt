/*
 * Builds the settings page once in onCreate. The version line is filled from AppUtils.getVersion,
 * which gives "" when the version is unknown. The logout row's visibility is fixed at that moment
 * from the stored token.
 */
package com.dravevel.mvvm.ui.setting

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dravevel.mvvm.R
import com.dravevel.mvvm.network.interceptor.AppUtils
import com.dravevel.mvvm.ui.login.UserManager
import com.dravevel.mvvm.ui.startScreen
import org.greenrobot.eventbus.EventBus
import unnamed.LoginOutEvent

/** Settings: the app version and, for a signed-in user, logout (clears UserManager, posts LoginOutEvent). */
class BaseSettingActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startSelf(context: Context) {
            startScreen(context, BaseSettingActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_setting)
        findViewById<TextView>(R.id.base_title)!!.setText(R.string.base_setting_title)
        findViewById<TextView>(R.id.base_setting_version)!!.text = getString(R.string.base_setting_version, AppUtils.getVersion())
        val logout = findViewById<View>(R.id.base_setting_logout)!!
        // An empty token string means nobody is signed in. Visibility is decided only here, when
        // the page is created.
        logout.visibility = if (UserManager.getInstance().userToken.isEmpty()) View.GONE else View.VISIBLE
        logout.setOnClickListener {
            // The stored values are cleared before the event is posted, so listeners already find
            // no token or phone.
            UserManager.getInstance().clear()
            EventBus.getDefault().post(LoginOutEvent())
            finish()
        }
    }
}
