/*
 * Binds two views from a layout root onto a LookRecordActivity and later releases them, following
 * the ButterKnife Unbinder pattern. The constructor stores the target and fills its empty TextView
 * and mListView ListView through Utils.findRequiredViewAsType. unbind clears those fields and the
 * stored target, and holds an IllegalStateException path for when the bindings are already
 * cleared. Both methods run as a state loop: each pass hashes the current state string, XORs the
 * hash with a fixed constant and switches on the result, leaving only by return or by a thrown
 * exception.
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
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.view.XorStringDecoderAlt;

public class LookRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, so a null value marks the bindings as
   * released.
   */
  private LookRecordActivity target;

  @UiThread
  public LookRecordActivity_ViewBinding(LookRecordActivity target, View source) {
    // Flattened control flow: the state string selects the next step.
    String state = "\u06e5\u06e6";

    while(true) {
      // Case labels only match against this exact constant, so changing it or any state string
      // changes which step runs next.
      switch(CipherUtil.hashOf(state) ^ 0x1aab1e) {
        case 3236:
          state = "\u06e5\u06e6";
          break;
        case 25110:
          // findRequiredViewAsType throws, naming the field, when the id is missing from the
          // layout or the view is not a TextView.
          target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", TextView.class);
          state = "\u06e7\u06df\u06e3";
          break;
        case 28181:
          return;
        case 1734492:
          target.mListView = Utils.findRequiredViewAsType(source, R.id.mListView, "field 'mListView'", ListView.class);
          state = "\u06e8\u06e1\u06e1";
          break;
        case 1734591:
          this.target = target;
          // The check's result only decides whether state advances; when it does not, this same
          // case runs again on the next pass.
          if (StringDecoderB.flagValue() >= 0) {
            XorStringDecoder.getMask();
            break;
          }

          state = "\u06e2\u06e4";
          break;
        default:
          break;
      }
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Flattened control flow: the state string selects the next step.
    String state = "\u06e1\u06e1\u06e8";
    // Keeps the instance read from this.target, so its fields stay reachable even after
    // this.target itself is set to null.
    LookRecordActivity target = null;

    while(true) {
      switch(CipherUtil.hashOf(state) ^ 0x1aaf62) {
        case 426:
          target = this.target;
          if (XorStringDecoderAlt.check() <= 0) {
            StringDecoderB.flagValue();
            continue;
          }

          state = "\u06e7\u06e6\u06e3";
          continue;
        case 488:
          this.target = null;
          if (HexXorDecoderC.computeSeed() < 0) {
            state = "\u06e6\u06e7\u06e0";
          }
          continue;
        case 4772:
          if (StringDecoderA.flagValue() <= 0) {
            StringDecoderA.flagValue();
            continue;
          }

          state = "\u06e1\u06e1\u06e8";
          continue;
        case 6269:
          throw new IllegalStateException("Bindings already cleared.");
        case 27208:
          target.empty = null;
          if (XorStringDecoderAlt.check() > 0) {
            state = "\u06e6\u06e1\u06e3";
          }
          continue;
        case 27270:
          // A null target leaves through the break below to the shared state assignment after the
          // switch, instead of clearing any fields.
          if (target != null) {
            state = "\u06e1\u06df\u06e8";
            continue;
          }
          break;
        case 27997:
          target.mListView = null;
          if (StringDecoderC.flagValue() <= 0) {
            HexXorDecoderC.computeSeed();
            continue;
          }

          state = "\u06e7\u06e0\u06e3";
          continue;
        case 28330:
          break;
        case 28394:
          return;
        default:
          // An unmatched hash leaves state unchanged and simply loops again.
          continue;
      }

      // Only the cases that break out of the switch reach this assignment; every case that uses
      // continue skips it.
      state = "\u06e3\u06e8\u06e4";
    }
  }
}
