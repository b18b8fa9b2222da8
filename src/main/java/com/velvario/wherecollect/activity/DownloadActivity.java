/*
 * Shows a list of m3u8 download tasks and starts or stops each one when its row is tapped.
 * loadTasks merges the beans stored through LitePal into the static allTaskMap and lists them.
 * startDownload runs an M3u8DownloadTask whose listener saves the bean, records progress and speed
 * on it, and adds or removes the task in the static runMap. A one-second timer redraws the list so
 * those bean changes appear on screen. Both maps are static, so they outlive this activity and
 * keep running tasks reachable when the screen is reopened.
 */
package com.velvario.wherecollect.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.util.PermissionUtil;
import com.velvario.wherecollect.adapter.DownloadListAdapter;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.entity.DownLoadBean;
import com.velvario.wherecollect.util.LogUtil;
import com.velvario.wherecollect.util.ToastUtil;
import com.hdl.m3u8.M3u8DownloadTask;
import com.hdl.m3u8.listener.M3u8DownloadListener;
import com.hdl.m3u8.util.SizeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

public class DownloadActivity extends BaseViewActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.mListView)
    ListView mListView;
    @BindView(R.id.empty)
    TextView empty;
    private List<DownLoadBean> tasks;
    private DownloadListAdapter adapter;
    /**
     * Holds one bean per task id, shared by every instance of this activity. Beans stay here after
     * the activity is destroyed.
     */
    public static Map allTaskMap = new HashMap();
    /**
     * Maps a task id to its running M3u8DownloadTask. onStart adds an entry; a click, onError or
     * onSuccess removes it.
     */
    public static Map runMap = new HashMap();
    CountDownTimer countDownTimer;

    public DownloadActivity() {
        tasks = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        // Asks for storage access before any download can write files. The answer arrives in
        // onRequestPermissionsResult.
        PermissionUtil.requestStorage(this);
        ButterKnife.bind(this);
        titleLayout.setTitle("我的下载");
        adapter = new DownloadListAdapter(this, tasks);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(this);
        mListView.setEmptyView(empty);
        loadTasks();
        final DownloadActivity activity = this;
        // refreshes the list every second to show download progress
        countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                activity.adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinish() {

            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the ticks, which would otherwise keep calling this activity's adapter after it is
        // gone.
        countDownTimer.cancel();
    }

    private void loadTasks() {
        Iterator<DownLoadBean> iterator = DataSupport.findAll(DownLoadBean.class).iterator();
        while (iterator.hasNext()) {
            DownLoadBean bean = iterator.next();
            // A bean already in the map is kept over the stored copy. A task still running from an
            // earlier visit then keeps showing its live progress fields.
            if (!allTaskMap.containsKey(bean.getTaskId())) {
                allTaskMap.put(bean.getTaskId(), bean);
            }
        }
        // The list follows the HashMap's iteration order, not the order rows were stored in.
        tasks.addAll(allTaskMap.values());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DownLoadBean bean = tasks.get(position);
        // A finished download ignores clicks, so it cannot be stopped or started again.
        if (bean.isSuccess()) {
            return;
        }
        // A click on a task id in runMap removes it and calls stop() on it; any other click starts a
        // new task for the bean.
        if (runMap.containsKey(bean.getTaskId())) {
            ((M3u8DownloadTask) runMap.remove(bean.getTaskId())).stop();
        } else {
            startDownload(bean);
        }
    }

    private void startDownload(final DownLoadBean bean) {
        StringBuilder builder = new StringBuilder();
        // This folder is created before each download, but the file is saved to the path from
        // bean.getFileName().
        builder.append(MyApplication.CACHEPATH);
        builder.append("download/");
        File file = new File(builder.toString());
        if (!file.exists()) {
            file.mkdirs();
        }
        // The bean's task id becomes the task id, and it is the key the listener uses for runMap.
        final M3u8DownloadTask downloadTask = new M3u8DownloadTask(bean.getTaskId());
        downloadTask.setSaveFilePath(bean.getFileName());
        downloadTask.setClearTempDir(true);
        downloadTask.setThreadCount(3);
        final DownloadActivity activity = this;
        downloadTask.download(bean.getUrl(), new M3u8DownloadListener() {
            @Override
            public void onStart() {
                StringBuilder builder = new StringBuilder();
                builder.append(downloadTask.getTaskId());
                builder.append("开始下载了");
                LogUtil.e(builder.toString());
                // Saving here makes the bean appear in the stored list that loadTasks reads on a
                // later visit.
                bean.save();
                runMap.put(bean.getTaskId(), downloadTask);
            }

            @Override
            public void onProgress(long itemFileSize, int totalTs, int curTs) {
                StringBuilder builder = new StringBuilder();
                builder.append("itemFileSize");
                builder.append(itemFileSize);
                builder.append("ttotalTs");
                builder.append(totalTs);
                builder.append("tcurTs");
                builder.append(curTs);
                LogUtil.e(builder.toString());
                // curTs and totalTs are segment counts, not bytes. The adapter can show them on
                // the next timer tick.
                bean.setCurrent(curTs);
                bean.setTotal(totalTs);

            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showCenter(activity, "下载失败");
                // Removing the entry makes the next click call startDownload again instead of
                // stop().
                runMap.remove(bean.getTaskId());

            }

            @Override
            public void onSuccess() {
                ToastUtil.showCenter(activity, "下载成功");
                bean.setSuccess(true);
                bean.save();
                runMap.remove(bean.getTaskId());
            }

            @Override
            public void onDownloadedSize(long currentSize) {
                StringBuilder builder = new StringBuilder();
                // Speed is the growth since the last call. For example, sizes of 1,048,576 and
                // then 3,145,728 give 2,097,152 bytes, formatted by SizeFormatter and followed by
                // "/s".
                builder.append(SizeFormatter.getInstance().format(currentSize - bean.getCurrentSize()));
                builder.append("/s");
                String speedStr = builder.toString();
                bean.setSpeed(speedStr);
                // Storing the new size here makes it the base for the next speed value.
                bean.setCurrentSize(currentSize);
                builder = new StringBuilder();
                builder.append("speed = ");
                builder.append(speedStr);
                LogUtil.e(builder.toString());

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result of the storage request made in onCreate to PermissionUtil.
        PermissionUtil.onStorageResult(this, requestCode, grantResults);
    }
}
