/*
 * Window helpers for the status bar. Colour is set through statusBarColor, which needs the
 * draw-system-bar-backgrounds flag. Icon tone and layout are set by bits in the decor view's
 * systemUiVisibility, ORed in or masked out so that other bits survive. setWhiteStatusBar relies
 * on setStatusBarTextColor for its icons, and getStatusBarHeight reads a framework dimension.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.WindowManager

/** Status-bar colour, icon colour and height. */
object StatusBarUtils {

    /** A white status bar with dark icons. */
    @JvmStatic
    fun setWhiteStatusBar(activity: Activity) {
        // Without this flag the window does not draw the status bar background, so the colour set
        // next would not show.
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.WHITE
        setStatusBarTextColor(activity, true)
    }

    /** Lays the content out under a transparent status bar. */
    @JvmStatic
    fun makeLayoutImmerseStatusBar(activity: Activity) {
        val decor = activity.window.decorView
        // The OR keeps bits set elsewhere. LAYOUT_FULLSCREEN lets content extend behind the bar,
        // and LAYOUT_STABLE keeps the insets the same as the bars show or hide.
        decor.systemUiVisibility = decor.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status-bar icons when [dark], else light ones. */
    @JvmStatic
    fun setStatusBarTextColor(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Masking with the inverse clears only the light-bar bit, which gives light icons.
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // An id of 0 means the framework has no such dimension, and 0 is returned in place of a
        // height.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
