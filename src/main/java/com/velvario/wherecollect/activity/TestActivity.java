/*
 * Shows the local file named by the "path" intent extra in a TbsReaderView that fills the
 * activity's layout. onCreate builds and attaches the reader, then showDocument titles the screen
 * after the file and opens it if the reader accepts the extension. onDestroy stops the reader.
 */
package com.velvario.wherecollect.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

public class TestActivity extends BaseViewActivity {



    @BindView(R.id.webView)
    WebView webView;
    private TbsReaderView readerView;
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);

        // This extra must be set, because new File(null) in showDocument throws
        // NullPointerException.
        filePath = getIntent().getStringExtra("path");

        // The callback ignores every reader action.
        readerView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer actionType, Object args, Object result) {

            }
        });

        RelativeLayout layout = findViewById(R.id.activity_test);
        layout.addView(readerView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleLayout.setBackButton(true, null);
        showDocument();
    }



    private void showDocument() {

        File file = new File(filePath);
        titleLayout.setTitle(file.getName());
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.getPath());
        // The reader receives the file path and the external storage root as its temporary folder.
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // openFile runs only when preOpen reports that this extension can be shown; otherwise
        // nothing is opened.
        if (readerView.preOpen(getExtension(filePath), false)) {
            readerView.openFile(bundle);
        }
    }

    private String getExtension(String filePath) {
        // 取得扩展名
        String end = "";
        if(TextUtils.isEmpty(filePath)){
            return end;
        }
        // The text after the last dot is the extension, so "/sdcard/report.docx" gives "docx". A
        // path with no dot, or a null or empty path, gives "".
        int index = filePath.lastIndexOf('.');
        if(index > -1) {
            end = filePath.substring(index + 1);
        }
        return end;
    }

    @Override
    protected void onDestroy() {
        // The reader is stopped before the activity's own teardown runs.
        readerView.onStop();
        super.onDestroy();
    }
}
