package com.dravevel.mvvm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Starts [cls] from [context]; from a context that is not an activity (the Application) in a new task. */
internal fun startScreen(context: Context, cls: Class<out Activity>) {
    val intent = Intent(context, cls)
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
