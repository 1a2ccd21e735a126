package com.dravevel.mvvm.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

/** Starts [cls] from [context]; from a context that is not an activity (the Application) in a new task. */
internal fun startScreen(context: Context, cls: Class<out Activity>) {
    startScreen(context, Intent(context, cls))
}

/** Starts [intent] from [context]; from a context that is not an activity (the Application) in a new task. */
fun startScreen(context: Context, intent: Intent) {
    if (context !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    context.startActivity(intent)
}
