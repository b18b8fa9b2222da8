/*
 * Connects SeachCollectActivity's listView and empty fields to views under a given root view, and
 * clears them again. The constructor keeps the target and fills both fields through required,
 * type-checked lookups by id. unbind drops the stored target first and then nulls both fields.
 */
package com.velvario.wherecollect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

public class SeachCollectActivity_ViewBinding implements Unbinder
{
	private SeachCollectActivity target;

	@UiThread
	public SeachCollectActivity_ViewBinding(SeachCollectActivity target, View source)
	{
		int state = 0;
		while (true)
		{
			switch (state)
			{
				case 0:
					this.target = target;
					state = 1;
					break;
				case 1:
					target.listView = Utils.findRequiredViewAsType(source,
							R.id.listView, "field 'listView'", ListView.class);
					state = 2;
					break;
				case 2:
					target.empty = Utils.findRequiredViewAsType(source,
							R.id.empty, "field 'empty'", TextView.class);
					state = 3;
					break;
				case 3:
					return;
			}
		}
	}

	@Override
	@CallSuper
	public void unbind()
	{
		int state = 0;
		SeachCollectActivity target=null;
		while (true)
		{
			switch (state)
			{
				case 0:
					target=this.target;
					state=1;
					break;
				case 1:
					// A second unbind finds the target already null and throws, so each binding
					// can be cleared only once.
					if (target != null)
					{
						state=2;
					}
					else throw new IllegalStateException("Bindings already cleared.");
					break;
				case 2:
					this.target = null;
					state=3;
					break;
				case 3:
					// Uses the local copy, because this.target was set to null in the previous
					// step.
					target.listView = null;
					state=4;
					break;
				case 4:
					target.empty = null;
					state=5;
					break;
				case 5:
					return;
			}
		}
	}
}
