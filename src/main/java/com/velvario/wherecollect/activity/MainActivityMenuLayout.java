/*
 * Builds the main screen's side menu by inflating a layout into this FrameLayout and routing every
 * entry's clicks to one shared handler. Each click first closes the hosting MainActivity's left
 * drawer, then dispatches on the clicked view's id to a share or join-group helper, an activity
 * launch, or the red-packet dialog. The red-packet entry stays visible only when the static
 * MyApplication.config holds a non-empty Alipay link. The dialog checks that link again when it
 * opens. The context given to the constructor must be a MainActivity, because the click handler
 * casts it.
 */
package com.velvario.wherecollect.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.MyObject;
import com.velvario.wherecollect.util.SaveDate;
import com.velvario.wherecollect.util.StringUtils;
import com.velvario.wherecollect.util.ToastUtil;
import com.velvario.wherecollect.view.ShareDialogHelper;

public class MainActivityMenuLayout extends FrameLayout implements View.OnClickListener{

    /**
     * Stored context is cast to MainActivity in onClick and to Activity for joinGroup, so this
     * view must be created with that activity itself as its context.
     */
    Context context;

    /**
     * Kept as a field so requestLookRecordFocus can reach it after construction.
     */
    TextView lookRecordView;
    /**
     * Kept as a field so its visibility can be set once the config has been checked.
     */
    TextView hongbaoView;
    TextView versionView;

    /**
     * Passes null attrs to the two-argument constructor, so code creation and XML inflation both
     * run initMenuViews exactly once.
     */
    public MainActivityMenuLayout(Context context) {
        this(context,null);
    }

    public MainActivityMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must be assigned before initMenuViews, which inflates and reads resources through it.
        this.context = context;
        initMenuViews();
    }


    private void initMenuViews(){
        // Inflating with a null root drops the layout root's layout_ attributes, so addView gives
        // it FrameLayout's default match-parent size.
        View startView = inflate(context, R.layout.layout_main_menu, null);
        addView(startView);

        TextView version_txt = startView.findViewById(R.id.version_txt);
        StringBuilder stringBuilder = new StringBuilder();
        // Prefixes the version name with "v", so a version name of 2.1.0 is shown as v2.1.0.
        stringBuilder.append("v")
                .append(StringUtils.getCurrentVersionName(context));
        version_txt.setText(stringBuilder.toString());

        View download = startView.findViewById(R.id.download);
        download.setOnClickListener(this);

        View zidingyi = startView.findViewById(R.id.zidingyi);
        zidingyi.setOnClickListener(this);

        lookRecordView = startView.findViewById(R.id.look_record);
        lookRecordView.setOnClickListener(this);

        // Same TextView as version_txt above, looked up a second time and kept as a field.
        versionView = startView.findViewById(R.id.version_txt);

        View versionLayout = startView.findViewById(R.id.version_layout);
        versionLayout.setOnClickListener(this);

        View help = startView.findViewById(R.id.help_tv);
        help.setOnClickListener(this);

        View help_touping = startView.findViewById(R.id.help_touping);
        help_touping.setOnClickListener(this);

        TextView collect_video = startView.findViewById(R.id.collect_video);
        collect_video.setOnClickListener(this);
        TextView collect_anchor = startView.findViewById(R.id.collect_anchor);
        collect_anchor.setOnClickListener(this);

        View joinGroup = startView.findViewById(R.id.joinGroup);
        joinGroup.setOnClickListener(this);
        TextView statement = startView.findViewById(R.id.statement);
        statement.setOnClickListener(this);

        TextView share = startView.findViewById(R.id.share);
        share.setOnClickListener(this);

        TextView fadeback = startView.findViewById(R.id.fadeback);
        fadeback.setOnClickListener(this);

        View other = startView.findViewById(R.id.othor);
        other.setOnClickListener(this);

        View dashang = startView.findViewById(R.id.dashang);
        dashang.setOnClickListener(this);

        View shareToPc = startView.findViewById(R.id.shareToPc);
        shareToPc.setOnClickListener(this);

        hongbaoView = startView.findViewById(R.id.hongbao);
        hongbaoView.setOnClickListener(this);

        // Hide the red-packet entry when there is no Alipay link to open
        MyObject config = MyApplication.config;
        // Checking for null first keeps getZhifubao from being called on a missing config.
        if(config == null || TextUtils.isEmpty(config.getZhifubao())){
            hongbaoView.setVisibility(GONE);
        }

    }

    /**
     * Works only after construction, because lookRecordView is assigned in initMenuViews.
     */
    public void requestLookRecordFocus(){
        lookRecordView.requestFocus();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        ((MainActivity)context).drawerLayout.closeDrawer(Gravity.LEFT);
        switch (v.getId()){
            case R.id.share:
                ShareDialogHelper.share(context);
                break;
            case R.id.joinGroup:
                // joinGroup takes an Activity rather than a Context, hence the cast.
                ShareDialogHelper.joinGroup((Activity) context);
                break;
            case R.id.help_tv:
                intent = new Intent(context, Help2Activity.class);
                context.startActivity(intent);
                break;
            case R.id.download:
                intent = new Intent(context, DownloadActivity.class);
                context.startActivity(intent);
                break;
            case R.id.hongbao:
                showHongbaoDialog();
                break;
            case R.id.zidingyi:
                intent = new Intent(context, SearchApiManagerActivity.class);
                context.startActivity(intent);
                break;
            case R.id.fadeback:
                intent = new Intent(context, FeedBackActivity.class);
                context.startActivity(intent);
                break;
            case R.id.look_record:
                intent = new Intent(context, LookRecordActivity.class);
                context.startActivity(intent);
                break;
            case R.id.collect_video:
                intent = new Intent(context, CollectVideoActivity.class);
                context.startActivity(intent);
                break;
            case R.id.collect_anchor:
                intent = new Intent(context, CollectZhiboActivity.class);
                context.startActivity(intent);
                break;
            case R.id.statement:
                intent = new Intent(context, HelpActivity.class);
                context.startActivity(intent);
                break;
            case R.id.help_touping:
                intent = new Intent(context, HelpToupingActivity.class);
                context.startActivity(intent);
                break;
            case R.id.othor:
                intent = new Intent(context, OtherActivity.class);
                context.startActivity(intent);
                break;
        }
    }


    /**
     * Shows a dialog that opens the Alipay link from MyApplication.config. A null config and an
     * empty link both give the same toast. These are the same cases that hide the entry at
     * construction.
     */
    private void showHongbaoDialog(){
        // The config is read again at click time, not taken from the check made at construction.
        // The toast below covers both the null case and the empty-link case.
        MyObject config = MyApplication.config;
        if(config != null){
            if(TextUtils.isEmpty(config.getZhifubao())){
                ToastUtil.showCenter(context,"暂无红包可领！");
                return;
            }
        }else {
            ToastUtil.showCenter(context,"暂无红包可领！");
            return;
        }
        SaveDate.getInstence(context).getHongbaoTime();
        // Declared final so the anonymous listener can dismiss it after launching the link.
        final Dialog dialog = new Dialog(context);
        View view = View.inflate(context, R.layout.layout_hongbao_dialoog, null);
        view.findViewById(R.id.hongbao_tv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the current time in milliseconds through SaveDate before the link is
                // opened. This is the only place here that sets that time.
                SaveDate.getInstence(context).setHongbaoTime(System.currentTimeMillis());
                // Reads the link from the static config again. ACTION_VIEW hands the parsed URI to
                // whichever app handles its scheme.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MyApplication.config.getZhifubao()));
                context.startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        // Cancelable, so the back key closes the dialog without saving a time or opening the link.
        dialog.setCancelable(true);
        dialog.show();
    }


}
