/*
 * Builds a dialog whose content is a vertical list of centred text rows, one per label, in array
 * order. A tap on a row passes its zero-based index to the subclass's onChoose and then closes the
 * dialog, so subclasses only map indexes to their own callbacks.
 */
package com.product.twolib.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** A dialog listing [labels], one row each; a tap calls [onChoose] with the row's position and closes it. */
abstract class Tk204ChooseDialog(context: Context, labels: Array<String>) : Dialog(context) {

    init {
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        labels.forEachIndexed { position, label ->
            list.addView(TextView(context).apply {
                text = label
                gravity = Gravity.CENTER
                textSize = 16f
                // setPadding takes pixels, so the vertical padding stays 36 px on every screen
                // density.
                setPadding(0, 36, 0, 36)
                setOnClickListener {
                    // onChoose runs before dismiss, so the subclass callback still sees the dialog
                    // showing.
                    onChoose(position)
                    dismiss()
                }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        setContentView(list)
    }

    protected abstract fun onChoose(position: Int)
}
