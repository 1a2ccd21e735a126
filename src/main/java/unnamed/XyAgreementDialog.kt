package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.priretro.mvvm.R

/**
 * The first-run agreement: links to the user agreement and the privacy policy; agree stores DC_XYFLAG_KEY = "1",
 * refuse closes the dialog and leaves the host activity. Neither back nor a tap outside closes it.
 */
class XyAgreementDialog(private val activity: Activity) : Dialog(activity, R.style.trans_dialog) {

    init {
        setContentView(R.layout.xy_dialog_agreement)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.xy_service)!!.setOnClickListener { LoanHelper.startServiceUrl(activity) }
        findViewById<View>(R.id.xy_privacy)!!.setOnClickListener { LoanHelper.startPrivateUrl(activity) }
        findViewById<View>(R.id.xy_agree)!!.setOnClickListener {
            SPUtils.getInstance().put("DC_XYFLAG_KEY", "1")
            dismiss()
        }
        findViewById<View>(R.id.xy_refuse)!!.setOnClickListener {
            dismiss()
            activity.finish()
        }
    }
}
