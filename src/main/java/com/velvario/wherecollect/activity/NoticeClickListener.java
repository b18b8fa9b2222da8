/*
 * Opens the notice link from the app's global config in an external viewer when a view is clicked.
 * onClick builds an Intent, sets its action to ACTION_VIEW and its data to the parsed notice URL,
 * then starts it from the owning MainActivity. The steps are chosen by a state loop that hashes a
 * state string, XORs it with a constant and switches on the result until a case returns.
 */
package com.velvario.wherecollect.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.util.HexXorDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;

class NoticeClickListener implements View.OnClickListener {
  /**
   * Supplies the Context for startActivity; the listener holds it strongly for as long as a view
   * keeps the listener.
   */
  final MainActivity activity;

  NoticeClickListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Declared outside the loop because it is created in one pass and filled and launched in later
    // passes.
    Intent intent = null;
    // Flattened control flow: the state string selects the next step.
    String state = "\u06e8\u06e5\u06df";

    while(true) {
      switch(CipherUtil.hashOf(state) ^ 0x1ac16c) {
        case 2286:
          intent = new Intent();
          // The check only decides whether state advances; otherwise the same case repeats.
          if (HexXorDecoder.computeKey() >= 0) {
            StringDecoderA.flagValue();
            break;
          }

          state = "\u06e2\u06e4";
          break;
        case 28622:
          if (StringDecoderC.flagValue() <= 0) {
            StringDecoderA.flagValue();
            break;
          }

          state = "\u06e8\u06e5\u06df";
          break;
        case 32581:
          return;
        case 32749:
          // Needs MyApplication.config and its notice to be set; a null URL makes Uri.parse throw.
          intent.setData(Uri.parse(MyApplication.config.getNotice().getUrl()));
          if (XorStringDecoderAlt.computeMask() > 0) {
            state = "\u06df\u06df";
          }
          break;
        case 1710732:
          // When no installed activity handles ACTION_VIEW for this URI, startActivity throws
          // ActivityNotFoundException.
          this.activity.startActivity(intent);
          if (XorStringDecoderAlt.computeMask() <= 0) {
            StringDecoderB.flagValue();
            break;
          }

          state = "\u06e5\u06e4\u06e8";
          break;
        case 1711406:
          intent.setAction(Intent.ACTION_VIEW);
          if (HexXorDecoderB.computeSeed() < 0) {
            state = "\u06e5\u06e7\u06e3";
          }
          break;
        default:
          break;
      }
    }
  }
}
