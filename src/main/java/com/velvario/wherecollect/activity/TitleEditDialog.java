package com.velvario.wherecollect.activity;

import android.content.Context;

import com.velvario.wherecollect.view.EditDialog;

class TitleEditDialog extends EditDialog {
    final ItemMenuDialog menu;

    TitleEditDialog(ItemMenuDialog menu, Context context, String content) {
        super(context, content);
        this.menu = menu;
    }

    @Override
    protected void onCommit(String content) {
        super.onCommit(content);

        menu.activity.beans.get(menu.position).setTitle(content);
        // Persists the new title. Changing the list entry alone would not reach the database.
        menu.activity.beans.get(menu.position).save();

        menu.activity.adapter.notifyDataSetChanged();
    }
}
