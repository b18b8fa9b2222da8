/*
 * Reads the app's own signing certificate, turns its SHA1 digest into a colon-separated uppercase
 * hex fingerprint and compares it with SIGN_FINGERPRINT. It also shows short messages as toasts,
 * either a plain system toast or one built from the layout_toast_msg layout and pinned to the
 * vertical centre or the top of the screen. Every method runs as a state machine: a do/while(true)
 * loop switches on CipherUtil.hashOf(state) XORed with a constant of its own, and each case does
 * one step and usually assigns the next state. A method ends only when a case returns. The methods
 * share no fields apart from the constant.
 */
package com.velvario.wherecollect.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.activity.StringDecoderA;
import com.velvario.wherecollect.activity.StringDecoderB;
import com.velvario.wherecollect.activity.StringDecoderC;
import com.velvario.wherecollect.activity.StringDecoderD;
import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoder;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.res.HexXorDecoderD;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * Static helpers only. Each method keeps its own local state string, so calls share nothing and
 * may come in any order.
 */
public class ToastUtil
{
    /** SHA1 fingerprint of the maker's signing certificate. */
    static final String SIGN_FINGERPRINT = "CC:34:8D:BF:17:F0:28:6F:E2:5A:9B:62:96:64:6B:03:52:7F:85:D5";

    // Builds the SHA1 fingerprint of the app's signing certificate and compares it with the expected one.
    public static void initContext(Context context)
    {
        // Starts as null and becomes "" in one case. That value is copied into fingerprint before
        // the comparison.
        String emptyValue = null;
        // Entry state. Its hash, XORed with 0x1ab288, selects the first case to run.
        String state = "\u06e3\u06e6\u06e7";
        String fingerprint = null;
        String trimmed = null;
        String joined = null;
        // Holds index + 1 until a later case copies it back into index, which advances the
        // per-byte loop over the digest.
        int nextIndex = 0;
        String hexString = null;
        int index = 0;
        MessageDigest instance;
        StringBuffer stringBuffer = null;
        byte[] digest = null;
        byte[] byteArray = null;
        // Runs until the case that returns. The try sits inside the loop, so a caught exception
        // only changes state and the loop goes on.
        do
        {
            try
            {
                // Case labels are these XOR results, not positions in the flow. Where two labels
                // share a body, either state value leads to the same step.
                switch (CipherUtil.hashOf(state) ^ 0x1ab288)
                {
                    case 85:
                        // Drops the colon left after the last byte. For example, "0A:FF:" becomes
                        // "0A:FF". This needs a non-empty joined string, which a SHA1 digest
                        // always gives.
                        trimmed = joined.substring(0, joined.length() - 1);
                        state = XorStringDecoderAlt.computeMask() <= 0 ? "\u06e0\u06e2\u06e3" : "\u06e6\u06e8\u06e4";
                        continue;
                    case 233:
                        if (CipherUtil.computeFlag() <= 0)
                        {
                            index = 0;
                            continue;
                        }
                        state = "\u06e5\u06e3\u06e7";
                        index = 0;
                        continue;
                    case 439:
                    case 31529:
                        if (StringDecoder.computeSeed() >= 0)
                        {
                            HexXorDecoderVariant.computeKey();
                            state = "\u06e3\u06e0\u06e7";
                            continue;
                        }
                        state = "\u06e5\u06e3\u06e7";
                        continue;
                    case 1024:
                    case 31584:
                        if (StringDecoderC.flagValue() <= 0)
                        {
                            HexXorDecoder.getCode();
                            state = "\u06e8\u06e5\u06e1";
                            continue;
                        }
                        state = "\u06e8\u06e2\u06e4";
                        continue;
                    case 1132:
                        state = "\u06e7\u06e5\u06e7";
                        continue;
                    case 1198:
                        // A SHA1 digest is 20 bytes long, so the finished fingerprint has 20
                        // two-character groups and 19 colons, the same shape as SIGN_FINGERPRINT.
                        instance = MessageDigest.getInstance("SHA1");
                        digest = instance.digest(byteArray);
                        // Accumulates hex pairs and colons byte by byte. It is read once it is
                        // complete, at the case that calls toString.
                        stringBuffer = new StringBuffer();
                        if (TextDecoderLegacy.computeValue() > 0)
                            state = "\u06e8\u06e1\u06e2";
                        continue;
                    case 2153:
                        if (HexXorDecoderC.computeSeed() >= 0)
                        {
                            XorStringDecoder.getMask();
                            state = "\u06e5\u06e5\u06e2";
                            fingerprint = emptyValue;
                            continue;
                        }
                        state = "\u06e8\u06df\u06e0";
                        fingerprint = emptyValue;
                        continue;
                    case 2249:
                        if (StringDecoderD.flagValue() >= 0)
                        {
                            StringDecoderB.flagValue();
                            continue;
                        }
                        state = "\u06e6\u06e8\u06e4";
                        continue;
                    case 2253:
                        state = "\u06e7\u06e1\u06e3";
                        continue;
                    case 2295:
                        if (StringDecoderD.flagValue() >= 0)
                        {
                            CipherUtil.computeFlag();
                            state = "\u06e3\u06e1\u06e2";
                            continue;
                        }
                        state = "\u06e1\u06e1\u06e0";
                        continue;
                    case 3201:
                        // Ends the per-byte loop once index reaches digest.length, which is 20 for
                        // SHA1, and moves on to joining the buffer.
                        if (index >= digest.length)
                        {
                            state = "\u06e7\u06e1\u06e3";
                            continue;
                        }
                        // The & 0xFF turns Java's signed byte into 0–255 before hex conversion.
                        // The byte -1 gives "FF" rather than "FFFFFFFF", and the byte 10 gives
                        // "A", which then needs padding.
                        hexString = Integer.toHexString(digest[index] & 0xFF).toUpperCase(Locale.US);
                        if (TextDecoderLegacy.computeValue() <= 0)
                        {
                            HexXorDecoderD.computeSeed();
                            continue;
                        }
                        state = "\u06e8\u06e4\u06e5";
                        continue;
                    case 3209:
                        // A colon follows every byte, including the last one, which is why a later
                        // step trims one trailing character.
                        stringBuffer.append(":");
                        nextIndex = index + 1;
                        if (TextDecoder.computeValue() <= 0)
                        {
                            HexXorDecoderD.computeSeed();
                            continue;
                        }
                        state = "\u06e5\u06e3";
                        continue;
                    case 3873:
                        if (HexXorDecoderB.computeSeed() < 0)
                            state = "\u06e3\u06e6\u06e7";
                        continue;
                    case 3936:
                        "".substring(2);
                        if (StringDecoderC.flagValue() > 0)
                            state = "\u06e8\u06e2\u06e4";
                        continue;
                    case 5495:
                    case 30598:
                        if (StringDecoderD.flagValue() >= 0)
                        {
                            StringDecoderA.flagValue();
                            state = "\u06e0\u06e3\u06e5";
                            continue;
                        }
                        state = "\u06e5\u06e0";
                        continue;
                    case 5546:
                        state = "\u06e7\u06e5\u06e7";
                        continue;
                    case 7209:
                        stringBuffer.append(hexString);
                        if (TextDecoderLegacy.computeValue() > 0)
                            state = "\u06e5\u06e3\u06df";
                        continue;
                    case 7240:
                    case 1732277:
                        state = "\u06e8\u06df\u06e0";
                        continue;
                    case 7443:
                        // This break leaves only the switch, not the loop. Control then reaches
                        // the check after the switch, which may assign a new state.
                        break;
                    case 7562:
                        if (XorStringDecoder.getMask() < 0)
                            state = "\u06e3\u06e3\u06e8";
                        continue;
                    case 28906:
                        if (HexXorDecoderD.computeSeed() <= 0)
                        {
                            // Both branches hand the trimmed string to fingerprint. Only the next
                            // state differs.
                            fingerprint = trimmed;
                            continue;
                        }
                        state = "\u06e4\u06e5\u06e0";
                        fingerprint = trimmed;
                        continue;
                    case 31297:
                        // On a mismatch no state is assigned here and control falls through into
                        // the next case label, which then sets the state.
                        if (SIGN_FINGERPRINT.equals(fingerprint))
                        {
                            state = TextDecoder.computeValue() <= 0 ? "\u06e5\u06df\u06e4" : "\u06e1\u06e3\u06e4";
                            continue;
                        }
                    // Reached directly by its own state, or by fall-through when the fingerprint
                    // does not match.
                    case 29487:
                        state = "\u06e5\u06e2\u06e5";
                        continue;
                    case 29677:
                        // Pads a one-character hex value so each byte takes two characters, for
                        // example "A" as "0A", keeping the layout of SIGN_FINGERPRINT.
                        stringBuffer.append("0");
                        state = "\u06e1\u06e0\u06e0";
                        continue;
                    case 30529:
                        // Only the first certificate in the signatures array is hashed.
                        // getPackageInfo throws NameNotFoundException if the package cannot be
                        // found, and the first catch clause handles that.
                        byteArray = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
                        if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0)
                        {
                            state = "\u06e0\u06e0\u06e5";
                            continue;
                        }
                        state = "\u06e3\u06e0\u06e3";
                        continue;
                    case 30657:
                        // Snapshot of every appended pair and colon. It still carries the trailing
                        // colon here.
                        joined = stringBuffer.toString();
                        if (com.velvario.wherecollect.view.XorStringDecoder.check() < 0)
                            state = "\u06e2\u06e4\u06df";
                        continue;
                    case 31617:
                        if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0)
                        {
                            HexXorDecoderB.computeSeed();
                            continue;
                        }
                        state = "\u06e2\u06e0\u06df";
                        continue;
                    case 31650:
                        // The only exit from initContext. The method returns nothing, so the
                        // comparison's outcome shows only in which states are visited.
                        return;
                    case 31713:
                        // Decides whether the current byte needs a leading zero: a length of 1
                        // means a value below 0x10.
                        if (hexString.length() == 1)
                        {
                            state = "\u06e6\u06e0\u06df";
                            continue;
                        }
                        // Two-character values skip the padding. This break goes to the
                        // post-switch check rather than leaving the method.
                        break;
                    case 1732115:
                        // Sets the value that fingerprint is given in the case that reads
                        // emptyValue.
                        emptyValue = "";
                        if (TextDecoderLegacy.computeValue() > 0)
                            state = "\u06e4\u06e8\u06e5";
                        continue;
                    case 1732118:
                        if (HexXorDecoder.getCode() <= 0)
                        {
                            // Commits the index increment prepared earlier. Both branches advance
                            // index and differ only in the next state.
                            index = nextIndex;
                            continue;
                        }
                        state = "\u06e2\u06e2";
                        index = nextIndex;
                        continue;
                    case 1732296:
                        if (StringDecoderD.flagValue() < 0)
                            state = "\u06e2\u06e7\u06e4";
                        continue;
                    // A hash that matches no label leaves state unchanged and the loop evaluates
                    // it again.
                    default:
                        continue;
                }
                // Runs only after a case uses break. The sign of CipherUtil.computeFlag() decides
                // whether the state is kept or replaced.
                if (CipherUtil.computeFlag() <= 0)
                {
                    XorStringDecoderAlt.computeMask();
                    continue;
                }
                state = "\u06e1\u06e0\u06e0";
            }
            catch (PackageManager.NameNotFoundException e)
            {
                // Prints the failed package lookup and picks a new state, so the loop keeps
                // running instead of propagating the exception.
                e.printStackTrace();
                if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0)
                {
                    XorStringDecoder.getMask();
                    state = "\u06e2\u06e8\u06e5";
                    continue;
                }
                state = "\u06e7\u06df\u06e6";
            }
            catch (NoSuchAlgorithmException e2)
            {
                // Raised when the platform provides no SHA1 MessageDigest. It is logged, and the
                // loop continues from a state chosen by the sign of HexXorDecoder.computeKey().
                e2.printStackTrace();
                if (com.velvario.wherecollect.util.HexXorDecoder.computeKey() >= 0)
                {
                    com.velvario.wherecollect.view.XorStringDecoderAlt.check();
                    continue;
                }
                state = "\u06df\u06e7\u06e7";
            }
        }
        while (true);
    }

    /**
     * Shows a plain system toast. The duration should be Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public static void show(Context context, String title, int duration)
    {
        // Entry state for show. Its dispatch constant is 0x1abae4, so these labels cannot be
        // compared with those of other methods.
        String state = "\u06e5\u06e3\u06e4";
        do
        {
            switch (CipherUtil.hashOf(state) ^ 0x1abae4)
            {
                case 1250:
                    // The standard system toast, with the caller's text and duration and default
                    // position.
                    Toast.makeText(context, title, duration).show();
                    if (HexXorDecoderC.computeSeed() < 0)
                        state = "\u06e8\u06e3\u06e6";
                    continue;
                case 29615:
                    // The only exit from show.
                    return;
                case 1730183:
                    if (StringDecoderA.flagValue() >= 0)
                    {
                        TextDecoderLegacy.computeValue();
                        state = "\u06e8\u06e5\u06e2";
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e4";
                    continue;
                default:
                    continue;
            }
        }
        while (true);
    }

    /**
     * Builds a custom toast from layout_toast_msg, puts the title in top_show_msg_tv, stretches it
     * across the width at the vertical centre and shows it for Toast.LENGTH_LONG. It takes no
     * duration argument.
     */
    public static void showCenter(Context context, String title)
    {
        String state = "\u06e8\u06e8\u06e4";
        Toast toast = null;
        View toastView = null;
        do
        {
            switch (CipherUtil.hashOf(state) ^ 0x1ac23f)
            {
                case 1816:
                    // The Toast must exist before the cases that call setView, setGravity,
                    // setDuration and show use it, or they would dereference null.
                    toast = new Toast(context);
                    if (XorStringDecoderAlt.computeMask() <= 0)
                    {
                        HexXorDecoderVariant.computeKey();
                        continue;
                    }
                    state = "\u06e2\u06e0\u06df";
                    continue;
                case 3035:
                    // A null parent means the layout is inflated without attaching it to any view
                    // group. The view is attached later through setView.
                    toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast_msg, null);
                    if (HexXorDecoderVariant.computeKey() < 0)
                        state = "\u06df\u06df\u06e2";
                    continue;
                case 25885:
                    // Without a view, a Toast built with new Toast(context) has nothing to
                    // display.
                    toast.setView(toastView);
                    state = "\u06e5\u06e2";
                    continue;
                // Needs toastView to be inflated already. It fills the layout's top_show_msg_tv
                // with the caller's title.
                case 25917:
                    ((TextView) toastView.findViewById(R.id.top_show_msg_tv)).setText(title);
                    state = "\u06e7\u06e0\u06e0";
                    continue;
                case 27111:
                    state = "\u06e8\u06e8\u06e4";
                    continue;
                case 27841:
                    // The duration is fixed to the long length, whatever the text is.
                    toast.setDuration(Toast.LENGTH_LONG);
                    if (HexXorDecoderD.computeSeed() <= 0)
                    {
                        TextDecoder.computeValue();
                        state = "\u06e8\u06e5\u06e8";
                        continue;
                    }
                    state = "\u06df\u06e0\u06e3";
                    continue;
                case 28766:
                    // The view is stretched across the full width in the vertical middle.
                    toast.setGravity(Gravity.CENTER_VERTICAL | Gravity.FILL_HORIZONTAL, 0, 0);
                    if (StringDecoderB.flagValue() >= 0)
                    {
                        XorStringDecoderAlt.computeMask();
                        continue;
                    }
                    state = "\u06e1\u06e3\u06e0";
                    continue;
                case 30745:
                    return;
                case 1711778:
                    // Shows the toast once its view, text, gravity and duration have been set. The
                    // case returning 30745 ends the method.
                    toast.show();
                    if (StringDecoder.computeSeed() >= 0)
                    {
                        com.velvario.wherecollect.view.XorStringDecoder.check();
                        continue;
                    }
                    state = "\u06e4\u06e2\u06e4";
                    continue;
                default:
                    continue;
            }
        }
        while (true);
    }

    /**
     * Same custom toast as showCenter, but pinned to the top edge and pushed down by the
     * title_hight dimension so it appears below that height.
     */
    public static void showTopMsg(Context context, String title)
    {
        String state = "\u06e2\u06e3\u06e0";

        Toast toast = null;
        View toastView = null;
        do
        {
            switch (CipherUtil.hashOf(state) ^ 0x1aba46)
            {
                case 216:
                    // Creates the Toast that the cases calling setView, setDuration, setGravity
                    // and show rely on being non-null.
                    toast = new Toast(context);
                    state = "\u06e8\u06e8\u06e5";
                    continue;
                case 228:
                    toast.setView(toastView);
                    if (com.velvario.wherecollect.util.HexXorDecoder.computeKey() < 0) {
                        state = "\u06e6\u06e0\u06e5";
                    }
                    continue;
                case 1057:
                    // Always the long duration, as in showCenter.
                    toast.setDuration(Toast.LENGTH_LONG);
                    state = "\u06e4\u06e6\u06e4";
                    continue;
                case 1920:
                    ((TextView) toastView.findViewById(R.id.top_show_msg_tv)).setText(title);
                    if (HexXorDecoderVariant.computeKey() >= 0) {
                        TextDecoderLegacy.computeValue();
                        state = "\u06e0\u06e7\u06e6";
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e0";
                    continue;
                case 2297:
                    // Inflates the shared toast layout without a parent, ready for the title text
                    // and setView.
                    toastView = LayoutInflater.from(context).inflate(R.layout.layout_toast_msg, null);
                    state = "\u06e5\u06e1\u06e2";
                    continue;
                case 7556:
                    if (XorStringDecoder.getMask() >= 0) {
                        HexXorDecoderD.computeSeed();
                        continue;
                    }
                    state = "\u06e2\u06e3\u06e0";
                    continue;
                case 29603:
                    // getDimension returns pixels as a float, and the int cast truncates it to a
                    // whole-pixel y offset.
                    toast.setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, (int) context.getResources().getDimension(R.dimen.title_hight));
                    state = "\u06e5\u06e6\u06e8";
                    continue;
                case 31533:
                    // Displays the configured toast. Later states only choose a path towards the
                    // returning case.
                    toast.show();
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        TextDecoder.computeValue();
                        state = "\u06e0\u06e2\u06e4";
                        continue;
                    }
                    state = "\u06e6\u06e2\u06e8";
                    continue;
                case 31722:
                    // The only exit from showTopMsg.
                    return;
                default:
                    continue;
            }
        }
        while (true);
    }
}
