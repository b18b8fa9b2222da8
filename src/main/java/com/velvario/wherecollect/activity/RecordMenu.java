/*
 * Long-press menu for one record, tied to the list index captured when it opened; delete and
 * rename act at that index.
 */
package com.velvario.wherecollect.activity;

import android.content.Context;

import com.velvario.wherecollect.view.RecordMenuDialog;

class RecordMenu extends RecordMenuDialog {

    final LookRecordActivity activity;
    final int position;

    RecordMenu(LookRecordActivity activity, Context context, int position) {
        super(context);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void delete() {
        super.delete();
        // remove returns the removed bean, whose delete() also removes its stored row.
        activity.records.remove(position).delete();

        activity.adapter.notifyDataSetChanged();
        activity.setBtn();
    }

    @Override
    public void onRename() {
        super.onRename();
        new RenameDialog(this, activity, activity.records.get(position).getTitle()).show();
    }
}
