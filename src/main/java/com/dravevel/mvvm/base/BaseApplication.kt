package com.dravevel.mvvm.base

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.tencent.smtt.export.external.TbsCoreSettings
import com.tencent.smtt.sdk.QbSdk

/**
 * Keeps the application for the context-free helpers (SPUtils, UserManager, the Room singletons, AppUtils) and sets
 * up utilcode, ARouter and the X5 web core.
 */
open class BaseApplication : Application() {

    companion object {
        @JvmStatic
        lateinit var instance: BaseApplication
            private set

        /** Route tables that arouter-compiler generates: ARouter's own, and this app's (AROUTER_MODULE_NAME=app). */
        private val ROUTE_MODULES = listOf("arouterapi", "app")
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        Utils.init(this)
        initRouter()
        // The X5 core loads through the dex loader service; without a core the X5 views wrap the system WebView.
        QbSdk.initTbsSettings(mapOf<String, Any>(
                TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER to true,
                TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE to true))
    }

    /**
     * Registers the generated route tables by name, as the arouter-register build plugin would; ARouter then skips
     * its dex scan, which finds nothing outside an APK.
     */
    private fun initRouter() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (module in ROUTE_MODULES) {
            for (table in listOf("Root", "Providers", "Interceptors")) {
                val name = "com.alibaba.android.arouter.routes.ARouter\$\$$table\$\$$module"
                // A module without routes of a kind has no such table.
                if (runCatching { Class.forName(name) }.isSuccess) {
                    register.invoke(null, name)
                }
            }
        }
        ARouter.init(this)
    }
}
