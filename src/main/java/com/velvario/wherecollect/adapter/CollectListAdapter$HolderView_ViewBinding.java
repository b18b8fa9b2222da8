/*
 * Binds a HolderView's title and url fields to the TextViews with those ids inside a row view, and
 * nulls them again on unbind.
 */
package com.velvario.wherecollect.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

public class CollectListAdapter$HolderView_ViewBinding implements Unbinder {

	private CollectListAdapter.HolderView holder;

	@UiThread
	public CollectListAdapter$HolderView_ViewBinding(CollectListAdapter.HolderView holder, View source) {
		this.holder = holder;
		// findRequiredViewAsType throws if the id is absent or not a TextView, and the string
		// names the field in that error.
		holder.title = Utils.findRequiredViewAsType( source, R.id.title, "field 'title'", TextView.class );
		holder.url = Utils.findRequiredViewAsType( source, R.id.url, "field 'url'", TextView.class );
	}

	@CallSuper
	@Override
	public void unbind() {
		CollectListAdapter.HolderView holder = this.holder;
		// A second unbind throws, because the first one nulls the holder reference.
		if (holder == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.holder = null;
		holder.title = null;
		holder.url = null;
	}
}
