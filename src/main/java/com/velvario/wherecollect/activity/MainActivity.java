/*
 * Main screen of the app. onCreate binds the views and fills them from MyApplication.config: the
 * site grid opens each entry's address in WebActivity, the notice bar appears only when the config
 * has notice text, and banner ads are requested only when a config exists and
 * StringUtils.initContext returns true. onResume reloads the newest watch-history record each time
 * the screen comes back, and onClick routes taps on the menu, search, last-watched row, help,
 * local files, browser and share entries to their screens. The banner pager starts paging once an
 * ad has rendered and is stopped in onDestroy.
 */
package com.velvario.wherecollect.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.MainGridAdapter;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.MyObject;
import com.velvario.wherecollect.entity.RecordBean;
import com.velvario.wherecollect.res.SelectedResActivity;
import com.velvario.wherecollect.util.StringUtils;
import com.velvario.wherecollect.view.ShareDialogHelper;
import com.velvario.wherecollect.view.TestScrollLayout;

import org.litepal.crud.DataSupport;

import java.util.List;

/**
 * The main screen: the sites of the config, the search box, the notice bar, the last watched page,
 * the banner pager and the drawer menu.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.gridview)
    GridView gridview;
    @BindView(R.id.adcontent2)
    TestScrollLayout bannerPager;
    @BindView(R.id.menu_btn)
    ImageButton menuBtn;
    @BindView(R.id.textBtn1)
    TextView helpText;
    @BindView(R.id.last_text)
    TextView lastText;
    @BindView(R.id.last_layout)
    LinearLayout lastLayout;
    @BindView(R.id.share_help)
    View shareHelp;
    @BindView(R.id.menu_layout)
    MainActivityMenuLayout menuLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.help_play_tv)
    TextView help_play_tv;
    @BindView(R.id.title_tv2)
    TextView localFilesText;
    @BindView(R.id.title_tv3)
    TextView browserText;
    @BindView(R.id.notice_layout_text)
    TextView noticeLayoutText;
    @BindView(R.id.notice_layout)
    LinearLayout noticeLayout;

    /**
     * Newest history record, or null; refreshed in every onResume and read when the last-watched
     * row is tapped.
     */
    private RecordBean lastRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The binding wires the other entries to onClick; these two are wired here.
        help_play_tv.setOnClickListener(this);
        shareHelp.setOnClickListener(this);
        // Read once; when no config has been loaded, the grid, notice and banner stay as the
        // layout defines them.
        final MyObject config = MyApplication.config;
        if (config != null && config.getData() != null) {
            gridview.setAdapter(new MainGridAdapter(this, config.getData()));
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the same list the adapter was given, so each cell opens its
                    // own entry's address.
                    WebActivity.start(MainActivity.this, config.getData().get(position).getUrl(), "");
                }
            });
        }
        // All three levels are checked, so a config without notice text leaves the bar in its
        // layout state.
        if (config != null && config.getNotice() != null && config.getNotice().getText() != null) {
            noticeLayoutText.setText(config.getNotice().getText());
            noticeLayout.setVisibility(View.VISIBLE);
            // Set only here, so the notice bar reacts to taps only once it has been made visible.
            noticeLayout.setOnClickListener(new NoticeClickListener(this));
        }
        if (config != null && StringUtils.initContext(this)) {
            loadBannerAd();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The newest watch-history row is the last watched page.
        List<RecordBean> records = DataSupport.order("createTime desc").limit(1).find(RecordBean.class);
        // An empty history hides the row, so its click handler never runs with a null record.
        lastRecord = records.isEmpty() ? null : records.get(0);
        lastLayout.setVisibility(lastRecord == null ? View.GONE : View.VISIBLE);
        if (lastRecord != null) {
            lastText.setText("上次观看：" + lastRecord.getTitle());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pager's automatic paging so it does not keep running after the screen is gone.
        bannerPager.stopAutoScroll();
    }

    /** The banner pager's ads, one page each, paging by themselves once there are any. */
    private void loadBannerAd() {
        // Requests at least one ad even when the configured count is zero or negative. The express
        // view is requested as wide as the screen in dp, computed by
        // BaseViewActivity.getScreenWidthDP, with an image size of 640 by 320.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_BANNER_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(Math.max(1, MyApplication.config.getBannerCount()))
                .setExpressViewAcceptedSize(BaseViewActivity.getScreenWidthDP(this), 0)
                .setImageAcceptedSize(640, 320)
                .build();
        // Load errors are ignored, so the banner pager simply stays as it is.
        TTAdSdk.getAdManager().createAdNative(this).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Each ad is rendered on its own, and only a successful render adds its view, so a
                // failed render leaves no empty page.
                for (TTNativeExpressAd ad : ads) {
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // Runs once per ad that renders, so each rendered ad becomes one page,
                            // and the pager becomes visible with the first success.
                            bannerPager.addView(view);
                            bannerPager.setVisibility(View.VISIBLE);
                            // Paging is stopped and started again on every added page, not only on
                            // the first one.
                            bannerPager.stopAutoScroll();
                            bannerPager.startAutoScroll();
                        }
                    });
                    ad.render();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_btn:
                drawerLayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.search_text:
                startActivity(new Intent(this, SearchListActivity.class));
                break;
            case R.id.last_layout:
                // Opened as the watch history opens a record: type "0" in PlayTvActivity, any other in WebActivity.
                if ("0".equals(lastRecord.getType())) {
                    PlayTvActivity.start(this, lastRecord.getUrl(), "");
                } else {
                    WebActivity.start(this, lastRecord.getUrl(), "");
                }
                break;
            case R.id.textBtn1:
                startActivity(new Intent(this, Help2Activity.class));
                break;
            case R.id.title_tv2:
                startActivity(new Intent(this, SelectedResActivity.class));
                break;
            case R.id.title_tv3:
                if (MyApplication.config != null) {
                    // Skipped when no config is loaded, because the start address comes from the
                    // config.
                    TBSWebActivity.start(this, MyApplication.config.getBaseUrl());
                }
                break;
            case R.id.help_play_tv:
                startActivity(new Intent(this, HelpToupingActivity.class));
                break;
            case R.id.share_help:
                ShareDialogHelper.share(this);
                break;
            default:
                break;
        }
    }
}
