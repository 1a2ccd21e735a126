/*
 * Shows a feedback form whose submit button posts the typed text and the stored user phone to
 * /api/feedback through ApiClient. The request runs in a main-thread coroutine scope owned by the
 * activity, so the toasts and finish run on the main thread. The scope is cancelled in onDestroy,
 * which drops any call still in flight.
 */
package com.dravevel.mvvm.ui.feedback

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dravevel.mvvm.R
import com.dravevel.mvvm.network.ApiClient
import com.dravevel.mvvm.ui.login.UserManager
import com.dravevel.mvvm.ui.startScreen
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** A feedback form: sends its text, with the user's phone, to the server. */
class BaseFeedbackActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startSelf(context: Context) {
            startScreen(context, BaseFeedbackActivity::class.java)
        }
    }

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_feedback)
        findViewById<TextView>(R.id.base_title)!!.setText(R.string.base_feedback_title)
        val content = findViewById<EditText>(R.id.base_feedback_content)!!
        findViewById<View>(R.id.base_feedback_submit)!!.setOnClickListener {
            scope.launch {
                try {
                    // Any exception thrown here lands in the catch, including the IOException that
                    // ApiClient raises for a non-zero server code. Its message is toasted and the
                    // form stays open for another try. Each tap launches a new request.
                    ApiClient.call("POST", "/api/feedback", mapOf(
                            "phone" to UserManager.getInstance().userPhone, "content" to content.text.toString()))
                    Toast.makeText(this@BaseFeedbackActivity, R.string.base_feedback_sent, Toast.LENGTH_SHORT).show()
                    finish()
                } catch (e: Exception) {
                    Toast.makeText(this@BaseFeedbackActivity, e.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
