/*
 * Shows a four-tab pager of resource pickers (video, audio, document, picture) under a tab strip.
 * onCreate first builds the fragment list, then hands it to an inner FragmentPagerAdapter that
 * returns pages by index, so the list order must match TAB_TITLES. It also asks for storage
 * permission at start and passes the permission result back to PermissionUtil.
 */
package com.velvario.wherecollect.res;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.velvario.shijiejia.R;
import com.velvario.wherecollect.util.PermissionUtil;
import com.velvario.wherecollect.activity.BaseViewActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectedResActivity extends BaseViewActivity {

    /**
     * Filled by createFragments before the adapter exists; getItem indexes it directly, so it must
     * hold exactly one fragment per title, in the same order.
     */
    private List<BaseSelectedResFragment> fragments;
    
    // 标题
    private final static String[] TAB_TITLES = new String[]{"视频", "音频", "文档", "图片"};
    
    private SelectedResPagerAdapter pagerAdapter;
    
    // fragment
    private AudioFragment audioFragment;
    private VideoFragment videoFragment;
    private DocumentFragment documentFragment;
    private PictureFragment pictureFragment;

    @BindView(R.id.select_res_tab) public PagerSlidingTabStrip select_res_tab;
    @BindView(R.id.select_res_viewpage) public ViewPager select_res_viewpager;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        titleLayout.setVisibility(View.GONE);
        
        // ButterKnife.bind below needs this layout inflated first, or the required views would not
        // be found.
        setContentView(R.layout.activity_selected_res);
        PermissionUtil.requestStorage(this);
        
        // 初始化views
        ButterKnife.bind(this);
        
        // Must run before the adapter is set, because the pager can ask getItem for pages as soon
        // as it has an adapter.
        initData();
        
        pagerAdapter = new SelectedResPagerAdapter(this.getSupportFragmentManager());
        
        select_res_viewpager.setAdapter(pagerAdapter);
        select_res_viewpager.setOffscreenPageLimit(5);
        select_res_tab.setViewPager(select_res_viewpager);
        // This later call replaces the limit of 5 set above, leaving it at 4, so with four pages
        // every created page stays alive while swiping.
        select_res_viewpager.setOffscreenPageLimit(TAB_TITLES.length);
        
        select_res_tab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }
    
    /**
     * Returns pages from the activity's prebuilt list rather than creating fragments inside
     * getItem.
     */
    class SelectedResPagerAdapter extends FragmentPagerAdapter {

      
        public SelectedResPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        
        final SelectedResActivity activity = SelectedResActivity.this;

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }
        
        @Override
        public CharSequence getPageTitle(int position) {
            
            // Position runs from 0 to 3; for example, position 2 gives the document tab's label.
            return TAB_TITLES[position];
        }

        @Override
        public Fragment getItem(int position) {
            return activity.fragments.get(position);
        }
        
    }
    
    private void initData() {
        
        createFragments();
        
}
    
    private void createFragments() {
        
        // Sized from TAB_TITLES, and the adds below follow tab order: video 0, audio 1, document
        // 2, picture 3.
        fragments = new ArrayList<>(TAB_TITLES.length);
        // 创建video
        videoFragment = new VideoFragment();
        fragments.add(videoFragment);
        // 创建audioFragment
        audioFragment = new AudioFragment();
        fragments.add(audioFragment);
        // 创建documentFragment
        documentFragment = new DocumentFragment();
        fragments.add(documentFragment);
        // 创建pictureFragment
        pictureFragment = new PictureFragment();
        fragments.add(pictureFragment);
        
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the storage request result on so PermissionUtil can handle whether access was
        // granted.
        PermissionUtil.onStorageResult(this, requestCode, grantResults);
    }
}
