/*
 * Connects SearchActivity's video_layout, ad_close and adContent fields to views under a given
 * root view, and clears them again. The constructor stores the target, then assigns each field
 * through a required, type-checked lookup by id. unbind works once: it takes the stored target,
 * throws if it is already null, clears the stored reference and then nulls all three fields.
 */
package com.velvario.wherecollect.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;

public class SearchActivity_ViewBinding implements Unbinder
{
	private SearchActivity target;

	@UiThread
	public SearchActivity_ViewBinding(SearchActivity target, View source)
	{
		int state = 0;
		while(true)
		{
			switch (state)
			{
				case 0:
					this.target = target;
					state=1;
					break;
				case 1:
					// The quoted field name is the text used in the error if this view is missing
					// or has the wrong type.
					target.video_layout = Utils.findRequiredViewAsType(source,
							R.id.video_layout, "field 'video_layout'", FrameLayout.class);
					state=2;
					break;
				case 2:
					target.ad_close = Utils.findRequiredViewAsType(source,
							R.id.ad_close, "field 'ad_close'", ImageView.class);
					state=3;
					break;
				case 3:
					target.adContent = Utils.findRequiredViewAsType(source,
							R.id.adContent, "field 'adContent'", RelativeLayout.class);
					state=4;
					break;
				case 4:
					return;
			}
		}
	}

	@Override
	@CallSuper
	public void unbind()
	{
		int state = 0;
		SearchActivity target=null;
		while(true)
		{
			switch (state)
			{
				case 0:
					target=this.target;
					state=1;
					break;
				case 1:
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
					// Cleared through the local copy taken in state 0, because this.target is
					// already null here.
					target.video_layout = null;
					state=4;
					break;
				case 4:
					target.ad_close = null;
					state=5;
					break;
				case 5:
					target.adContent = null;
					state=6;
					break;
				case 6:
					return;
			}
		}
	}
}
