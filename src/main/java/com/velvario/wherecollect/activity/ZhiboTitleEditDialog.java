/*
 * Writes a new title, typed into the edit box, to the live-room bean the menu was opened for, and
 * reaches the activity's list through the menu's fields.
 */
package com.velvario.wherecollect.activity;

import android.content.Context;

import com.velvario.wherecollect.view.EditDialog;

class ZhiboTitleEditDialog extends EditDialog {

    final ZhiboItemMenuDialog menu;

    ZhiboTitleEditDialog(ZhiboItemMenuDialog menu, Context context, String title) {
        super(context, title);
        this.menu = menu;
    }

    @Override
    protected void onCommit (String title) {
        super.onCommit(title);
        // Renames the bean in place and saves it. position was fixed when the menu opened, so
        // beans must not have shifted since.
        menu.activity.beans.get(menu.position).setTitle(title);
        menu.activity.beans.get(menu.position). save();
        // Tells the adapter to redraw, so the row shows the new title.
        menu.activity.adapter.notifyDataSetChanged();
    }
}
