/*
 * Shows HTML passed in the intent's "html" extra inside a WebView, with the title bar hidden.
 * onCreate runs a loop over a state string: each case does one setup step and picks the next
 * state. The order the steps need is super.onCreate, then setContentView, then ButterKnife.bind,
 * then getSettings, then the settings calls, then loadDataWithBaseURL, then the one return.
 * Branches call static checks in other classes, and the states those checks choose decide the next
 * step.
 */
package com.velvario.wherecollect.res;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.activity.BaseViewActivity;
import com.velvario.wherecollect.activity.StringDecoderB;
import com.velvario.wherecollect.activity.StringDecoderD;
import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.MyApplication;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.view.XorStringDecoder;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class VideoActivity extends BaseViewActivity {
    /**
     * Holds the page markup from the intent. It is null when the extra is missing, and it is only
     * read by the load step.
     */
    String html;
    @BindView(R.id.webView)
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String state = "\u06e8\u06e5\u06e1";
        // Stays null until the getSettings step, so no settings step can run before that step.
        WebSettings webSettings = null;
		loop:
        while (true) {
			// The switch key is CipherUtil.hashOf(state) XOR 0x1aab64. A state whose key matches
			// no case falls to the bottom and loops again unchanged.
			switch (CipherUtil.hashOf(state) ^ 0x1aab64) {
				case 0x1a:
					// Must come after super.onCreate and before ButterKnife.bind, because bind
					// looks up R.id.webView in this layout.
					setContentView(R.layout.activity_video);
					// Where a check fails and no new state is set, the same case runs again on the
					// next pass.
					if (HexXorDecoderB.computeSeed() >= 0) {
						state = "\u06e7\u06e0\u06e6";
					} else {
						state = "\u06e3\u06e0";
					}

					continue loop;
				case 0x66:
					webSettings.setAllowFileAccess(true);
					state = "\u06e7\u06e6\u06e7";
					continue loop;
				case 0xe6:
					// Reads the HTML extra here, before the load step uses the field.
					html = getIntent().getStringExtra("html");
					if (StringDecoder.computeSeed() >= 0) {
						StringDecoderB.flagValue();
					} else {
						state = "\u06e7\u06e3\u06df";
					}

					continue loop;
				case 0x43a:
					// Loads the markup directly as text/html in UTF-8, with no base URL and no
					// history URL.
					webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
					if (TextDecoderLegacy.computeValue() > 0) {
						state = "\u06e4\u06e1\u06e6";
					}

					continue loop;
				case 0x5c5:
					webSettings.setUseWideViewPort(true);
					if (XorStringDecoder.check() < 0) {
						state = "\u06e2\u06e5\u06e1";
					}

					continue loop;
				case 0x5e1:
					webSettings.setAllowFileAccess(true);
					if (HexXorDecoderD.computeSeed() > 0) {
						state = "\u06e3\u06e7\u06e2";
					}

					continue loop;
				case 0xc5a:
					if (XorStringDecoder.check() >= 0) {
						HexXorDecoder.getCode();
					} else {
						state = "\u06e8\u06e5\u06e1";
					}

					continue loop;
				case 0xca5:
					webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
					state = "\u06e6\u06e2\u06e4";
					continue loop;
				case 0x116d:
					// The only exit from the loop; every other case continues it.
					return;
				case 0x116e:
					webSettings.setGeolocationEnabled(true);
					if (StringDecoder.computeSeed() < 0) {
						state = "\u06e5\u06e8\u06e3";
					}

					continue loop;
				case 0x11c1:
					webSettings.setAppCacheEnabled(true);
					state = "\u06e2\u06e2\u06e1";
					continue loop;
				case 0x11e7:
					webSettings.setJavaScriptEnabled(true);
					if (StringDecoderD.flagValue() >= 0) {
						StringDecoder.computeSeed();
						state = "\u06df\u06e3\u06e5";
					} else {
						state = "\u06e4\u06e1\u06e7";
					}

					continue loop;
				case 0x156e:
					webSettings.setAllowContentAccess(true);
					state = "\u06e0\u06e1\u06e3";
					continue loop;
				case 0x15c4:
					// File access is enabled elsewhere in this method, while universal access from
					// file URLs is turned off here.
					webSettings.setAllowUniversalAccessFromFileURLs(false);
					if (TextDecoder.computeValue() > 0) {
						state = "\u06e5\u06e3\u06e8";
					}

					continue loop;
				case 0x16c2:
					webSettings.setJavaScriptEnabled(true);
					if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
						TextDecoder.computeValue();
					} else {
						state = "\u06e1\u06df\u06e3";
					}

					continue loop;
				case 0x1906:
					webSettings.setLoadWithOverviewMode(true);
					if (StringDecoder.computeSeed() < 0) {
						state = "\u06e4\u06e6\u06e7";
					}

					continue loop;
				case 0x199a:
					webSettings.setSupportMultipleWindows(false);
					if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) {
						state = "\u06e2\u06e0\u06e0";
					}

					continue loop;
				case 0x19a3:
					// Points the app cache at MyApplication.CACHEPATH; setAppCacheEnabled is the
					// separate step that turns it on.
					webSettings.setAppCachePath(MyApplication.CACHEPATH);
					state = "\u06df\u06e5\u06e7";
					continue loop;
				case 0x19c5:
					webSettings.setDomStorageEnabled(true);
					state = "\u06e4\u06e5\u06e4";
					continue loop;
				case 0x1d9a:
					webSettings.setSupportZoom(true);
					state = "\u06e2\u06e8";
					continue loop;
				case 0x62e0:
					// Android requires super.onCreate before any content or view setup.
					super.onCreate(savedInstanceState);
					state = "\u06e8\u06e5\u06e3";
					continue loop;
				case 0x62e2:
					// titleLayout comes from BaseViewActivity; hiding it gives the WebView the
					// full screen.
					titleLayout.setVisibility(View.GONE);
					state = "\u06e0\u06e5\u06e3";
					continue loop;
				case 0x6acc:
					webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
					state = "\u06e1\u06e6\u06e3";
					continue loop;
				case 0x6aee:
					// Long.MAX_VALUE sets no practical limit on the app cache size.
					webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
					if (StringDecoder.computeSeed() >= 0) {
						HexXorDecoder.getCode();
						state = "\u06e1\u06e7\u06e1";
					} else {
						state = "\u06e2\u06e3\u06e8";
					}

					continue loop;
				case 0x6e8c:
					webSettings.setPluginsEnabled(true);
					state = "\u06e6\u06e1\u06e5";
					continue loop;
				case 0x6ee7:
					// Every later webSettings call depends on this assignment.
					webSettings = webView.getSettings();
					state = "\u06e5\u06e0\u06e1";
					continue loop;
				case 0x1a7722:
					webSettings.setBuiltInZoomControls(true);
					if (XorStringDecoderAlt.computeMask() > 0) {
						state = "\u06e1\u06e0\u06e0";
					}

					continue loop;
				case 0x1a7739:
					// Assigns webView through the generated binding; it throws if the layout has
					// no WebView with that id.
					ButterKnife.bind(this);
					state = "\u06e0\u06e5\u06e7";
					continue loop;
				}

				// Reached when no case matched; the loop retries with the same state.
				continue loop;
			}
    }

}
