/*
 * An activity that shows one web page in a com.tencent.smtt WebView. Callers open it through
 * start, which passes the address as the "url" extra; onCreate copies that extra into the url
 * field, prepares the window and layout, and calls initWebView to configure the view, install its
 * client and load the page. Each method is a loop over a state string: the next case comes from
 * CipherUtil.hashOf of that string XOR a constant per method, and a method returns only from a
 * return case. Key handling shares two fields: mouse, which initMouse fills from onResume on TV
 * devices, and lastBackPressTime, which onKeyDown uses to time repeated Back presses.
 */
package com.velvario.wherecollect.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.WindowManager.LayoutParams;

import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.res.HexXorDecoderD;
import com.velvario.wherecollect.util.ADutil;
import com.velvario.wherecollect.util.LogUtil;
import com.velvario.wherecollect.util.StringUtils;
import com.velvario.wherecollect.util.HexXorDecoder;
import com.velvario.wherecollect.util.HexXorDecoderVariant;
import com.velvario.wherecollect.view.XorStringDecoder;
import com.velvario.wherecollect.view.XorStringDecoderAlt;
import com.tamic.tvmouse.MouseHelper;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.analytics.MobclickAgent;

public class TBSWebActivity extends FragmentActivity {

    /**
     * Set from the layout in initWebView and used afterwards by goBackInWebView, initMouse and
     * onDestroy; it stays null until initWebView has run.
     */
    private WebView webView;
    /**
     * Page address copied from the intent in onCreate and loaded by initWebView; null if the
     * activity was started without a "url" extra, since getStringExtra then returns null.
     */
    private String url;
    /**
     * Time of the last recorded Back press in System.currentTimeMillis() units. It starts at 0, so
     * the first press is compared with a value far more than 300 ms in the past.
     */
    private long lastBackPressTime;
    /**
     * Mouse helper built once by initMouse and reused on later resumes; null on devices where
     * initMouse is never called.
     */
    private MouseHelper mouse;

    /**
     * Finds the view R.id.webView, stores it in webView, and sets its options: JavaScript, DOM
     * storage, file and content access, app cache, wide viewport, overview mode, zoom, plugins and
     * geolocation. It then installs the client and loads url. findViewById searches the content
     * view, so this must run after setContentView in onCreate. The annotation only silences the
     * lint warning about enabling JavaScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Null until the case that calls view.getSettings(). Any settings case reached before that
        // one would throw NullPointerException, so the chain has to pass through getSettings
        // first.
        WebSettings settings = null;
        // Local copy of the found view. getSettings is read from it, while other methods use the
        // webView field.
        WebView view = null;
        String state = "\u06e2\u06e4\u06e1";
        while (true) {
            // Each case is one step and assigns the state string for the next step. The case
            // values come from CipherUtil.hashOf of that string XOR this constant, so a string,
            // a case value and the constant can only be changed together. The loop ends only at
            // the case that returns.
            switch (CipherUtil.hashOf(state) ^ 0x1ac1aa) {
                // When the test below leaves the state unchanged, this same case runs again on the
                // next pass. The same applies to every case whose branch continues without
                // assigning state.
                case 194:
                    // ON_DEMAND tells the view to load plugin content only on request instead of
                    // automatically.
                    settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
                    if (XorStringDecoder.check() >= 0) {
                        StringDecoderA.flagValue();
                        continue;
                    }
                    state = "\u06e8\u06df\u06e0";
                    continue;
                case 905:
                    // Together with setSupportZoom(true) elsewhere, this keeps pinch zoom working
                    // but hides the on-screen zoom buttons.
                    settings.setBuiltInZoomControls(false);
                    state = "\u06e3\u06e6\u06e0";
                    continue;
                case 916:
                    settings.setAllowContentAccess(true);
                    state = "\u06df\u06e3\u06e0";
                    continue;
                case 941:
                    settings.setAllowFileAccess(true);
                    if (HexXorDecoderB.computeSeed() >= 0) {
                        HexXorDecoderD.computeSeed();
                        continue;
                    }
                    state = "\u06e4\u06e3\u06e8";
                    continue;
                case 1102:
                    // File access is turned on elsewhere. Keeping this false stops pages loaded
                    // from file URLs from reading content from any origin.
                    settings.setAllowUniversalAccessFromFileURLs(false);
                    state = "\u06e6\u06e7\u06df";
                    continue;
                case 2080:
                    settings.setDomStorageEnabled(true);
                    state = "\u06e1\u06e1\u06e4";
                    continue;
                case 2156:
                    settings.setJavaScriptEnabled(true);
                    if (HexXorDecoder.computeKey() >= 0) {
                        StringDecoderC.flagValue();
                        state = "\u06e2\u06e3\u06e1";
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e6";
                    continue;
                case 2274:
                    // Allows pages to ask for location. The view still goes through its own
                    // permission prompt.
                    settings.setGeolocationEnabled(true);
                    if (TextDecoder.computeValue() > 0) {
                        state = "\u06e7\u06e6\u06e3";
                    }
                    continue;
                case 2403:
                    settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                    if (StringDecoder.computeSeed() < 0) {
                        state = "\u06df\u06e6\u06e4";
                    }
                    continue;
                case 26231:
                    // Loads the field value, so onCreate must have set url first. The client must
                    // already be installed so that this page's own requests pass through
                    // shouldInterceptRequest and shouldOverrideUrlLoading.
                    webView.loadUrl(url);
                    if (XorStringDecoderAlt.check() > 0) {
                        state = "\u06e0\u06e0\u06e7";
                    }
                    continue;
                case 26326:
                    settings.setAllowFileAccess(true);
                    if (StringDecoderB.flagValue() < 0) {
                        state = "\u06e4\u06e5\u06e2";
                    }
                    continue;
                case 27273:
                    return;
                case 27469:
                    // The client has three overrides. onPageFinished only passes the event on to
                    // the base class. shouldInterceptRequest answers addresses accepted by
                    // ADutil.isAdUrl with an empty response. shouldOverrideUrlLoading keeps every
                    // navigation inside this view.
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            String state = "\u06e5\u06e3\u06e1";
                            while (true) {
                                // Uses its own XOR constant, separate from the one in the
                                // enclosing method, so these state strings map to their own cases.
                                switch (CipherUtil.hashOf(state) ^ 0x1ab249) {
                                    case 192:
                                        state = TextDecoderLegacy.computeValue() <= 0 ? "\u06e2\u06df\u06e2"
                                                : "\u06e5\u06e3\u06e1";
                                        continue;
                                    case 3146:
                                        super.onPageFinished(view, url);
                                        state = "\u06e0\u06e3\u06e8";
                                        continue;
                                    case 6412:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }

                        @Override
                        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                            String state = "\u06df\u06e2\u06e6";
                            while (true) {
                                WebResourceResponse response;
                                // Only the two cases that assign response leave the switch with
                                // break; every other case continues the loop. This is why response
                                // is always assigned when the return below runs.
                                switch (CipherUtil.hashOf(state) ^ 0x1ac1c5) {
                                    case 172:
                                        // Ad requests get an empty response
                                        response = new WebResourceResponse(null, null, null);
                                        break;
                                    case 1121:
                                        response = super.shouldInterceptRequest(view, url);
                                        break;
                                    case 26278:
                                        // When isAdUrl is false, this case has no break or
                                        // continue, so it falls through into the next case and
                                        // takes that case's state assignment.
                                        if (ADutil.isAdUrl(url)) {
                                            if (XorStringDecoderAlt.check() <= 0) {
                                                XorStringDecoderAlt.check();
                                                continue;
                                            }
                                            state = "\u06e6\u06e0\u06e3";
                                            continue;
                                        }
                                    case 28514:
                                        state = "\u06e7\u06e4\u06e1";
                                        continue;
                                    case 30628:
                                        state = "\u06df\u06e2\u06e6";
                                        continue;
                                    default:
                                        continue;
                                }
                                return response;
                            }
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            String state = "\u06e5\u06e3\u06e8";
                            while (true) {
                                switch (CipherUtil.hashOf(state) ^ 0x1ac244) {
                                    case 70:
                                        // true means the navigation was handled by the loadUrl
                                        // call made in the other case.
                                        return true;
                                    case 30758:
                                        if (CipherUtil.computeFlag() > 0) {
                                            state = "\u06e5\u06e3\u06e8";
                                        }
                                        continue;
                                    case 31822:
                                        view.loadUrl(url);
                                        if (StringDecoderC.flagValue() > 0) {
                                            state = "\u06e6\u06e5\u06e1";
                                        }
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    // Moves on after the client is installed. CipherUtil.computeFlag only picks
                    // which state string comes next.
                    state = CipherUtil.computeFlag() <= 0 ? "\u06e8\u06df\u06e2" : "\u06e0\u06e2\u06e5";
                    continue;
                case 28200:
                    settings.setLoadWithOverviewMode(true);
                    state = CipherUtil.computeFlag() <= 0 ? "\u06e4\u06e2\u06e5" : "\u06e0\u06e5";
                    continue;
                case 28526:
                    settings.setJavaScriptEnabled(true);
                    state = XorStringDecoder.check() >= 0 ? "\u06e6\u06e8" : "\u06e8\u06e3\u06e3";
                    continue;
                case 29418:
                    if (StringDecoderC.flagValue() <= 0) {
                        HexXorDecoderC.computeSeed();
                        continue;
                    }
                    state = "\u06e2\u06e4\u06e1";
                    continue;
                case 29527:
                    // Publishes the found view to the field so that the key, mouse and destroy
                    // methods can reach it.
                    webView = view;
                    state = "\u06e5\u06e2\u06e8";
                    continue;
                case 29557:
                    // Requires the layout activity_tbs_web to be set already. Otherwise this
                    // returns null and the getSettings step fails.
                    view = findViewById(R.id.webView);
                    if (StringDecoderC.flagValue() <= 0) {
                        continue;
                    }
                    state = "\u06e2\u06e5\u06e0";
                    continue;
                case 30505:
                    // The app cache files go under MyApplication.CACHEPATH. This path and the
                    // enable and size settings work together.
                    settings.setAppCachePath(MyApplication.CACHEPATH);
                    if (HexXorDecoderB.computeSeed() < 0) {
                        state = "\u06e6\u06e0\u06e2";
                    }
                    continue;
                case 30583:
                    settings.setUseWideViewPort(true);
                    if (StringDecoderA.flagValue() < 0) {
                        state = "\u06e3\u06e1\u06e0";
                    }
                    continue;
                case 30696:
                    settings.setSupportMultipleWindows(false);
                    state = "\u06e1\u06e7\u06e8";
                    continue;
                case 31531:
                    settings.setPluginsEnabled(true);
                    if (XorStringDecoderAlt.check() > 0) {
                        state = "\u06e0\u06e6";
                    }
                    continue;
                case 31715:
                    settings.setSupportZoom(true);
                    state = "\u06e6\u06e6\u06e3";
                    continue;
                case 31809:
                    // Every settings case before this point would dereference null, which is why
                    // settings starts as null and is assigned only here.
                    settings = view.getSettings();
                    state = "\u06e8\u06e7\u06e5";
                    continue;
                case 1711532:
                    // Long.MAX_VALUE puts no practical limit on the app cache size.
                    settings.setAppCacheMaxSize(Long.MAX_VALUE);
                    state = "\u06e3\u06e3\u06e3";
                    continue;
                case 1711535:
                    settings.setAppCacheEnabled(true);
                    state = "\u06e8\u06e5\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * 回退
     */
    private boolean goBackInWebView() {
        // Returns true after calling webView.goBack() when the page history has an earlier entry,
        // and false otherwise. onKeyDown uses the result to decide whether Back was used up by the
        // page.
        String state = "\u06e6\u06e2\u06df";
        // count and nextCount form a step counter: one case sets nextCount to count + 1 and
        // another copies it back. A third case compares count with 5.
        int nextCount = 0;
        int count = 0;
        while (true) {
            // A plain break out of this switch runs the tail test below, which may pick a new
            // state. The return cases are the only exits.
            switch (CipherUtil.hashOf(state) ^ 0x1abac1) {
                case 190:
                    if (HexXorDecoderB.computeSeed() <= 0) {
                        TextDecoder.computeValue();
                        continue;
                    }
                    state = "\u06e6\u06e2\u06df";
                    continue;
                case 1251:
                    // count is still 0 here, so this goes on to the history check; a step back
                    // returns from there.
                    if (count < 5) {
                        if (com.velvario.wherecollect.entity.XorStringDecoderAlt.computeMask() > 0) {
                            state = "\u06df\u06e8";
                        }
                        continue;
                    }
                    break;
                case 1897:
                    // Steps the WebView one entry back in its own history. The activity stays
                    // open.
                    webView.goBack();
                    // true tells onKeyDown that the Back key was used up by the page.
                    return true;
                case 3074:
                    state = "\u06e5\u06e4\u06e1";
                    count = 0;
                    continue;
                case 3525:
                    // false means no page step was taken, so onKeyDown goes on to its own Back
                    // handling.
                    return false;
                case 4477:
                    break;
                case 5468:
                    nextCount = count + 1;
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        CipherUtil.computeFlag();
                        continue;
                    }
                    state = "\u06e1\u06e7\u06e3";
                    continue;
                case 5564:
                    state = "\u06e8\u06e2\u06e7";
                    count = nextCount;
                    continue;
                case 7588:
                case 29470:
                    if (CipherUtil.computeFlag() <= 0) {
                        HexXorDecoderC.computeSeed();
                        continue;
                    }
                    state = "\u06e5\u06e4\u06e1";
                    continue;
                case 29676:
                    state = "\u06df\u06e2\u06e8";
                    continue;
                case 31586:
                    if (HexXorDecoderD.computeSeed() <= 0) {
                        XorStringDecoder.check();
                        state = "\u06e5\u06e4\u06e1";
                        continue;
                    }
                    state = "\u06e3\u06e5\u06e5";
                    continue;
                case 1728808:
                    // canGoBack reads the WebView history. When it is false, the break leads to
                    // the tail test instead of to the goBack case.
                    if (webView.canGoBack()) {
                        state = "\u06e5\u06e0\u06e3";
                        continue;
                    }
                    break;
                default:
                    continue;
            }
            if (TextDecoder.computeValue() > 0) {
                state = "\u06e3\u06e7\u06e8";
            }
        }
    }

    /**
     * Static entry point used by callers to open this screen. It builds an explicit intent for
     * TBSWebActivity, adds the address, and starts it from the given context.
     */
    public static void start(Context context, String url) {
        Intent intent = null;
        String state = "\u06e3\u06e4\u06e4";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaf60) {
                case 2111:
                    return;
                case 6400:
                    context.startActivity(intent);
                    state = "\u06df\u06e2\u06e2";
                    continue;
                case 6595:
                    intent = new Intent(context, TBSWebActivity.class);
                    state = "\u06e7\u06e6\u06e5";
                    continue;
                case 27241:
                    state = "\u06e3\u06e4\u06e4";
                    continue;
                case 27270:
                    // The key "url" must match the getStringExtra("url") call in onCreate, or the
                    // page address is lost.
                    intent.putExtra("url", url);
                    if (StringDecoderD.flagValue() < 0) {
                        state = "\u06e3\u06e2\u06df";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // superResult keeps the value of one super.dispatchKeyEvent call, and handled records that
        // the mouse helper took the key. result is what is finally returned, filled from one of
        // the two.
        boolean superResult = false;
        String state = "\u06df\u06e4\u06e2";
        boolean handled = false;
        // Local copy of the mouse field, read once so that the null test and the handleKey call
        // use the same object.
        MouseHelper mouseHelper = null;
        boolean result = false;
        while (true) {
            // break stateBlock skips the tail test under the switch and sets a fixed next state. A
            // plain break leaves only the switch and runs that tail test first.
            stateBlock: {
                switch (CipherUtil.hashOf(state) ^ 0x1ab6a2) {
                    case 1029:
                        break stateBlock;
                    case 1441:
                        handled = true;
                        if (TextDecoder.computeValue() <= 0) {
                            StringDecoderC.flagValue();
                            continue;
                        }
                        state = "\u06e2\u06e6\u06e1";
                        continue;
                    case 1471:
                        if (XorStringDecoder.check() >= 0) {
                            result = handled;
                            continue;
                        }
                        state = "\u06e6\u06e6\u06e1";
                        result = handled;
                        continue;
                    case 3243:
                        // The helper is null unless initMouse has already run, and this test keeps
                        // the handleKey call from running on null.
                        if (mouseHelper != null) {
                            state = "\u06e0\u06e0\u06e4";
                            continue;
                        }
                        break;
                    case 4384:
                        mouseHelper = mouse;
                        if (TextDecoderLegacy.computeValue() <= 0) {
                            CipherUtil.computeFlag();
                            continue;
                        }
                        state = "\u06e4\u06e1\u06e6";
                        continue;
                    case 4415:
                        // isTv gates the mouse path: on other devices the key goes straight to the
                        // normal dispatch.
                        if (StringUtils.isTv(this)) {
                            state = "\u06df\u06e3\u06e6";
                            continue;
                        }
                        break;
                    case 6243:
                        // This case has no break, so after taking the base class result it falls
                        // into the next case and returns that result at once.
                        result = super.dispatchKeyEvent(event);
                    case 6434:
                        return result;
                    case 6560:
                    case 1731106:
                        if (com.velvario.wherecollect.entity.XorStringDecoderAlt.computeMask() <= 0) {
                            HexXorDecoderD.computeSeed();
                            state = "\u06e4\u06e4\u06e4";
                            continue;
                        }
                        state = "\u06e1\u06e7\u06e6";
                        continue;
                    case 6623:
                        superResult = super.dispatchKeyEvent(event);
                        if (TextDecoder.computeValue() <= 0) {
                            TextDecoderLegacy.computeValue();
                            continue;
                        }
                        state = "\u06e0\u06df\u06e5";
                        continue;
                    case 7238:
                        // When handleKey consumes the event, the chain moves towards the case that
                        // sets handled. Otherwise break stateBlock leaves it for the base class
                        // dispatch.
                        if (mouseHelper.handleKey(event)) {
                            if (HexXorDecoderB.computeSeed() >= 0) {
                                HexXorDecoderD.computeSeed();
                                continue;
                            }
                            state = "\u06e2\u06e5\u06e6";
                            continue;
                        }
                        break stateBlock;
                    case 7268:
                        if (HexXorDecoderD.computeSeed() <= 0) {
                            XorStringDecoder.check();
                            result = superResult;
                            continue;
                        }
                        state = "\u06e1\u06e7\u06e6";
                        result = superResult;
                        continue;
                    case 29578:
                        break;
                    case 29827:
                        if (com.velvario.wherecollect.entity.XorStringDecoderAlt.computeMask() > 0) {
                            state = "\u06e1\u06e3\u06e4";
                        }
                        continue;
                    case 32513:
                        if (StringDecoder.computeSeed() >= 0) {
                            StringDecoderB.flagValue();
                            continue;
                        }
                        state = "\u06df\u06e4\u06e2";
                        continue;
                    default:
                        continue;
                }
                if (XorStringDecoder.check() < 0) {
                    state = "\u06e1\u06e1\u06e1";
                }
                continue;
            }
            state = "\u06e1\u06e7\u06e3";
        }
    }

    /**
     * 鼠标初始化
     */
    public void initMouse() {
        // Creates the helper on the first call, attaches it to the window's root view and to
        // webView, and stores it in mouse. On every call it then makes the pointer visible. attach
        // needs webView, so initWebView must have run first; onResume, which calls this, comes
        // after onCreate in the activity lifecycle.
        MouseHelper mouseHelper = null;
        String state = "\u06e0\u06e8\u06e8";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab646) {
                case 131:
                    mouseHelper = MouseHelper.create(this);
                    state = "\u06e1\u06e2\u06df";
                    continue;
                case 163:
                    break;
                case 2242:
                    return;
                case 3169:
                    // getDecorView gives the window's root view. The helper is tied both to it and
                    // to the WebView that receives the pointer input.
                    mouseHelper.attach(getWindow().getDecorView(), webView);
                    if (HexXorDecoderC.computeSeed() < 0) {
                        state = "\u06e6\u06e4\u06e0";
                    }
                    continue;
                case 6296:
                    // The field is filled only after attach, so a later call that sees mouse as
                    // non-null gets an attached helper.
                    mouse = mouseHelper;
                    state = "\u06e4\u06e2\u06e5";
                    continue;
                case 7590:
                    // Once mouse is set, this branch skips creation and only setVisible(true) is
                    // applied to the existing helper.
                    if (mouse == null) {
                        if (StringDecoder.computeSeed() < 0) {
                            state = "\u06e3\u06e5\u06e7";
                        }
                        continue;
                    }
                    break;
                case 30628:
                    // Goes through the field, not the local, so this also works on later calls
                    // where creation was skipped.
                    mouse.setVisible(true);
                    state = "\u06e5\u06e7\u06e6";
                    continue;
                case 32556:
                    if (StringDecoderA.flagValue() >= 0) {
                        HexXorDecoderVariant.computeKey();
                        state = "\u06e6\u06e3\u06e7";
                        continue;
                    }
                    state = "\u06e0\u06e8\u06e8";
                    continue;
                default:
                    continue;
            }
            state = "\u06e5\u06e7\u06e6";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Local copy of the extra that shadows the field until the case that assigns this.url.
        String url = null;
        String state = "\u06df\u06e5\u06e2";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aba80) {
                case 1:
                    // The keyboard stays hidden when the screen opens, and the window resizes when
                    // the keyboard appears so that a focused input field stays in view.
                    getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_HIDDEN | LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    state = "\u06df\u06e7\u06e4";
                    continue;
                case 6:
                    // Must come after super.onCreate and before ButterKnife.bind and initWebView,
                    // since both look up views in this layout.
                    setContentView(R.layout.activity_tbs_web);
                    state = "\u06e1\u06e2\u06e0";
                    continue;
                case 196:
                    state = "\u06df\u06e5\u06e2";
                    continue;
                case 3167:
                    // Writes the received address to the log at error level through LogUtil.
                    LogUtil.e(url);
                    if (StringDecoderD.flagValue() >= 0) {
                        HexXorDecoder.computeKey();
                        state = "\u06e7\u06e1\u06e3";
                        continue;
                    }
                    state = "\u06e6\u06df\u06e3";
                    continue;
                case 5215:
                    ButterKnife.bind(this);
                    if (HexXorDecoderC.computeSeed() >= 0) {
                        StringDecoderB.flagValue();
                        state = "\u06e2\u06e4\u06e3";
                        continue;
                    }
                    state = "\u06df\u06e1\u06e4";
                    continue;
                case 7484:
                    // The framework requires the base onCreate to be called. If it is missed, the
                    // activity fails to start.
                    super.onCreate(savedInstanceState);
                    state = "\u06e4\u06e5\u06e7";
                    continue;
                case 7548:
                    // Reads the value that start placed under the same key.
                    url = getIntent().getStringExtra("url");
                    state = "\u06e6\u06e7\u06e6";
                    continue;
                case 7618:
                    // The screen stays on while this window is visible, for example during long
                    // video playback.
                    getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
                    state = "\u06e8\u06e8\u06e4";
                    continue;
                case 29540:
                    // Asks for a window surface format with alpha.
                    getWindow().setFormat(PixelFormat.TRANSLUCENT);
                    if (com.velvario.wherecollect.entity.XorStringDecoderAlt.computeMask() <= 0) {
                        StringDecoderC.flagValue();
                        continue;
                    }
                    state = "\u06e4\u06e5\u06e2";
                    continue;
                case 30917:
                    // Copies the extra into the field that initWebView reads, so it has to happen
                    // before initWebView runs.
                    this.url = url;
                    state = XorStringDecoderAlt.check() <= 0 ? "\u06e8\u06e3\u06e2" : "\u06e3\u06e6\u06e2";
                    continue;
                case 31690:
                    // Sets up and loads the WebView with the url field stored above.
                    initWebView();
                    if (TextDecoderLegacy.computeValue() > 0) {
                        state = "\u06e3\u06e7";
                    }
                    continue;
                case 1730276:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView inside a try block and then calls the base class onDestroy. An
        // exception from destroy, including a NullPointerException when webView was never set, is
        // printed and does not stop the loop.
        String state = "\u06e8\u06e0\u06df";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaee6) {
                case 103:
                case 2330:
                    state = XorStringDecoder.check() >= 0 ? "\u06e2\u06e2\u06e8" : "\u06e3\u06e1\u06e3";
                    continue;
                case 1497:
                    if (StringDecoderB.flagValue() >= 0) {
                        XorStringDecoder.check();
                        state = "\u06e1\u06df\u06e0";
                        continue;
                    }
                    state = "\u06e2\u06e1\u06e6";
                    continue;
                case 2533:
                    state = StringDecoderC.flagValue() <= 0 ? "\u06e0\u06e1" : "\u06e8\u06e0\u06e0";
                    continue;
                case 4224:
                    state = "\u06e8\u06e0\u06df";
                    continue;
                case 6307:
                    return;
                case 7265:
                    if (StringDecoderA.flagValue() < 0) {
                        state = "\u06df\u06e7\u06e4";
                    }
                    continue;
                case 26113:
                    // The framework requires the base onDestroy, or it throws. Its place relative
                    // to destroy is set by the state chain.
                    super.onDestroy();
                    state = HexXorDecoder.computeKey() >= 0 ? "\u06e5\u06e2\u06e8" : "\u06e8\u06e0\u06e0";
                    continue;
                case 26126:
                    try {
                        // destroy releases the view's native resources. The view must not be used
                        // after this call.
                        webView.destroy();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (TextDecoder.computeValue() > 0) {
                            state = "\u06e1\u06df\u06df";
                        }
                        continue;
                    }
                    if (StringDecoderA.flagValue() >= 0) {
                        StringDecoderC.flagValue();
                        continue;
                    }
                    state = "\u06e2\u06e1\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is checked twice, first through goBackInWebView and then against lastBackPressTime.
        // If the page steps back, the method returns true. If not, the press is timed,
        // lastBackPressTime is updated, and finish is called on one of the branches. Keys other
        // than Back go to super.onKeyDown.
        String state = "\u06e5\u06e8\u06e7";
        while (true) {
            stateBlock: {
                switch (CipherUtil.hashOf(state) ^ 0x1ab6c6) {
                    case 133:
                        if (StringDecoderA.flagValue() < 0) {
                            state = "\u06e5\u06e8\u06e7";
                        }
                        continue;
                    case 484:
                        // true tells the framework the key was used, so the default Back action of
                        // closing the activity does not run.
                        return true;
                    case 1121:
                    case 3840:
                        break stateBlock;
                    case 1435:
                        state = "\u06e2\u06e2\u06e7";
                        continue;
                    case 2146:
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (StringDecoder.computeSeed() >= 0) {
                                StringDecoderC.flagValue();
                                continue;
                            }
                            state = "\u06e8\u06e4\u06e3";
                            continue;
                        }
                        break stateBlock;
                    case 3884:
                        break;
                    case 6653:
                        // Default handling for keys this method does not take. For Back this would
                        // finish the activity.
                        return super.onKeyDown(keyCode, event);
                    case 7643:
                        if (goBackInWebView()) {
                            state = HexXorDecoderB.computeSeed() >= 0 ? "\u06e0\u06df\u06e1" : "\u06e3\u06e8\u06e7";
                            continue;
                        }
                        break;
                    case 30479:
                        // Closes the activity. onDestroy, which destroys the WebView, follows
                        // through the lifecycle.
                        finish();
                        if (XorStringDecoderAlt.check() <= 0) {
                            StringDecoderC.flagValue();
                            continue;
                        }
                        state = "\u06e2\u06e8\u06e3";
                        continue;
                    case 32673:
                        // Example: with a stored time of 1000 and a press at 1200, the difference
                        // is 200, under 300, so the quick-press state is chosen. A press at 1500
                        // gives 500, so execution falls into the next case instead.
                        if (System.currentTimeMillis() - lastBackPressTime < 300L) {
                            state = "\u06e6\u06e3\u06e6";
                            continue;
                        }
                    // Also reached by falling through from the timing test above when the press
                    // was 300 ms or more after the last one.
                    case 1731161:
                        state = "\u06e5\u06e5";
                        continue;
                    case 1731132:
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            if (com.velvario.wherecollect.entity.XorStringDecoder.getMask() >= 0) {
                                HexXorDecoder.computeKey();
                                state = "\u06e5\u06e0\u06e8";
                                continue;
                            }
                            state = "\u06e0\u06e2\u06df";
                            continue;
                        }
                        break;
                    case 1731174:
                        // Stores the current press so that the next Back press is measured against
                        // it.
                        lastBackPressTime = System.currentTimeMillis();
                        state = "\u06e8\u06e2";
                        continue;
                    default:
                        continue;
                }
                if (StringDecoderC.flagValue() <= 0) {
                    XorStringDecoderAlt.check();
                    state = "\u06e3\u06e1\u06e1";
                    continue;
                }
                state = "\u06e1\u06e5\u06df";
                continue;
            }
            if (HexXorDecoder.computeKey() >= 0) {
                HexXorDecoder.computeKey();
                state = "\u06e3\u06e5\u06e5";
                continue;
            }
            state = "\u06e8\u06e2";
        }
    }

    @Override
    protected void onPause() {
        // Passes the pause on to the base class and to the Umeng MobclickAgent, which pairs it
        // with the onResume call to measure time spent on this screen.
        String state = "\u06e6\u06df";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab9cb) {
                case 872:
                    state = "\u06e6\u06df";
                    continue;
                case 7760:
                    return;
                case 1729064:
                    // Must be paired with MobclickAgent.onResume in onResume for the session to be
                    // counted.
                    MobclickAgent.onPause(this);
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        StringDecoderA.flagValue();
                        continue;
                    }
                    state = "\u06df\u06e4\u06e0";
                    continue;
                case 1729906:
                    // The framework requires the base onPause call.
                    super.onPause();
                    state = "\u06df\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    protected void onResume() {
        // Calls the base onResume, reports the resume to MobclickAgent, and on TV devices sets up
        // or shows the mouse pointer through initMouse.
        String state = "\u06e0\u06e1";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aae84) {
                case 479:
                    // This is called on every resume. initMouse builds the helper only the first
                    // time and afterwards just calls setVisible(true) on it again.
                    initMouse();
                    state = HexXorDecoderVariant.computeKey() >= 0 ? "\u06e4\u06e8\u06e8" : "\u06e5\u06e5\u06e6";
                    continue;
                case 4290:
                    return;
                case 4908:
                    break;
                case 4963:
                    // On non-TV devices initMouse is never called, so mouse stays null.
                    // dispatchKeyEvent depends on its null test for this case.
                    if (StringUtils.isTv(this)) {
                        if (XorStringDecoderAlt.check() <= 0) {
                            TextDecoder.computeValue();
                            state = "\u06e8\u06e0\u06e0";
                            continue;
                        }
                        state = "\u06e1\u06e6\u06e0";
                        continue;
                    }
                    break;
                case 27501:
                    if (HexXorDecoder.computeKey() < 0) {
                        state = "\u06e0\u06e1";
                    }
                    continue;
                case 1733253:
                    // The framework requires the base onResume call.
                    super.onResume();
                    if (StringDecoderB.flagValue() >= 0) {
                        StringDecoderC.flagValue();
                        continue;
                    }
                    state = "\u06e2\u06e8";
                    continue;
                case 1733314:
                    MobclickAgent.onResume(this);
                    if (HexXorDecoderD.computeSeed() <= 0) {
                        StringDecoderA.flagValue();
                        continue;
                    }
                    state = "\u06e5\u06e2\u06e4";
                    continue;
                default:
                    continue;
            }
            state = "\u06e5\u06e5\u06e6";
        }
    }

}
