/*
 * Long-press menu for one collected live room. Rename opens ZhiboTitleEditDialog for the same
 * position; delete removes the bean from activity.beans and from the database, then refreshes the
 * list and the buttons. Both rely on position still pointing at the bean that was pressed.
 */
package com.velvario.wherecollect.activity;

import android.content.Context;

import com.velvario.wherecollect.entity.CollectBean;
import com.velvario.wherecollect.view.MsgMenuDialog;

class ZhiboItemMenuDialog extends MsgMenuDialog {

    final CollectZhiboActivity activity;
    /**
     * Index into activity.beans, taken at the long press.
     */
    final int position;

    ZhiboItemMenuDialog(CollectZhiboActivity activity, Context context, CollectBean bean, int position) {
        super(context, bean);
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onRename() {
        super.onRename();
        // The edit box opens with the bean's current title.
        new ZhiboTitleEditDialog(this, activity, activity.beans.get(position).getTitle()).show();
    }

    @Override
    public void delete() {
        super.delete();
        // Removes the bean from the list, then deletes its stored row. setBtn hides clear once the
        // list is empty.
        activity.beans.remove(position).delete();
        activity.adapter.notifyDataSetChanged();
        activity.setBtn();
    }
}
