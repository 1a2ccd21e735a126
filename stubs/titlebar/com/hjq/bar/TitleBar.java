// Stand-in for com.hjq.bar.TitleBar (getActivity's TitleBar, served on JitPack only, not on Maven Central): only
// what the project calls: a left icon, a centred title (set in code or by app:title in the layout), a bottom line,
// and their colours.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A FrameLayout of a left ImageView, a centred single-line title kept clear of the 48dp sides, and
 * a bottom line, white unless a background is set; unlike the library's TitleBar, it has no right
 * view and no OnTitleBarListener, so a tap on the left icon does nothing here.
 */
public class TitleBar extends FrameLayout {
    private static final int[] ATTRS = {androidx.appcompat.R.attr.title};

    private final ImageView mLeftView;
    private final TextView mTitleView;
    private final View mLineView;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(dp(48));

        mLeftView = new ImageView(context);
        mLeftView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mLeftView.setPadding(dp(12), 0, dp(12), 0);
        addView(mLeftView, new LayoutParams(dp(48), LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setSingleLine();
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleView.setTextColor(0xFF222222);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleParams.leftMargin = dp(48);
        titleParams.rightMargin = dp(48);
        addView(mTitleView, titleParams);

        mLineView = new View(context);
        mLineView.setBackgroundColor(0xFFECECEC);
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)), Gravity.BOTTOM));

        TypedArray array = context.obtainStyledAttributes(attrs, ATTRS);
        mTitleView.setText(array.getText(0));
        array.recycle();
        if (getBackground() == null) {
            setBackgroundColor(Color.WHITE);
        }
    }

    public void setTitle(CharSequence title) {
        mTitleView.setText(title);
    }

    public CharSequence getTitle() {
        return mTitleView.getText();
    }

    public void setTitleColor(int color) {
        mTitleView.setTextColor(color);
    }

    public void setLineColor(int color) {
        mLineView.setBackgroundColor(color);
    }

    public void setLeftIcon(int id) {
        mLeftView.setImageResource(id);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
