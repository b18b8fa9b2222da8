/*
 * Builds and fetches a remote config when a push notification is clicked. onCreate assembles a URL
 * in a StringBuilder from MyApplication.configUrl(), the app version and an "_e.json" suffix, then
 * queues a GET StringRequest on the shared VolleyQueue. Along its branches it may also start
 * MainActivity and finish. The listener's onSuccess hands the body to handleResponse, which strips
 * two leading characters, Base64-decodes and parses the rest into a MyObject, stores it in
 * MyApplication.config and splits its ad strings and URLs into AdUrlConfig. MyApplication.config
 * is shared: onCreate reads it to pick a step, and the response handler writes it. onMessage
 * forwards to the superclass.
 */
package com.velvario.wherecollect.activity;

import android.content.Intent;
import android.os.Bundle;

import core.base.api.AdUrlConfig;
import core.base.api.StringRequest;
import core.base.api.VolleyQueue;

import com.android.volley.Request;
import com.android.volley.listener.Listener;
import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.MyObject;
import com.velvario.wherecollect.res.HexXorDecoder;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.res.HexXorDecoderD;
import com.velvario.wherecollect.util.Base64Util;
import com.velvario.wherecollect.util.JsonUtils;
import com.velvario.wherecollect.util.StringUtils;
import com.velvario.wherecollect.util.HexXorDecoderVariant;
import com.velvario.wherecollect.view.XorStringDecoder;
import com.velvario.wherecollect.view.XorStringDecoderAlt;
import com.umeng.message.UmengNotifyClickActivity;

/**
 * Each method in this file runs a loop that picks its next step from CipherUtil.hashOf of the
 * current key XORed with a fixed constant. Only a return branch leaves the loop. A value that
 * matches no case falls to default with the key unchanged, so the loop keeps repeating that step.
 */
public class MipushTestActivity extends UmengNotifyClickActivity {

    /**
     * Which steps run, and in what order, follows from the values the keys hash to, so adding or
     * moving a step means changing keys as well as case labels. builder and request start null and
     * are set only by their own steps, so an append or enqueue step that runs before them throws
     * NullPointerException.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StringRequest request = null;
        // Starting key: the first step is whichever case this string hashes to after the XOR with
        // 0xDBE6.
        String state = "\u06e6\u06e4\u06e2";
        StringBuilder builder = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0xDBE6) {
                case 1708643:
                case 1728965:
                    if (XorStringDecoderAlt.check() <= 0) {
                        StringDecoderB.flagValue();
                        continue;
                    }

                    state = "\u06e3\u06e0\u06e6";
                    continue;
                case 1708841:
                    // Which key comes next depends on whether a config object is already cached in
                    // MyApplication.config; the response handler below is what fills that field.
                    if (MyApplication.config == null) {
                        state = "\u06df\u06e2\u06e1";
                        continue;
                    }
                    // break leaves only the switch, not the loop, so the key assigned after the
                    // switch picks the next step when a config is already cached.
                    break;
                case 1710496:
                    // Appends the fixed suffix with no separator. For example, with a prefix "p"
                    // and a version "1.2" appended in that order, the URL ends as "p1.2_e.json".
                    builder.append("_e.json");
                    if (HexXorDecoderC.computeSeed() >= 0) {
                        state = "\u06e1\u06e2\u06e6";
                    } else {
                        state = "\u06df\u06e6\u06e5";
                    }
                    continue;
                case 1710594:
                    // Android requires super.onCreate to be called before onCreate returns, or the
                    // framework throws. Every route to the return step must therefore pass through
                    // this case.
                    super.onCreate(savedInstanceState);
                    if (HexXorDecoderD.computeSeed() <= 0) {
                        state = "\u06e3\u06e2\u06e6";
                        continue;
                    }

                    state = "\u06e8\u06df\u06e6";
                    continue;
                case 1711587:
                    // Opens MainActivity from this branch without waiting for the config response.
                    startActivity(new Intent(this, MainActivity.class));
                    state = "\u06e0\u06e4\u06e3";
                    continue;
                case 1711655:
                    break;
                case 1711683:
                    // builder collects the pieces appended here and in the version and "_e.json"
                    // steps, and the request uses whatever builder holds then. The order in which those branches
                    // run therefore sets the final URL.
                    builder.append(MyApplication.configUrl());
                    if (StringDecoderB.flagValue() >= 0) {
                        CipherUtil.computeFlag();
                        continue;
                    }

                    state = "\u06e0\u06df\u06e5";
                    continue;
                case 1730850:
                    // Enqueuing only schedules the request. handleResponse runs later, when a
                    // response arrives, which may be after finish() has been called.
                    VolleyQueue.getInstance(this).add(request);
                    if (HexXorDecoder.getCode() <= 0) {
                        StringDecoderA.flagValue();
                        state = "\u06e8\u06e4";
                        continue;
                    }

                    state = "\u06e0\u06e0\u06e3";
                    continue;
                case 1732047:
                    // The only exit from onCreate. Code placed after the loop is unreachable.
                    return;
                case 1732793:
                    // finish() only asks the framework to close the activity. The request already
                    // queued keeps going, and its handler still holds a reference to this
                    // activity.
                    finish();
                    if (StringDecoder.computeSeed() >= 0) {
                        StringDecoderC.flagValue();
                        state = "\u06e1\u06e4\u06e4";
                        continue;
                    }

                    state = "\u06e3\u06e0\u06e6";
                    continue;
                case 1732869:
                    state = "\u06e4\u06e2\u06e1";
                    continue;
                case 1732896:
                    // Adds the current version string straight after whatever builder already
                    // holds.
                    builder.append(StringUtils.getCurrentVersion(this));
                    if (TextDecoderLegacy.computeValue() > 0) {
                        state = "\u06e6\u06e7\u06e7";
                        continue;
                    }
                    continue;
                case 1732898:
                    if (CipherUtil.computeFlag() > 0) {
                        state = "\u06e6\u06e4\u06e2";
                        continue;
                    }
                    continue;
                case 1735736:
                    // Captured so the anonymous listener can reach the activity, because inside
                    // the listener this refers to the listener.
                    MipushTestActivity activity = this;
                    // The URL is read from builder at construction time. Appends made to builder
                    // after this step do not change the request.
                    request = new StringRequest(Request.Method.GET, builder.toString(), new Listener() {

                        // Turns the raw body into a MyObject, publishes it through
                        // MyApplication.config, and fills AdUrlConfig from it. It may then start
                        // StartActivity and finish the activity. Its local state shadows the outer
                        // key of the same name.
                        public void handleResponse(String response) {
                            Intent intent = null;
                            MyObject config = null;
                            String state = "\u06e0\u06e3\u06df";
                            while (true) {
                                switch (CipherUtil.hashOf(state) ^ 0x1AAF3F) {
                                    case 32:
                                    case 26266:
                                        // Two labels share this exit, so either hash value ends
                                        // the handler.
                                        return;
                                    case 35:
                                        // Reads MyApplication.config, not the local config, so the
                                        // assignment of the parsed object must already have run. A null
                                        // getAdString() throws here. For example, "a,b" yields two
                                        // entries, and "a,b," also yields two, because split drops
                                        // trailing empty strings.
                                        AdUrlConfig.adStrings = MyApplication.config.getAdString().split(",");
                                        state = "\u06e3\u06e0\u06e6";
                                        continue;
                                    case 1027:
                                        // substring(2, length) drops the first two characters
                                        // before Base64 decoding. A body shorter than two
                                        // characters throws StringIndexOutOfBoundsException, and a
                                        // body of exactly two gives an empty string to decode. new
                                        // String uses the platform default charset.
                                        config = JsonUtils.objectFromJson(new String(Base64Util.decode(response.substring(2, response.length()))), MyObject.class);
                                        if (StringDecoder.computeSeed() >= 0) {
                                            continue;
                                        }
                                        state = "\u06e8\u06e8\u06e2";
                                        continue;
                                    case 4856:
                                        // config must be non-null here; the null check is the
                                        // only guard against a failed parse.
                                        MyApplication.hudongCount = config.getHudongCount();
                                        if (XorStringDecoderAlt.check() <= 0) {
                                            HexXorDecoder.getCode();
                                            state = "\u06e5\u06e2\u06e6";
                                            continue;
                                        }

                                        state = "\u06e1\u06e4\u06df";
                                        continue;
                                    case 6422:
                                        // Same dependency as the ad strings: MyApplication.config
                                        // must already hold the parsed value, and a null getUrl()
                                        // throws.
                                        AdUrlConfig.urls = MyApplication.config.getUrl().split(",");
                                        state = "\u06e3\u06e0\u06e0";
                                        continue;
                                    case 6428:
                                        // intent stays null until this step, so the step that
                                        // starts it relies on this one having run first.
                                        intent = new Intent(activity, StartActivity.class);
                                        if (HexXorDecoderVariant.computeKey() >= 0) {
                                            StringDecoderB.flagValue();
                                            state = "\u06e1\u06e2\u06e0";
                                            continue;
                                        }

                                        state = "\u06e2\u06e3";
                                        continue;
                                    case 6521:
                                        // A null parse result takes the break route, and the check
                                        // after the switch then decides the next key.
                                        if (config == null) {
                                            state = "\u06e8\u06e6\u06e3";
                                            continue;
                                        }

                                        break;
                                    case 26333:
                                        // Publishing must come before the two split steps, because
                                        // they read this static field and not the local variable.
                                        MyApplication.config = config;
                                        if (StringDecoder.computeSeed() >= 0) {
                                            HexXorDecoderB.computeSeed();
                                            continue;
                                        }

                                        state = "\u06e3\u06e1\u06e4";
                                        continue;
                                    case 26582:
                                        if (HexXorDecoder.getCode() > 0) {
                                            state = "\u06e0\u06e3\u06df";
                                        }
                                        continue;
                                    case 27996:
                                        break;
                                    case 28381:
                                        // Called from the network callback, possibly after the
                                        // activity has already been finished from onCreate.
                                        activity.finish();
                                        if (StringDecoderA.flagValue() < 0) {
                                            state = "\u06e1\u06e4\u06e2";
                                        }
                                        continue;
                                    case 1733502:
                                        activity.startActivity(intent);
                                        state = "\u06e6\u06e4\u06e0";
                                        continue;
                                    default:
                                        continue;
                                }

                                if (TextDecoder.computeValue() > 0) {
                                    state = "\u06e5\u06e1\u06e3";
                                }
                            }
                        }

                        @Override
                        public void onSuccess(Object result) {
                            String state = "\u06e8\u06e1";
                            while (true) {
                                switch (CipherUtil.hashOf(state) ^ 0x1ABE29) {
                                    case 2123:
                                        state = "\u06e8\u06e1";
                                        continue;
                                    case 5326:
                                        return;
                                    case 1729232:
                                        handleResponse((String) result);
                                        if (XorStringDecoder.check() < 0) {
                                            state = "\u06e0\u06e0\u06e7";
                                        }

                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    if (StringDecoderA.flagValue() >= 0) {
                        TextDecoder.computeValue();
                        continue;
                    }

                    state = "\u06e2\u06e3\u06e5";
                    continue;
                case 1735864:
                    // A fresh builder on each pass through this step, so appends from an earlier
                    // run are discarded.
                    builder = new StringBuilder();
                    if (CipherUtil.computeFlag() <= 0) {
                        HexXorDecoderC.computeSeed();
                        continue;
                    }

                    state = "\u06e7\u06e4\u06e2";
                    continue;
                default:
                    continue;
            }

            state = "\u06e7\u06e7\u06e5";
        }
    }

    @Override
    public void onMessage(Intent intent) {
        String state = "\u06df\u06e0\u06e4";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0xDC26) {
                case 1710414:
                    return;
                case 1730144:
                    if (TextDecoder.computeValue() <= 0) {
                        state = "\u06e5\u06e6\u06e7";
                        continue;
                    }
                    state = "\u06df\u06e0\u06e4";
                    continue;
                case 1735429:
                    super.onMessage(intent);
                    if (HexXorDecoderB.computeSeed() >= 0) {
                        state = "\u06e5\u06e6\u06e0";
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }
}
