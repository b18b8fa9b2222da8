/*
 * A custom title bar that inflates a fixed layout into itself and exposes the back button, title
 * text and text button as public fields. Both constructors end in initViews, so the fields are set
 * once construction returns. setBackButton and setTitle then only change those views.
 */
package com.velvario.wherecollect.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvario.shijiejia.R;

/**
 * 自定义标题栏布局类
 */

public class TitleLayout extends LinearLayout {

    public ImageButton backButton;

    public TextView titleText;

    Context context;

    public TextView textButton;

    public TitleLayout(Context context) {
        this(context, null);
    }

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Passing this as the root attaches the inflated children directly to this LinearLayout,
        // so the findViewById calls below search them.
        View.inflate(context, R.layout.layout_title_bar_all, this);
        backButton = findViewById(R.id.back_btn);
        titleText = findViewById(R.id.title_tv);
        textButton = findViewById(R.id.textBtn);
    }

    /**
     * 设置返回按钮的可见性和监听器
     */
    public void setBackButton(boolean isVisible, final OnClickListener listener) {
        OnClickListener backListener = listener;

        if (isVisible) {

            backButton.setVisibility(VISIBLE);
            // With no listener given, the button finishes the host screen by casting context to
            // Activity, so the view must have been created with an Activity context.
            if (backListener == null) {
                backListener = new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((Activity) context).finish();
                    }
                };
            }

            backButton.setOnClickListener(backListener);

        } else {
            // When hidden, the listener argument is ignored and any earlier listener stays
            // attached.
            backButton.setVisibility(GONE);
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        titleText.setText(title);
    }

}
