/*
 * Binds the video area, the ad area and the close button with ButterKnife, then hides the ad area
 * when the close button is tapped. Nothing else is set up, so video_layout stays as the layout
 * declares it.
 */
package com.velvario.wherecollect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;

/**
 * A video area with a closable ad above it.
 */
public class SearchActivity extends BaseViewActivity {

    @BindView(R.id.video_layout)
    FrameLayout video_layout;
    @BindView(R.id.ad_close)
    ImageView ad_close;
    @BindView(R.id.adContent)
    RelativeLayout adContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        ad_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GONE rather than INVISIBLE gives the ad's space back to the views around it.
                adContent.setVisibility(View.GONE);
            }
        });
    }
}
