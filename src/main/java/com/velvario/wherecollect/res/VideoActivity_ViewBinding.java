/*
 * Binds and releases the WebView field of VideoActivity in the ButterKnife style. The constructor
 * stores the activity and finds R.id.webView in the source view. unbind reads the stored activity,
 * throws if it was already cleared, and otherwise nulls both the stored reference and the
 * activity's webView. Both methods run a loop in which CipherUtil.hashOf of a state string picks
 * the case and each case sets the next state.
 */
package com.velvario.wherecollect.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.activity.StringDecoderD;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.view.XorStringDecoder;
import com.tencent.smtt.sdk.WebView;

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind clears it, and unbind uses that null to detect a
   * second call.
   */
  private VideoActivity target;

  @UiThread
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
      // The starting state. Each pass switches on hashOf(state) XOR 0x1abaa1, and unmatched values
      // simply loop again.
      String state = "\u06e2\u06e8\u06e8";
	  loop:
	  while (true) {
	      switch (CipherUtil.hashOf(state) ^ 0x1abaa1) {
		  case 0x9c3:
		      this.target = target;
			  if (HexXorDecoderB.computeSeed() < 0) {
                  state = "\u06e8\u06e6\u06e1";
			  }
			  continue loop;
		  case 0x1581:
			  return;
		  case 0x7302:
              // Throws if source has no R.id.webView or the view is not a WebView; the quoted
              // field name appears in that error.
              target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
			  state = StringDecoderD.flagValue() >= 0 ? "\u06e7\u06e7\u06e6" : "\u06e1\u06e4\u06e3";
		      continue loop;
		  case 0x7f67:
			  if (XorStringDecoder.check() < 0) {
			      state = "\u06e2\u06e8\u06e8";
			  }
			  continue loop;
		  }

		  continue loop;
      }

  }

  @Override
  @CallSuper
  public void unbind() {
      // States here are switched on hashOf(state) XOR 0x1aa722. Cases ending in break fall to the
      // line after the switch, which sets a fixed state.
      String state = "\u06e5\u06e6\u06e2";
      VideoActivity target = null;
	  loop:
	  while (true) {
	      switch (CipherUtil.hashOf(state) ^ 0x1aa722) {
		  case 0x103c:
		      // A second unbind finds target null and ends here.
		      throw new IllegalStateException("Bindings already cleared.");
		  case 0x119c:
			  return;
		  case 0x15a0:
			  break;
		  case 0x1943:
              // Copies the field to a local so the webView can still be cleared after this.target
              // is nulled.
              target = this.target;
			  if (HexXorDecoderD.computeSeed() <= 0) {
			      TextDecoderLegacy.computeValue();
			  } else {
				  state = "\u06e8\u06e1\u06e6";
			  }
			  continue loop;
		  case 0x1ac9:
			  this.target = null;
			  if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) {
			      state = "\u06e4\u06df\u06e4";
			  }
			  continue loop;
		  case 0x1d82:
			  state = StringDecoderD.flagValue() >= 0 ? "\u06e0\u06e0\u06e8" : "\u06e5\u06e6\u06e2";
		      continue loop;
		  case 0x1eeb:
			  target.webView = null;
			  if (XorStringDecoderAlt.computeMask() <= 0) {
			      HexXorDecoderD.computeSeed();
			  } else {
				  state = "\u06e3\u06e5\u06e0";
			  }
			  continue loop;
		  case 0x6e2f:
			  // A non-null target leads on to the clearing steps; a null target breaks to the
			  // fixed state after the switch.
			  if (target != null) {
			      state = "\u06e5\u06e2\u06e8";
			      continue loop;
			  }
			  break;
		  default:
			  continue loop;
		  }

		  // Every break from the switch lands here, so one next state is shared by those cases.
		  state = "\u06e3\u06e8\u06e3";
      }

  }
}
