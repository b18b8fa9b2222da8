/*
 * Holds a parsed search response: a status code, a message, a list of categories and a list of
 * result entries, with ClassBean and ListBean as the nested row types. Getters return the stored
 * fields directly. Each setter writes its field inside a loop whose switch key is
 * CipherUtil.hashOf of a state string XORed with a constant for that method. Branches inside those
 * loops call static helpers such as XorStringDecoder.getMask and HexXorDecoderVariant.computeKey
 * and use only the sign of their results.
 */
package com.velvario.wherecollect.entity;

import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.res.HexXorDecoder;
import com.velvario.wherecollect.util.HexXorDecoderVariant;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchBeanJson {

    /**
     * Status code of the response; Java starts int fields at 0, so it reads 0 until set.
     */
    private int code;
    /**
     * Message text that comes with the code; null until set.
     */
    private String msg;
    /**
     * Gson reads the JSON key "class" into this field, because class is a Java keyword and cannot
     * name a field.
     */
    @SerializedName("class")
    private List<ClassBean> classX;
    /**
     * Result entries; null, not an empty list, until assigned.
     */
    private List<ListBean> list;

    /**
     * Returns the stored reference itself, so a caller that changes the list changes this object's
     * data.
     */
    public List<ClassBean> getClassX() {
        return classX;
    }

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    // The setters run a state machine: the switch key is derived from the state string.
    public void setClassX(List<ClassBean> classX) {
        // The field is written only in the case that holds the assignment, and only a return
        // leaves the loop. A key that matches no case loops again with state unchanged.
        String state = "\u06df\u06e1\u06e8";
        // Only the return in case 3022 leaves this loop, so the setter ends once the current state
        // string hashes to that key.
        while (true) {
            // A case label L is taken when hashOf(state) equals L ^ 0x1ab649, since XOR undoes
            // itself; any other hash falls to default and repeats with state unchanged.
            switch (CipherUtil.hashOf(state) ^ 0x1ab649) {
                // Puts state back to the start string, so the walk begins again from the first
                // key.
                case 235:
                    state = "\u06df\u06e1\u06e8";
                    continue;
                case 3022:
                    return;
                case 4367:
                    this.classX = classX;
                    // A non-negative result leaves state as it is, so the next key comes from the same
                    // state string and the field is assigned again.
                    if (HexXorDecoderVariant.computeKey() >= 0) {
                        XorStringDecoder.getMask();
                        continue;
                    }
                    // A negative computeKey switches to a new state string, and that string's key
                    // decides the next case, possibly the return.
                    state = "\u06e5\u06df\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    public void setCode(int code) {
        String state = "\u06e8\u06e4\u06e3";
        while (true) {
            // For example, case 28295 is taken when hashOf(state) returns 0x1ac967, because
            // 0x1ac967 ^ 0x1aa7e0 = 28295.
            switch (CipherUtil.hashOf(state) ^ 0x1aa7e0) {
                case 25128:
                    // Only a negative getMask resets state to the start string. Otherwise state keeps
                    // its value.
                    if (XorStringDecoder.getMask() < 0) {
                        state = "\u06e8\u06e4\u06e3";
                    }
                    continue;
                case 28295:
                    // code is written before state moves on, so whichever case runs later, the
                    // field already holds the new value.
                    this.code = code;
                    state = "\u06e5\u06e1";
                    continue;
                // This label is matched the same way as the smaller ones, through hashOf(state) ^
                // 0x1aa7e0, and is the only exit from the loop.
                case 1735548:
                    return;
                default:
                    continue;
            }
        }
    }

    public void setList(List<ListBean> list) {
        String state = "\u06e3\u06e3\u06e2";
        while (true) {
            // The constant 0x1aab06 is specific to this setter, so the same state string can lead
            // to different cases here than in the other setters.
            switch (CipherUtil.hashOf(state) ^ 0x1aab06) {
                case 3170:
                    state = "\u06e3\u06e3\u06e2";
                    continue;
                case 5445:
                    return;
                case 7556:
                    // list is assigned before the computeValue test, so it is stored whichever of
                    // the two next state strings follows.
                    this.list = list;
                    // Both branches move state to a new state string. getMask runs only when computeValue
                    // is zero or negative.
                    if (TextDecoder.computeValue() <= 0) {
                        XorStringDecoder.getMask();
                        state = "\u06e6\u06e2\u06e1";
                        continue;
                    }
                    state = "\u06e5\u06e5\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    public void setMsg(String msg) {
        String state = "\u06e1\u06e6\u06e2";
        while (true) {
            // Case 25272 is the only return; the other two labels either write msg or decide
            // whether to restart.
            switch (CipherUtil.hashOf(state) ^ 0x1ac5a6) {
                case 1038:
                    // A positive computeMask sends state back to the start string. Otherwise state keeps its
                    // value.
                    if (XorStringDecoderAlt.computeMask() > 0) {
                        state = "\u06e1\u06e6\u06e2";
                    }
                    continue;
                case 25272:
                    return;
                case 27387:
                    // msg is written on each pass through this case; the new state string then
                    // selects the following case.
                    this.msg = msg;
                    state = "\u06df\u06e0\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Category row with an id, a name and type_pid. Its setters use the same hash-keyed loops as
     * the outer class, and toString returns type_name, so printing a ClassBean shows that name or
     * null if it was never set.
     */
    public static class ClassBean {

        /**
         * Category id; 0 until set.
         */
        private int type_id;
        private String type_name;
        /**
         * Third numeric field, returned unchanged by getType_pid; 0 until set.
         */
        private int type_pid;

        public int getType_id() {
            return type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public int getType_pid() {
            return type_pid;
        }

        public void setType_id(int type_id) {
            String state = "\u06e8\u06e3\u06e7";
            while (true) {
                // Only case 5216 returns, reached when hashOf(state) equals 5216 ^ 0x1aa722.
                switch (CipherUtil.hashOf(state) ^ 0x1aa722) {
                    case 5216:
                        return;
                    case 6826:
                        // A positive getMask resets state to the start string. Otherwise state keeps its
                        // value and the loop goes on.
                        if (XorStringDecoder.getMask() > 0) {
                            state = "\u06e8\u06e3\u06e7";
                        }
                        continue;
                    case 28270:
                        this.type_id = type_id;
                        // Only a negative check result changes state. The call is made on
                        // every pass through this case.
                        if (com.velvario.wherecollect.view.XorStringDecoder.check() < 0) {
                            state = "\u06e2\u06e7\u06e7";
                        }
                        continue;
                    default:
                        continue;
                }
            }
        }

        public void setType_name(String type_name) {
            String state = "\u06e3\u06e3\u06e1";
            while (true) {
                switch (CipherUtil.hashOf(state) ^ 0x1ab605) {
                    // type_name is assigned first; a negative check then moves state on, while any
                    // other result repeats this case and assigns the same value again.
                    case 132:
                        this.type_name = type_name;
                        if (com.velvario.wherecollect.view.XorStringDecoder.check() < 0) {
                            state = "\u06e1\u06e6\u06df";
                        }
                        continue;
                    case 6495:
                        return;
                    // Resets state to the start string, which re-enters the switch with its first
                    // key.
                    case 1731327:
                        state = "\u06e3\u06e3\u06e1";
                        continue;
                    default:
                        continue;
                }
            }
        }

        public void setType_pid(int type_pid) {
            String state = "\u06e0\u06e3\u06e8";
            while (true) {
                // Case 31665 is the only exit, taken when hashOf(state) equals 31665 ^ 0x1ac8ef.
                switch (CipherUtil.hashOf(state) ^ 0x1ac8ef) {
                    case 25514:
                        this.type_pid = type_pid;
                        // The sign of computeMask picks one of two next state strings; the field
                        // has already been written on both paths.
                        state = XorStringDecoderAlt.computeMask() <= 0 ? "\u06e5\u06e8\u06e8" : "\u06e2\u06e8\u06e4";
                        continue;
                    case 30385:
                        // When getMask is non-negative, computeMask runs only for its side effects
                        // and state stays the same.
                        if (XorStringDecoder.getMask() >= 0) {
                            XorStringDecoderAlt.computeMask();
                            continue;
                        }
                        state = "\u06e0\u06e3\u06e8";
                        continue;
                    case 31665:
                        return;
                    default:
                        continue;
                }
            }
        }

        @Override
        public String toString() {
            // Returns the raw field, so the result is null when type_name was never set.
            return type_name;
        }
    }

    /**
     * Result entry with a numeric id, a name, a category name, remarks, time text and apiUrl. It
     * implements Serializable, and every field is an int or a String, so default Java
     * serialization covers each of them.
     */
    public static class ListBean implements Serializable {

        private int vod_id;
        private String vod_name;
        private String type_name;
        private String vod_remarks;
        private String vod_time;
        /**
         * Value stored and returned as-is by setApiUrl and getApiUrl; null until set.
         */
        private String apiUrl;

        public String getApiUrl() {
            return apiUrl;
        }

        public String getType_name() {
            return type_name;
        }

        public int getVod_id() {
            return vod_id;
        }

        public String getVod_name() {
            return vod_name;
        }

        public String getVod_remarks() {
            return vod_remarks;
        }

        public String getVod_time() {
            return vod_time;
        }

        public void setApiUrl(String apiUrl) {
            String state = "\u06e0\u06e5";
            while (true) {
                // Case 30625 is the only return; case 2157 restarts from the first state string.
                switch (CipherUtil.hashOf(state) ^ 0x1ac1e9) {
                    case 2157:
                        state = "\u06e0\u06e5";
                        continue;
                    case 30625:
                        return;
                    case 1711596:
                        this.apiUrl = apiUrl;
                        // The ternary chooses the next state string from the sign of computeKey;
                        // the assignment above runs on both paths.
                        state = HexXorDecoderVariant.computeKey() >= 0 ? "\u06e3\u06e6\u06e2" : "\u06e3\u06e1\u06e6";
                        continue;
                    default:
                        continue;
                }
            }
        }

        public void setType_name(String type_name) {
            String state = "\u06df\u06e6\u06df";
            while (true) {
                // The key is hashOf(state) XOR 0x1ac50d, and case 1253 holds the only return.
                switch (CipherUtil.hashOf(state) ^ 0x1ac50d) {
                    case 1253:
                        return;
                    case 25301:
                        this.type_name = type_name;
                        // When computeSeed is non-negative, getMask runs and state stays unchanged. Only a
                        // negative result moves state on.
                        if (HexXorDecoderB.computeSeed() >= 0) {
                            XorStringDecoder.getMask();
                            continue;
                        }
                        state = "\u06e6\u06e4\u06e6";
                        continue;
                    case 32683:
                        // A zero or negative getMask moves state on. A positive getMask keeps state on this
                        // state string.
                        state = XorStringDecoder.getMask() <= 0 ? "\u06e7\u06e4" : "\u06df\u06e6\u06df";
                        continue;
                    default:
                        continue;
                }
            }
        }

        public void setVod_id(int vod_id) {
            String state = "\u06e1\u06e2\u06e2";
            while (true) {
                // Case 4028 is the only way out, taken when hashOf(state) equals 4028 ^ 0x1ac61e.
                switch (CipherUtil.hashOf(state) ^ 0x1ac61e) {
                    case 4028:
                        return;
                    case 26879:
                        this.vod_id = vod_id;
                        // A positive getCode moves state on; otherwise this case runs again,
                        // assigning vod_id and calling getCode once more.
                        if (HexXorDecoder.getCode() > 0) {
                            state = "\u06e8\u06e6\u06e0";
                        }
                        continue;
                    case 27900:
                        // getMask runs on every pass through this case. Only a negative result
                        // resets state to the start string.
                        if (XorStringDecoder.getMask() >= 0) {
                            XorStringDecoder.getMask();
                            continue;
                        }
                        state = "\u06e1\u06e2\u06e2";
                        continue;
                    default:
                        continue;
                }
            }
        }

        public void setVod_name(String vod_name) {
            String state = "\u06e0\u06e1\u06e4";
            while (true) {
                switch (CipherUtil.hashOf(state) ^ 0x1abac2) {
                    case 1251:
                        // A zero or negative getCode runs getMask with state unchanged, so this
                        // case repeats; a positive getCode resets to the start string.
                        if (HexXorDecoder.getCode() <= 0) {
                            XorStringDecoder.getMask();
                            continue;
                        }
                        state = "\u06e0\u06e1\u06e4";
                        continue;
                    case 4545:
                        // vod_name is written first; computeKey then picks between two next state
                        // strings, and getMask runs only on the non-negative path.
                        this.vod_name = vod_name;
                        if (HexXorDecoderVariant.computeKey() >= 0) {
                            XorStringDecoder.getMask();
                            state = "\u06e3\u06e4";
                            continue;
                        }
                        state = "\u06e1\u06e8\u06e5";
                        continue;
                    // The only return in this setter.
                    case 5468:
                        return;
                    default:
                        continue;
                }
            }
        }

        public void setVod_remarks(String vod_remarks) {
            String state = "\u06e6\u06e1";
            while (true) {
                // Case 6822 is the only exit, matched when hashOf(state) equals 6822 ^ 0x1abde5.
                switch (CipherUtil.hashOf(state) ^ 0x1abde5) {
                    case 3809:
                        // computeFlag is called while state stays unchanged, so the next key is computed
                        // again from the same state string.
                        if (XorStringDecoder.getMask() >= 0) {
                            CipherUtil.computeFlag();
                            continue;
                        }
                        state = "\u06e6\u06e1";
                        continue;
                    case 6822:
                        return;
                    case 1728862:
                        // vod_remarks is stored before any branch, so every later path keeps the
                        // new value.
                        this.vod_remarks = vod_remarks;
                        // getMask runs with state unchanged when computeKey is non-negative. A negative
                        // result moves state on.
                        if (HexXorDecoderVariant.computeKey() >= 0) {
                            XorStringDecoder.getMask();
                            continue;
                        }
                        state = "\u06df\u06e1\u06e5";
                        continue;
                    default:
                        continue;
                }
            }
        }

        public void setVod_time(String vod_time) {
            String state = "\u06e3\u06e2\u06e8";
            while (true) {
                // Case 30795 holds the only return, reached when hashOf(state) equals 30795 ^
                // 0x1aba49.
                switch (CipherUtil.hashOf(state) ^ 0x1aba49) {
                    case 1934:
                        // getMask runs with state unchanged when getMask is non-negative. A
                        // negative getMask resets state.
                        if (XorStringDecoder.getMask() >= 0) {
                            XorStringDecoder.getMask();
                            continue;
                        }
                        state = "\u06e3\u06e2\u06e8";
                        continue;
                    case 3104:
                        // vod_time is assigned and state moves straight to a new string, with no
                        // helper call between them.
                        this.vod_time = vod_time;
                        state = "\u06e6\u06e5\u06e1";
                        continue;
                    case 30795:
                        return;
                    default:
                        continue;
                }
            }
        }
    }
}
