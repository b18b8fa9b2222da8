/*
 * Inflates the menu layout and then binds makeTop and delete through ButterKnife, because the
 * views must exist before binding. onClick maps a view's id to onRename or delete, and both only
 * dismiss unless they are overridden.
 */
package com.velvario.wherecollect.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;

/**
 * The watch-history item menu: makeTop hands on to onRename (the rename that RecordMenu opens there),
 * delete to delete. Each closes the menu.
 */
public class RecordMenuDialog extends Dialog {

    @BindView(R.id.makeTop)
    TextView makeTop;
    @BindView(R.id.delete)
    TextView delete;

    public RecordMenuDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        setContentView(R.layout.dialog_record_menu);
        ButterKnife.bind(this);
    }

    /**
     * Ids other than the two entries fall through and do nothing.
     */
    void onClick(View view) {
        if (view.getId() == R.id.makeTop) {
            onRename();
        } else if (view.getId() == R.id.delete) {
            delete();
        }
    }

    public void delete() {
        dismiss();
    }

    public void onRename() {
        dismiss();
    }

    public void showDialog() {
        show();
    }
}
