/*
 * Binds and releases the four views of a search-result row holder for Butter Knife. The
 * constructor stores the holder and fills its title, time, zhuyan and collect_img fields by
 * looking up required ids in the source view. unbind nulls those fields and the stored holder, and
 * has a case that throws IllegalStateException with the message "Bindings already cleared." Each
 * method runs an endless loop: a state string is hashed, XORed with a constant, and switched on,
 * and each case does one step, changes state or returns.
 */
package com.velvario.wherecollect.adapter;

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
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.util.HexXorDecoderVariant;
import com.velvario.wherecollect.view.XorStringDecoder;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled by the constructor; unbind reads it to clear the same fields, then sets it to
   * null.
   */
  private SearchAdapter.ViewHolder target;

  @UiThread
  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    // Starting state. The loop only ends through the returning case or an exception from a lookup,
    // so every other case either keeps state, which selects it again, or points it at another
    // case.
    String state = "\u06df\u06e2";
    while (true) {
      switch (CipherUtil.hashOf(state) ^ 0x1abaa2) {
        case 60:
          return;
        case 2273:
          // findRequiredViewAsType finds R.id.zhuyan under source and casts it to TextView. The
          // quoted field description goes into the error it raises when the id is missing.
          target.zhuyan = Utils.findRequiredViewAsType(source, R.id.zhuyan, "field 'zhuyan'", TextView.class);
          // A non-negative result leaves state unchanged, so the same case is selected on the next
          // pass.
          if (StringDecoderA.flagValue() >= 0) {
            break;
          } else {
            state = "\u06e4\u06e6\u06e0";
            break;
          }
        case 7647:
          target.collect_img = Utils.findRequiredViewAsType(source, R.id.collect_img, "field 'collect_img'", ImageView.class);
          if (XorStringDecoder.check() >= 0) {
            TextDecoderLegacy.computeValue();
            break;
          } else {
            state = "\u06e2\u06df\u06e0";
            break;
          }
        case 29514:
          target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
          if (StringDecoderA.flagValue() >= 0) {
            break;
          } else {
            state = "\u06df\u06e3\u06e1";
            break;
          }
        case 31585:
          target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
          if (HexXorDecoderC.computeSeed() >= 0) {
            break;
          } else {
            state = "\u06e8\u06e8\u06e8";
            break;
          }
        // Resets state to the starting value, so the switch selects the same case as on entry.
        case 30848:
          state = "\u06df\u06e2";
          break;
        case 1728833:
          // Keeping the holder here is what lets unbind reach and clear these same fields later.
          this.target = target;
          if (XorStringDecoder.check() >= 0) {
            break;
          } else {
            state = "\u06e6\u06e3\u06e0";
            break;
          }
      }
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy of this.target, filled by case 1711623. The null test in case 1734567 and the
    // field clearing both work on this copy, not on the field.
    SearchAdapter.ViewHolder target = null;
    String state = "\u06e6\u06e6\u06e0";
    while (true) {
      switch (CipherUtil.hashOf(state) ^ 0xdc27) {
        case 70:
          // The only case in unbind that throws.
          throw new IllegalStateException("Bindings already cleared.");
        case 1732193:
          if (XorStringDecoderAlt.computeMask() > 0) {
            state = "\u06e3\u06e4";
          }
          break;
        case 90:
          // Drops the adapter-side reference to the holder, so this binding no longer keeps it or
          // its views reachable.
          this.target = null;
          if (TextDecoder.computeValue() <= 0) {
            HexXorDecoderC.computeSeed();
            break;
          } else {
            state = "\u06e7\u06e4\u06e0";
            break;
          }
        case 1710468:
          target.title = null;
          if (StringDecoderB.flagValue() >= 0) {
            HexXorDecoderVariant.computeKey();
            break;
          } else {
            state = "\u06e5\u06e6\u06e4";
            break;
          }
        case 1711425:
          state = "\u06e6\u06e6\u06e0";
          break;
        case 1711465:
          target.collect_img = null;
          if (CipherUtil.computeFlag() <= 0) {
            StringDecoder.computeSeed();
            break;
          } else {
            state = "\u06e0\u06e4\u06e8";
            break;
          }
        case 1734567:
          // Only a non-null holder moves to a new state. A null one either keeps the current state
          // or, when computeMask is positive, switches to another.
          if (target != null) {
            state = "\u06e4\u06e1";
            break;
          } else {
            if (XorStringDecoderAlt.computeMask() > 0) {
              state = "\u06e3\u06e4";
            }
            break;
          }
        case 1711623:
          target = this.target;
          if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
            break;
          } else {
            state = "\u06e0\u06e5\u06e5";
            break;
          }
        // Unlike its siblings, this step always changes state without a check.
        case 1729092:
          target.time = null;
          state = "\u06e6\u06df\u06e7";
          break;
        case 1731115:
          return;
        case 1734467:
          target.zhuyan = null;
          if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
            CipherUtil.computeFlag();
            break;
          } else {
            state = "\u06e3\u06df\u06e8";
            break;
          }
      }
    }
  }
}
