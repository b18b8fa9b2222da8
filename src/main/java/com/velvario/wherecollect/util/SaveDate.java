/*
 * Keeps app settings, counters and timestamps in one private SharedPreferences file named
 * "saveDate", reached through one shared SaveDate instance. getInstence creates that instance and
 * opens the file into the static sharedPreferences field, which every accessor then reads without
 * a null check. One-line getters return a fixed default when their key is absent. Setters and
 * several getters instead run a loop in which a state string, hashed by CipherUtil.hashOf and
 * XORed with a per-method constant, selects one switch case per pass. Each case does one step,
 * such as opening an editor, putting a value or committing, and may assign the next state, until a
 * case returns.
 */
package com.velvario.wherecollect.util;

import android.content.Context;
import android.content.SharedPreferences;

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

/**
 * 记录数据
 */

public class SaveDate {
    /**
     * Static, so it is shared by every SaveDate and is assigned only inside getInstence; until
     * then any accessor dereferencing it throws NullPointerException.
     */
    static SharedPreferences sharedPreferences;
    private Context context;

    /**
     * The shared instance; set by getInstence only when its null check finds none.
     */
    private static SaveDate SAVEDATE;

    /**
     * Private, so instances come only from getInstence; it stores the context but does not open
     * the preferences file.
     */
    private SaveDate(Context context) {
        String state = "\u06e0\u06e7\u06e5";
        // Each pass hashes state and XORs it with the constant to pick a case; a case acts and may
        // assign a new state, and the loop ends only at a return.
        for (;;) switch (CipherUtil.hashOf(state) ^ 0x1abde7) {
        case 3044:
            state = "\u06e0\u06e7\u06e5";
            break;
        case 5721:
            this.context = context;
            // The helper's sign decides whether state keeps its value or moves on; the context has
            // already been stored either way.
            if (HexXorDecoderVariant.computeKey() >= 0) break;
            else state = "\u06e8\u06e0\u06e3";
            break;
        case 29964:
            return;
        }
    }

    /**
     * Creation of the instance and loading of the preferences are guarded by two separate null
     * checks, so one call can reuse an existing instance while still opening the file. The context
     * argument matters only on calls that reach a creation or loading step; later calls with
     * another context get the same instance.
     */
    public static SaveDate getInstence(Context context) {
        String state = "\u06df\u06e3\u06e7";
        for (;;) {
            switch (CipherUtil.hashOf(state) ^ 0x1aa7fd) {
            case 126:
                // Once SAVEDATE is set, this branch breaks instead of building a new instance, so
                // the first stored context stays in use.
                if (SAVEDATE == null) {
                    state = "\u06e3\u06e8\u06df";
                    continue;
                }
                break;
            case 4327:
                // The new instance keeps the context passed to this call.
                SAVEDATE = new SaveDate(context);
                if (CipherUtil.computeFlag() > 0) state = "\u06e7\u06e6\u06e4";
                continue;
            case 7642:
                return SAVEDATE;
            case 25112:
                // The file is opened only while the static field is still null; when it is already
                // open, control falls through into the next case, which just picks another state.
                if (sharedPreferences == null) {
                    if (XorStringDecoder.getMask() >= 0) {
                        HexXorDecoderB.computeSeed();
                        continue;
                    }
                    state = "\u06e7\u06e6\u06e1";
                    continue;
                }
                // falls through
            case 28313:
                // Reached either directly or by falling through when the preferences are already
                // loaded; it does no work besides choosing the next state.
                state = StringDecoder.computeSeed() >= 0 ? "\u06df\u06e2" : "\u06e4\u06e2\u06e5";
                continue;
            case 25119:
                // MODE_PRIVATE limits the file to this app, and every key read or written by the
                // methods below lives in this one "saveDate" file.
                sharedPreferences = context.getSharedPreferences("saveDate", Context.MODE_PRIVATE);
                if (TextDecoder.computeValue() > 0) state = "\u06e4\u06e2\u06e5";
                continue;
            case 25296:
                state = "\u06df\u06e3\u06e7";
                continue;
            case 1735706:
                break;
            // Any hash value not listed leaves state unchanged and loops again.
            default:
                continue;
            }
            // Reached after a break; the helper's sign decides whether state is reassigned before
            // the next pass.
            if (HexXorDecoderC.computeSeed() < 0) {
                state = "\u06e7\u06e6\u06e4";
            }
        }
    }

    /**
     * Returns 0 until setClickCount has stored a value; for example, after setClickCount(3) it
     * returns 3.
     */
    public int getClickCount() {
        return sharedPreferences.getInt("clickCount", 0);
    }

    public void setClickCount(int clickCount) {
        // editor stays null until the case that calls edit() runs, so the put and commit cases
        // rely on that case coming first; reaching either with a null editor would throw
        // NullPointerException.
        SharedPreferences.Editor editor = null;
        String state = "\u06e4\u06e6\u06e5";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1ababf) {
            case 28:
                editor = sharedPreferences.edit();
                if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) state = "\u06e3\u06e1\u06e3";
                break;
            case 1248:
                return;
            case 3322:
                // The value is staged in the editor only; nothing is persisted until the commit
                // case runs.
                editor.putInt("clickCount", clickCount);
                if (StringDecoderB.flagValue() >= 0) {
                    HexXorDecoderVariant.computeKey();
                    break;
                }
                state = "\u06e1\u06e3\u06e8";
                break;
            case 5561:
                // commit writes to the file synchronously, and its boolean success result is not
                // read.
                editor.commit();
                if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                    HexXorDecoderVariant.computeKey();
                    state = "\u06e4\u06e2\u06e6";
                    break;
                }
                state = "\u06e5\u06e6\u06e0";
                break;
            case 1730271:
                if (TextDecoder.computeValue() > 0) state = "\u06e4\u06e6\u06e5";
                break;
            }
    }

    /**
     * Returns a boxed Long. When nothing was stored the default is Long.MAX_VALUE, so a difference
     * such as 1000 minus the result is negative rather than a large elapsed time.
     */
    public Long getLastVideoTime() {
        return sharedPreferences.getLong("LastVideoTime", Long.MAX_VALUE);
    }

    /**
     * The Long argument is unboxed for putLong, so passing null throws NullPointerException at the
     * put step.
     */
    public void setLastVideoTime(Long lastVideoTime) {
        SharedPreferences.Editor editor = null;
        String state = "\u06e8\u06e6\u06e8";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1ab26a) {
            case 140:
                return;
            case 31373:
                if (HexXorDecoderVariant.computeKey() >= 0) {
                    StringDecoderC.flagValue();
                    break;
                }
                state = "\u06e8\u06e6\u06e8";
                break;
            case 31624:
                editor.commit();
                if (XorStringDecoder.getMask() >= 0) {
                    XorStringDecoder.getMask();
                    state = "\u06e3\u06e2\u06e7";
                    break;
                }
                state = "\u06e2\u06e4\u06e8";
                break;
            case 31680:
                editor = sharedPreferences.edit();
                if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) state = "\u06e8\u06e0";
                break;
            case 1732242:
                editor.putLong("LastVideoTime", lastVideoTime);
                if (StringDecoderD.flagValue() < 0) state = "\u06e8\u06e8\u06e2";
                break;
            }
    }

    /**
     * Stores the string under "json", the same key getJson reads; the stored value replaces any
     * earlier one once committed.
     */
    public void setJson(String json) {
        SharedPreferences.Editor editor = null;
        String state = "\u06e3\u06e6\u06e5";
        for (;;) switch (CipherUtil.hashOf(state) ^ 0x1ab9ea) {
        case 931:
            return;
        case 2914:
            state = HexXorDecoderVariant.computeKey() >= 0 ? "\u06e2\u06e7\u06e7" : "\u06e3\u06e6\u06e5";
            break;
        case 3848:
            editor = sharedPreferences.edit();
            state = "\u06df\u06e3\u06e0";
            break;
        case 7830:
            editor.putString("json", json);
            state = "\u06e7\u06e3\u06e8";
            break;
        case 31846:
            editor.commit();
            state = XorStringDecoderAlt.computeMask() <= 0 ? "\u06e5\u06e6\u06df" : "\u06e4\u06e3\u06e8";
            break;
        }
    }

    /**
     * Returns "" when the key is absent, which a caller cannot tell apart from a stored empty
     * string.
     */
    public String getJson() {
        return sharedPreferences.getString("json", "");
    }

    /**
     * A counter kept separately from clickCount under its own key, defaulting to 0.
     */
    public int getSearchClickCount() {
        return sharedPreferences.getInt("searchClickCount", 0);
    }

    public void setSearchClickCount(int searchClickCount) {
        // Same edit, put, commit sequence as the other setters, writing "searchClickCount" so
        // getSearchClickCount sees it.
        SharedPreferences.Editor editor = null;
        String state = "\u06e3\u06e6\u06e8";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1ab703) {
            case 486:
                editor = sharedPreferences.edit();
                if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) state = "\u06e4\u06df";
                break;
            case 6302:
                editor.commit();
                state = "\u06e7\u06e8\u06e3";
                break;
            case 28961:
                return;
            case 30281:
                if (HexXorDecoderD.computeSeed() <= 0) {
                    StringDecoderA.flagValue();
                    break;
                }
                state = "\u06e3\u06e6\u06e8";
                break;
            case 1731448:
                editor.putInt("searchClickCount", searchClickCount);
                if (com.velvario.wherecollect.view.XorStringDecoder.check() < 0) state = "\u06e1\u06e8\u06e4";
                break;
            }
        }

    /**
     * Defaults to 0 when setKaipingClickCount has never been called.
     */
    public int getKaipingClickCount() {
        return sharedPreferences.getInt("kaipingClickCount", 0);
    }

    public void setKaipingClickCount(int kaipingClickCount) {
        // Writes "kaipingClickCount"; the put case's helper check only affects which state
        // follows, not whether the value was staged.
        SharedPreferences.Editor editor = null;
        String state = "\u06e8\u06e1\u06e2";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1aaac1) {
            case 25544:
                editor = sharedPreferences.edit();
                if (StringDecoderC.flagValue() <= 0) {
                    TextDecoder.computeValue();
                    break;
                }
                state = "\u06e7\u06e8\u06e4";
                break;
            case 26816:
                editor.commit();
                if (TextDecoderLegacy.computeValue() <= 0) {
                    HexXorDecoder.getCode();
                    break;
                }
                state = "\u06e6\u06df\u06e7";
                break;
            case 27435:
                if (TextDecoder.computeValue() > 0) state = "\u06e8\u06e1\u06e2";
                break;
            case 27535:
                return;
            case 27874:
                editor.putInt("kaipingClickCount", kaipingClickCount);
                if (StringDecoderC.flagValue() <= 0) {
                    HexXorDecoderVariant.computeKey();
                    state = "\u06e1\u06e5\u06e7";
                    break;
                }
                else state = "\u06e6\u06e5\u06e0"; break;
            }
    }

    public void setIsFirstHelp(boolean isFirstHelp) {
        // Writes the flag under "isFirstHelp", the key isFirstHelp() reads.
        SharedPreferences.Editor editor = null;
        String state = "\u06e7\u06e4\u06e3";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1aa81e) {
                case 3941:
                    editor.commit();
                    state = "\u06e7\u06e1\u06e1";
                    break;
                case 4761:
                    editor.putBoolean("isFirstHelp", isFirstHelp);
                    if (StringDecoder.computeSeed() < 0) state = "\u06df\u06e3\u06df";
                    break;
                case 27231:
                    if (HexXorDecoderVariant.computeKey() < 0) state = "\u06e7\u06e4\u06e3";
                    break;
                case 27993:
                    return;
                case 28088:
                    editor = sharedPreferences.edit();
                    if (StringDecoderD.flagValue() >= 0) {
                        XorStringDecoderAlt.computeMask();
                        break;
                    }
                    state = "\u06e4\u06e5\u06e8";
                    break;
            }
    }

    /**
     * The default is true, so the flag reads true until setIsFirstHelp(false) is committed.
     */
    public boolean isFirstHelp() {
        return sharedPreferences.getBoolean("isFirstHelp", true);
    }


    public long getShowShareTime() {
        // time starts at 0 and is returned as held when the return case is reached, so the stored
        // value is returned only if the read case ran first.
        long time = 0L;
        String state = "\u06e6\u06e6\u06e7";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1ab71b) {
            case 3799:
                return time;
            case 6628:
                if (TextDecoder.computeValue() <= 0) state = "\u06df\u06e2\u06e4";
                else state = "\u06e6\u06e6\u06e7";
                break;
            case 30012:
                // Defaults to 0 when no share time has been stored.
                time = sharedPreferences.getLong("showShareTime", 0L);
                if (TextDecoderLegacy.computeValue() <= 0) {
                    HexXorDecoder.getCode();
                    break;
                }
                state = "\u06e4\u06df\u06e7";
                break;
            }
    }


    public void setShowShareTime(long time) {
        // Writes "showShareTime"; getShowShareTime reads the same key with a default of 0.
        SharedPreferences.Editor editor = null;
        String state = "\u06e0\u06e3\u06e5";
        for (;;) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab721) {
            case 361:
                editor.commit();
                if (StringDecoder.computeSeed() >= 0) {
                    XorStringDecoder.getMask();
                    state = "\u06e2\u06e7\u06e4";
                    break;
                }
                state = "\u06e4\u06e1\u06e8";
                break;
            case 2464:
                editor.putLong("showShareTime", time);
                state = "\u06e3\u06e1\u06e6";
                break;
            case 3370:
                return;
            case 6268:
                state = "\u06e0\u06e3\u06e5";
                break;
            case 7267:
                editor = sharedPreferences.edit();
                state = "\u06e5\u06e7\u06e3";
                break;
            }
        }
    }


    public boolean isFirstShare(int id) {
        // builder, preferences and first start empty; the read case uses all three, so it depends
        // on the builder and preference cases having run before it.
        StringBuilder builder = null;
        SharedPreferences preferences = null;
        // first starts false, while a missing key reads as true; the method therefore returns true
        // for an id never written only if the read case was reached.
        boolean first = false;
        String state = "\u06e8\u06e2\u06e4";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1ac98a) {
            case 12:
                return first;
            case 32:
                if (HexXorDecoderVariant.computeKey() < 0) state = "\u06e8\u06e2\u06e4";
                break;
            case 160:
                // A local alias for the static preferences, read later by the lookup case.
                preferences = sharedPreferences;
                if (HexXorDecoder.getCode() <= 0) {
                    StringDecoder.computeSeed();
                    break;
                }
                state = "\u06e1\u06e8\u06e5";
                break;
            case 2245:
                builder.append(id);
                state = StringDecoderD.flagValue() >= 0 ? "\u06e3\u06e0\u06e6" : "\u06e2\u06e5";
                break;
            case 26132:
                builder = new StringBuilder();
                if (TextDecoder.computeValue() <= 0) {
                    HexXorDecoderVariant.computeKey();
                    break;
                }
                state = "\u06e4\u06e0";
                break;
            case 1709513:
                // The key joins the literal "isFirstShare" and the decimal id, so ids 7 and 12
                // each get their own flag; setIsFirstShare must append the same two parts in the
                // same order for the keys to match.
                first = preferences.getBoolean(builder.toString(), true);
                state = "\u06e8\u06e5\u06e3";
                break;
            case 1709558:
                builder.append("isFirstShare");
                state = "\u06e6\u06df\u06e8";
                break;
            }
    }

    /**
     * Writes a per-id flag whose key is built from "isFirstShare" and id, mirroring isFirstShare
     * so a value set here is what that method reads.
     */
    public void setIsFirstShare(boolean isFirstShare, int id) {
        String state = "\u06e3\u06e2\u06e6";
        StringBuilder builder = null;
        SharedPreferences.Editor editor = null;
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1ac166) {
            case 135:
                builder = new StringBuilder();
                state = "\u06e8\u06e0\u06e5";
                break;
            case 827:
                return;
            case 2090:
                // Needs both builder appends done; a partial key would store the flag under a name
                // isFirstShare never reads.
                editor.putBoolean(builder.toString(), isFirstShare);
                state = "\u06e0\u06e7\u06df";
                break;
            case 2443:
                builder.append("isFirstShare");
                if (com.velvario.wherecollect.view.XorStringDecoder.check() < 0) state = "\u06e1\u06e7\u06e7";
                break;
            case 27358:
                editor.commit();
                if (StringDecoderA.flagValue() < 0) state = "\u06e6\u06e8\u06df";
                break;
            case 28187:
                state = "\u06e3\u06e2\u06e6";
                break;
            case 28391:
                builder.append(id);
                state = "\u06e8\u06e3\u06e7";
                break;
            case 30465:
                editor = sharedPreferences.edit();
                state = "\u06e6\u06e4\u06df";
                break;
            }
    }


    public void setShowJiliDialog(boolean showJiliDialog){
        // The key written is "isShowJiliDialog", which isShowJiliDialog() reads.
        SharedPreferences.Editor editor = null;
        String state = "\u06e8\u06e2\u06e0";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1aaee3) {
            case 37:
                return;
            case 7305:
                if (HexXorDecoderB.computeSeed() < 0) state = "\u06e8\u06e2\u06e0";
                break;
            case 26506:
                editor.putBoolean("isShowJiliDialog", showJiliDialog);
                if (HexXorDecoderB.computeSeed() >= 0) {
                    HexXorDecoderVariant.computeKey();
                    break;
                }
                else
                    state = "\u06e6\u06e0\u06e8";
                break;
            case 26565:
                editor = sharedPreferences.edit();
                if (StringDecoderB.flagValue() < 0) state = "\u06e8\u06e4\u06e5";
                break;
            case 28557:
                editor.commit();
                if (HexXorDecoderVariant.computeKey() >= 0) {
                    StringDecoder.computeSeed();
                    state = "\u06e3\u06e8\u06e1";
                    break;
                }
                state = "\u06e1\u06e1\u06e6";
                break;
            }
    }


    public boolean isShowJiliDialog(){
        // Defaults to true, so the dialog counts as shown-enabled until false is committed.
        return sharedPreferences.getBoolean("isShowJiliDialog",true);
    }
    /*
    存储领取红包时间
    * */
    public void setHongbaoTime(long time) {
        // Writes "hongbaoTime"; getHongbaoTime reads it back with a default of 0.
        SharedPreferences.Editor editor = null;
        String state = "\u06e7\u06e3\u06e4";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0xdc26) {
                case 153:
                    editor.commit();
                    state = "\u06e3\u06df\u06e5";
                    break;
                case 1710510:
                    editor = sharedPreferences.edit();
                    if (HexXorDecoderB.computeSeed() < 0) state = "\u06e6\u06e4\u06e2";
                    break;
                case 1711554:
                    editor.putLong("hongbaoTime", time);
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        CipherUtil.computeFlag();
                        state = "\u06e7\u06df\u06e0";
                        break;
                    }
                    else state = "\u06e6\u06e5";
                    break;
                case 1731119:
                    return;
                case 1732388:
                    if (HexXorDecoderVariant.computeKey() <= 0) state = "\u06e4\u06e8";
                    else state = "\u06e7\u06e3\u06e4";
                    break;
            }
    }

    public long getHongbaoTime() {
        // Returns 0 if the return case is reached before the read case, and also when no time was
        // stored.
        long time = 0L;
        String state = "\u06e8\u06df\u06df";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1aa75c) {
                case 7830:
                    return time;
                case 25172:
                    state = "\u06e8\u06df\u06df";
                    break;
                case 28564:
                    // A missing key gives 0, the same result as a stored 0.
                    time = sharedPreferences.getLong("hongbaoTime", 0L);
                    state = "\u06e4\u06df\u06e5";
                    break;
            }
    }


    public void setLastShowAdTime(long time){
        // Writes "lastShowAdTime", the key lastShowAdTime() reads.
        SharedPreferences.Editor editor = null;
        String state = "\u06e7\u06e1\u06e5";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1ab6dc) {
                case 1409:
                    editor.putLong("lastShowAdTime", time);
                    if (StringDecoderD.flagValue() >= 0) {
                        TextDecoderLegacy.computeValue();
                        break;
                    }
                    state = "\u06df\u06e8\u06e8";
                    break;
                case 2233:
                    state = "\u06e7\u06e1\u06e5";
                    break;
                case 6172:
                    return;
                case 7875:
                    editor.commit();
                    if (XorStringDecoder.getMask() >= 0) {
                        StringDecoder.computeSeed();
                        state = "\u06e4\u06e1\u06e2";
                        break;
                    }
                    else state = "\u06e1\u06e1\u06e0";
                    break;
                case 29591:
                    editor = sharedPreferences.edit();
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        HexXorDecoder.getCode();
                        state = "\u06e6\u06e8\u06e1";
                        break;
                    }
                    else state = "\u06e2\u06e8\u06e3";
                    break;
            }
    }

    /**
     * Reads the value written by setLastShowAdTime; 0 means none has been stored.
     */
    public long lastShowAdTime(){
        long time = 0L;
        String state = "\u06e8\u06e8\u06df";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1ac50c) {
                case 3283:
                   // The local time stays 0 unless this case runs before the return case.
                   time = sharedPreferences.getLong("lastShowAdTime", 0L);
                    if (StringDecoderB.flagValue() < 0) state = "\u06e5\u06e4\u06e8";
                    break;
                case 31525:
                    return time;
                case 31973:
                    state = "\u06e8\u06e8\u06df";
                    break;
            }
    }

    public String getReying() {
        // Returns "" until setReying has stored a string.
        return sharedPreferences.getString("reying", "");
    }
    public void setReying(String reying){
        // Writes "reying" with the same edit, put, commit sequence; the commit result is not read.
        SharedPreferences.Editor editor = null;
        String state = "\u06e1\u06e8\u06e8";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1aabde) {
                case 101:
                    editor.commit();
                    if (CipherUtil.computeFlag() <= 0) {
                        HexXorDecoderVariant.computeKey();
                        break;
                    }
                    state = "\u06e7\u06df\u06e6";
                    break;
                case 1151:
                    editor = sharedPreferences.edit();
                    state = "\u06e2\u06e0\u06e6";
                    break;
                case 6582:
                   editor.putString("reying", reying);
                    if (StringDecoder.computeSeed() < 0) state = "\u06e0\u06e7\u06e2";
                    break;
                case 28121:
                    state = TextDecoder.computeValue() <= 0 ? "\u06e1\u06df\u06e3" : "\u06e1\u06e8\u06e8";
                    break;
                case 28368:
                    return;
            }
    }

    public String getObjectString() {
        // Returns the string stored under "object", or "" when none was stored.
        return sharedPreferences.getString("object", "");
    }

    public void setObjectString(String object) {
        // Writes "object"; the value is persisted only after the commit case runs with the editor
        // opened earlier.
        SharedPreferences.Editor editor = null;
        String state = "\u06e6\u06e0\u06e7";
        for (;;)
            switch (CipherUtil.hashOf(state) ^ 0x1aaea8) {
                case 4296:
                    return;
                case 26182:
                    editor.putString("object", object);
                    if (HexXorDecoderB.computeSeed() < 0) state = "\u06e8\u06e1\u06e7";
                    break;
                case 26534:
                    editor.commit();
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) state = "\u06e5\u06e6\u06e1";
                    break;
                case 28613:
                    editor = sharedPreferences.edit();
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        HexXorDecoderD.computeSeed();
                        break;
                    }
                    state = "\u06e8\u06e0\u06e6";
                    break;
                case 1733322:
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        XorStringDecoder.getMask();
                        state = "\u06e6\u06e7\u06e2";
                        break;
                    }
                    state = "\u06e6\u06e0\u06e7";
                    break;
            }
    }

}
