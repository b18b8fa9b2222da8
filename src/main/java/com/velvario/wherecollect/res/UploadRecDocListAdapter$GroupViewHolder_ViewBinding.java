/*
 * Binds and unbinds the group-header widgets of the upload document list, that is, the title text
 * view and the image, in the form ButterKnife expects. The constructor fetches each required view
 * from the header layout into the holder's public fields and remembers the holder. unbind nulls
 * both fields and then the stored holder, and throws "Bindings already cleared." when there is no
 * holder to clear. Both methods step through a while/switch loop keyed on CipherUtil.hashOf of a
 * state string XORed with a constant, and helper results choose the next state.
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
import com.velvario.wherecollect.activity.StringDecoderC;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;

public class UploadRecDocListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled by the constructor. It is kept so that unbind can null its fields, and it is
   * null once unbinding is done.
   */
  private UploadRecDocListAdapter.GroupViewHolder target;

  @UiThread
  public UploadRecDocListAdapter$GroupViewHolder_ViewBinding(UploadRecDocListAdapter.GroupViewHolder target,
      View source) {
    String state = "\u06e6\u06e1\u06e4";
    while (true) {
      switch (CipherUtil.hashOf(state) ^ 0x1ab6de) {
        case 86:
          return;
        case 1084:
          if (HexXorDecoderD.computeSeed() <= 0) {
            HexXorDecoder.getCode();
            continue;
          }
          state = "\u06e6\u06e1\u06e4";
          continue;
        case 6492:
          // Throws if the layout lacks upload_res_doc_group_tv or it is not a TextView. The field
          // label appears only in that error message.
          target.upload_res_doc_group_tv = Utils.findRequiredViewAsType(source, R.id.upload_res_doc_group_tv, "field 'upload_res_doc_group_tv'", TextView.class);
          if (XorStringDecoderAlt.computeMask() <= 0) {
            HexXorDecoder.getCode();
            continue;
          }
          state = "\u06e3\u06e3\u06e8";
          continue;
        case 29884:
          target.upload_res_doc_group_image = Utils.findRequiredViewAsType(source, R.id.upload_res_doc_group_image, "field 'upload_res_doc_group_image'", ImageView.class);
          // The state changes only when flagValue is negative. Otherwise this case repeats and
          // looks the image up again.
          if (StringDecoderA.flagValue() < 0) {
            state = "\u06e1\u06e7\u06e8";
          }
          continue;
        case 30551:
          // Saving the holder first means unbind can clear it even if it is called right after
          // construction.
          this.target = target;
          if (HexXorDecoderD.computeSeed() <= 0) {
            CipherUtil.computeFlag();
            continue;
          }
          state = "\u06e6\u06e8\u06e4";
          continue;
        default:
          continue;
      }
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    String state = "\u06e3\u06e1\u06e3";
    // Starts null and is only filled from this.target in case 32751. The null test in case 25238
    // relies on that read.
    UploadRecDocListAdapter.GroupViewHolder target = null;
    while (true) {
      switch (CipherUtil.hashOf(state) ^ 0x1ac9aa) {
        case 75:
          return;
        case 2978:
          target.upload_res_doc_group_image = null;
          if (StringDecoderC.flagValue() > 0) {
            state = "\u06e1\u06e2\u06e2";
          }
          continue;
        case 3148:
          break;
        case 25238:
          // A non-null target leads on to clearing the fields. A null one breaks out of the switch
          // toward the already-cleared state.
          if (target != null) {
            if (XorStringDecoder.getMask() >= 0) {
              StringDecoderC.flagValue();
              continue;
            }
            state = "\u06e5\u06e5\u06e6";
            continue;
          }
          break;
        case 26160:
          // Signals that unbind has been called more than once on the same binding.
          throw new IllegalStateException("Bindings already cleared.");
        case 26443:
          target.upload_res_doc_group_tv = null;
          if (TextDecoder.computeValue() > 0) {
            state = "\u06e8\u06e8\u06e1";
          }
          continue;
        case 30666:
          state = "\u06e3\u06e1\u06e3";
          continue;
        case 30700:
          // Clearing the stored holder makes any further unbind take the null branch.
          this.target = null;
          state = "\u06e6\u06e5\u06e7";
          continue;
        case 32751:
          target = this.target;
          if (XorStringDecoderAlt.computeMask() <= 0) {
            StringDecoderA.flagValue();
            continue;
          }
          state = "\u06e0\u06e3\u06df";
          continue;
        default:
          continue;
      }
      // Every break out of the switch moves the loop to this fixed state.
      state = "\u06e1\u06e8\u06e1";
    }
  }
}
