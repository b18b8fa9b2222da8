/*
 * Binds and releases two views of VideoFragment, an empty-state TextView and a ListView, in the
 * ButterKnife style. The constructor keeps the fragment and looks up R.id.empty and
 * R.id.select_res_upload_video_list in the source view. unbind copies the stored fragment, throws
 * if it is already null, and then clears both view fields and the stored reference. Each method
 * loops over a state string whose CipherUtil.hashOf value selects the next case.
 */
package com.velvario.wherecollect.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.activity.StringDecoderA;
import com.velvario.wherecollect.activity.StringDecoderB;
import com.velvario.wherecollect.activity.StringDecoderD;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;

public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here means the bindings were already
   * cleared.
   */
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
      // The switch key is hashOf(state) XOR 0x1ac944; unmatched keys repeat the loop with the same
      // state.
      String state = "\u06e6\u06e2\u06e7";
	  loop:
	  while (true) {
	      switch (CipherUtil.hashOf(state) ^ 0x1ac944) {
		  case 0x8ef:
		      this.target = target;
		      state = TextDecoderLegacy.computeValue() <= 0 ? "\u06e8\u06e1" : "\u06e3\u06e7\u06df";
			  continue loop;
		  case 0x74af:
			  return;
		  case 0x7a66:
			  // Throws if R.id.empty is missing from source or is not a TextView.
			  target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
			  state = "\u06e5\u06e2\u06e8";
			  continue loop;
		  case 0x7fbf:
              // Same required lookup for the list: a missing view or a view that is not a ListView
              // throws, naming the field in the message.
              target.select_res_upload_video_list = Utils.findRequiredViewAsType(source, R.id.select_res_upload_video_list, "field 'select_res_upload_video_list'", ListView.class);
			  if (StringDecoderB.flagValue() >= 0) {
			      StringDecoderA.flagValue();
			  } else {
				  state = "\u06e2\u06e6\u06e6";
			  }
			  continue loop;
		  case 0x1a1519:
			  if (HexXorDecoderD.computeSeed() > 0) {
			      state = "\u06e6\u06e2\u06e7";
			  }
			  continue loop;
		  }

		  continue loop;
      }

  }

  @Override
  @CallSuper
  public void unbind() {
      // States here are keyed by hashOf(state) XOR 0x1abaa3. The default case and unmatched keys
      // keep looping.
      String state = "\u06e3\u06e2\u06df";
	  VideoFragment target = null;
	  loop:
	  while (true) {
	      switch (CipherUtil.hashOf(state) ^ 0x1abaa3) {
		  case 0x26:
		      // Reached when unbind runs after the target was already cleared.
		      throw new IllegalStateException("Bindings already cleared.");
		  case 0x744:
			  break;
		  case 0xcc3:
			  // Keeps a local copy so the view fields can be nulled after this.target is cleared.
			  target = this.target;
			  state = StringDecoderB.flagValue() >= 0 ? "\u06e0\u06e2\u06df" : "\u06e6\u06e0\u06e0";
			  continue loop;
		  case 0xceb:
			  // Drops the fragment's reference to the empty-state view so it is not held after
			  // unbind.
			  target.empty = null;
			  if (XorStringDecoderAlt.computeMask() > 0) {
			      state = "\u06e1\u06df";
			  }
			  continue loop;
		  case 0x153b:
			  // After this, a further unbind call takes the already-cleared path.
			  this.target = null;
			  state = "\u06e6\u06e7\u06e2";
			  continue loop;
		  case 0x78e2:
              target.select_res_upload_video_list = null;
			  if (StringDecoderD.flagValue() >= 0) {
			      HexXorDecoderD.computeSeed();
			  } else {
				  state = "\u06e3\u06e1\u06e6";
			  }
			  continue loop;
		  case 0x7bc5:
		      // Only a non-null target continues to the clearing steps; a null target breaks out
		      // of the switch.
		      if (target != null) {
			      if (HexXorDecoder.getCode() > 0) {
				      state = "\u06e1\u06e8\u06df";
			      }
			      continue loop;
			  }
			  break;
		  case 0x7f5c:
			  if (TextDecoderLegacy.computeValue() > 0) {
			      state = "\u06e3\u06e2\u06df";
			  }
			  continue loop;
		  case 0x1a66bd:
			  return;
		  default:
			  continue loop;
		  }

		  // After a break, CipherUtil.computeFlag decides the next step. If it is zero or less,
		  // the loop repeats with the current state; otherwise the state is set to the fixed value
		  // below.
		  if (CipherUtil.computeFlag() <= 0) {
		      XorStringDecoder.getMask();
		      continue loop;
		  }
		  state = "\u06e4\u06e5\u06e6";
      }

  }
}
