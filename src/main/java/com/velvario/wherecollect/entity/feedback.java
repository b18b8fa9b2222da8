package com.velvario.wherecollect.entity;

import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.res.HexXorDecoder;

/**
 * Feedback form with a title, a contact and the content. Each setter stores its value in one case
 * of a loop that exits only through return.
 */
public class feedback {

    private String title;
    private String contact;
    private String content;

    public String getContact() {
        return contact;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    // The setters run a state machine: the switch key is derived from the state string.
    public void setContact(String contact) {
        String state = "\u06e6\u06e8\u06df";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac169) {
                case 224:
                    // getCode is called only when getMask is non-negative, and state then moves on.
                    // Otherwise state goes back to the start string.
                    if (XorStringDecoder.getMask() >= 0) {
                        HexXorDecoder.getCode();
                        state = "\u06e4\u06e0\u06df";
                        continue;
                    }
                    state = "\u06e6\u06e8\u06df";
                    continue;
                case 820:
                    this.contact = contact;
                    state = "\u06e3\u06df\u06e3";
                    continue;
                case 30574:
                    return;
                default:
                    continue;
            }
        }
    }

    public void setContent(String content) {
        String state = "\u06e6\u06df\u06e0";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaec6) {
                case 101:
                    state = "\u06e6\u06df\u06e0";
                    continue;
                case 7233:
                    return;
                case 28545:
                    this.content = content;
                    // Only a positive getCode moves state on. Otherwise the loop goes round with state
                    // unchanged.
                    if (HexXorDecoder.getCode() > 0) {
                        state = "\u06e2\u06e1\u06e6";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    public void setTitle(String title) {
        String state = "\u06e3\u06e4\u06e6";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aa81b) {
                case 7870:
                    // title is set before state changes, so any later return leaves the field updated.
                    this.title = title;
                    state = "\u06e1\u06df";
                    continue;
                case 27987:
                    state = "\u06e3\u06e4\u06e6";
                    continue;
                case 1733637:
                    return;
                default:
                    continue;
            }
        }
    }
}
