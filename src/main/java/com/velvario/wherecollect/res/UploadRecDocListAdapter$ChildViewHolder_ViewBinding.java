/*
 * Connects the four child-row widgets of the upload document list to their holder and later
 * disconnects them, in the form ButterKnife expects. The constructor looks up each required view
 * in the inflated row with Utils.findRequiredViewAsType, writes it into the holder's public field
 * and keeps the holder in target. unbind reads target, nulls the four widget fields and then
 * target itself, and throws when there is nothing left to clear. Both methods run as a
 * while/switch loop: CipherUtil.hashOf of a state string, XORed with a constant, selects a case,
 * and each case does one step and picks the next state, often from a decoder helper's result.
 */
package com.velvario.wherecollect.res;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.activity.StringDecoderA;
import com.velvario.wherecollect.activity.StringDecoderB;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.util.HexXorDecoder;
import com.velvario.wherecollect.util.HexXorDecoderVariant;

public class UploadRecDocListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose widget fields this binding filled. It stays set until unbind, and unbind uses it
   * to tell a first call from a repeated one.
   */
  private UploadRecDocListAdapter.ChildViewHolder target;

  @UiThread
  public UploadRecDocListAdapter$ChildViewHolder_ViewBinding(UploadRecDocListAdapter.ChildViewHolder target, View source) {
    // Starting state of the loop. Any hash with no case goes to default, which continues without
    // changing state.
    String state = "\u06e3\u06e3\u06e7";
    while (true) {
      switch (CipherUtil.hashOf(state) ^ 0x1ac1c3) {
        case 170:
          // Utils.findRequiredViewAsType throws when the id is missing from the row or the view
          // has the wrong type. The quoted field name only labels that error.
          target.upload_res_doc_child_image = Utils.findRequiredViewAsType(source, R.id.upload_res_doc_child_image, "field 'upload_res_doc_child_image'", ImageView.class);
          if (TextDecoder.computeValue() > 0) {
            state = "\u06e7\u06e6\u06e1";
          }
          // When computeValue is not positive, the state stays the same, so this case runs again
          // and repeats the same lookup.
          continue;
        case 1057:
          target.upload_res_doc_child_name_tv = Utils.findRequiredViewAsType(source, R.id.upload_res_doc_child_name_tv, "field 'upload_res_doc_child_name_tv'", TextView.class);
          if (HexXorDecoderVariant.computeKey() >= 0) {
            HexXorDecoderB.computeSeed();
            state = "\u06e0\u06e1\u06e6";
            continue;
          }
          state = "\u06e4\u06e8\u06e0";
          continue;
        case 1098:
          target.upload_res_doc_child_time_tv = Utils.findRequiredViewAsType(source, R.id.upload_res_doc_child_time_tv, "field 'upload_res_doc_child_time_tv'", TextView.class);
          if (StringDecoderB.flagValue() >= 0) {
            XorStringDecoderAlt.computeMask();
            // This continue keeps the current state, so case 1098 runs again.
            continue;
          }
          state = "\u06e4\u06e7";
          continue;
        case 29379:
          state = "\u06e3\u06e3\u06e7";
          continue;
        case 30532:
          // Storing the holder here is what lets unbind find the fields it has to null.
          this.target = target;
          state = "\u06e6\u06e0\u06e3";
          continue;
        case 31519:
          target.upload_res_doc_child_size_tv = Utils.findRequiredViewAsType(source, R.id.upload_res_doc_child_size_tv, "field 'upload_res_doc_child_size_tv'", TextView.class);
          state = "\u06e7\u06e3\u06e5";
          continue;
        case 1711424:
          return;
        default:
          continue;
      }
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    String state = "\u06e3\u06e2\u06df";
    // Local copy of target. It is filled from the field before any widget is cleared, and each
    // clearing case writes through it.
    UploadRecDocListAdapter.ChildViewHolder target = null;
    while (true) {
      switch (CipherUtil.hashOf(state) ^ 0x1ab265) {
        case 378:
          target.upload_res_doc_child_size_tv = null;
          state = "\u06e4\u06e6\u06e0";
          continue;
        case 1029:
          target = this.target;
          state = StringDecoderB.flagValue() >= 0 ? "\u06e3\u06e3\u06e4" : "\u06df\u06e1\u06e7";
          continue;
        case 2087:
          return;
        case 2299:
          target.upload_res_doc_child_time_tv = null;
          state = "\u06e4\u06e3\u06e1";
          continue;
        case 5408:
          // A null target means the fields were already cleared. Control leaves the switch for the
          // flag check below instead of touching any widget field.
          if (target != null) {
            if (TextDecoderLegacy.computeValue() > 0) {
              state = "\u06e7\u06e6\u06e8";
            }
            continue;
          }
          break;
        case 5560:
          if (XorStringDecoderAlt.computeMask() <= 0) {
            HexXorDecoder.computeKey();
            continue;
          }
          state = "\u06e3\u06e2\u06df";
          continue;
        case 6491:
          target.upload_res_doc_child_image = null;
          if (HexXorDecoderVariant.computeKey() >= 0) {
            StringDecoderA.flagValue();
            state = "\u06e3\u06e0\u06e7";
            continue;
          }
          state = "\u06e6\u06e4\u06e2";
          continue;
        case 7449:
          // Reached on the already-cleared path, so a second unbind fails loudly instead of
          // passing silently.
          throw new IllegalStateException("Bindings already cleared.");
        case 29569:
          target.upload_res_doc_child_name_tv = null;
          if (StringDecoderB.flagValue() >= 0) {
            HexXorDecoderD.computeSeed();
            continue;
          }
          state = "\u06e2\u06e6\u06e3";
          continue;
        case 30604:
          // Once target is null, a later unbind takes the null path at case 5408.
          this.target = null;
          state = "\u06e0\u06e3\u06e1";
          continue;
        case 30700:
          break;
        default:
          continue;
      }
      // After a break, the state changes only when flagValue is negative. Otherwise the same state
      // is hashed again.
      if (StringDecoderB.flagValue() < 0) {
        state = "\u06e1\u06e7\u06e2";
      }
    }
  }
}
