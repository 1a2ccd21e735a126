package unnamed

import android.os.SystemClock
import android.view.View

/** Forwards a click to [listener], but drops a tap that comes within [INTERVAL] ms of the last forwarded one. */
class SafeClickListener(private val listener: View.OnClickListener) : View.OnClickListener {

    private var lastClickTime = -INTERVAL

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < INTERVAL) {
            return
        }
        lastClickTime = now
        listener.onClick(v)
    }

    companion object {
        private const val INTERVAL = 1000L
    }
}
