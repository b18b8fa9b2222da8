/*
 * Rename dialog opened from RecordMenu that writes the committed title into the record at the
 * menu's position.
 */
package com.velvario.wherecollect.activity;

import android.content.Context;

import com.velvario.wherecollect.view.EditDialog;

class RenameDialog extends EditDialog {

    final RecordMenu menu;

    RenameDialog(RecordMenu menu, Context context, String title) {
        super(context, title);
        this.menu = menu;
    }

    @Override
    protected void onCommit(String title) {
        super.onCommit(title);
        menu.activity.records.get(menu.position).setTitle(title);
        // save() persists the new title, and the adapter refresh then redraws the row.
        menu.activity.records.get(menu.position).save();

        menu.activity.adapter.notifyDataSetChanged();
    }
}
