/*
 * Fills the title from the bean during construction and routes the rename and delete buttons to
 * onRename and delete. Both only dismiss here, so callers override them to act. showDialog is a
 * plain show.
 */
package com.velvario.wherecollect.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.entity.CollectBean;

/**
 * A collected item's menu under its title: rename (onRename) and delete. Each closes the menu.
 */
public class MsgMenuDialog extends Dialog {

    public MsgMenuDialog(Context context, CollectBean bean) {
        super(context, R.style.MyDialogStyle);
        // The title view exists only after setContentView, so the layout is set before the bean's
        // title is written; no other part of the bean is read.
        setContentView(R.layout.dialog_msg_menu);
        ((TextView) findViewById(R.id.title)).setText(bean.getTitle());
        findViewById(R.id.rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRename();
            }
        });
        findViewById(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete();
            }
        });
    }

    public void onRename() {
        dismiss();
    }

    public void delete() {
        dismiss();
    }

    public void showDialog() {
        show();
    }
}
