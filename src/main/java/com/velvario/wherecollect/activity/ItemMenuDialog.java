package com.velvario.wherecollect.activity;

import android.content.Context;

import com.velvario.wherecollect.entity.CollectBean;
import com.velvario.wherecollect.view.MsgMenuDialog;

class ItemMenuDialog extends MsgMenuDialog {
    final CollectVideoActivity activity;
    /**
     * Index into activity.beans, taken when the dialog opened. The list must not change before an
     * action uses it.
     */
    final int position;

    ItemMenuDialog(CollectVideoActivity activity, Context context, CollectBean msg, int position) {
        super(context, msg);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onRename() {
        super.onRename();

        new TitleEditDialog(this, activity, activity.beans.get(position).getTitle()).show();
    }


    @Override
    public void delete() {
        super.delete();

        // Drops the entry from both the list and the database.
        activity.beans.remove(position).delete();

        activity.adapter.notifyDataSetChanged();

        activity.setBtn();
    }
}
