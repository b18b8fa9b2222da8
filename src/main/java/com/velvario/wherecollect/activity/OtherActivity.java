/*
 * Shows a fixed list of four sites and opens the tapped one in WebActivity. The constructor
 * creates beans, and onCreate then inflates the layout, binds views with ButterKnife, sets the
 * title bar, fills beans through addItems and wires the list in setupList. The adapter receives
 * the same beans list, and onItemClick indexes that list by row position, so the rows and beans
 * must stay in step.
 */
package com.velvario.wherecollect.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.adapter.OhterListAdapter;
import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.MainBean;
import com.velvario.wherecollect.res.HexXorDecoder;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.res.HexXorDecoderD;

import java.util.ArrayList;
import java.util.List;

public class OtherActivity extends BaseViewActivity implements AdapterView.OnItemClickListener {
    /**
     * Holds the adapter set in setupList. It stays null until then.
     */
    OhterListAdapter listAdapter;
    /**
     * Created in the constructor, so addItems can add to it without a null check.
     */
    List<MainBean> beans;
    /**
     * Null until the binding sets it, so setupList must run after ButterKnife.bind.
     */
    @BindView(R.id.mListView)
    ListView mListView;

    /**
     * Only initialises beans. Views are not available yet, so all view work waits for onCreate.
     */
    public OtherActivity() {
        String state = "\u06e7\u06e0\u06e0";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ABA7F) {
                case 7587:
                    state = "\u06e7\u06e0\u06e0";
                    continue;
                case 32600:
                    beans = new ArrayList<>();
                    if (StringDecoderA.flagValue() >= 0) {
                        TextDecoderLegacy.computeValue();
                        state = "\u06e7\u06e0\u06e6";
                        continue;
                    }

                    state = "\u06e7\u06df\u06e4";
                    continue;
                case 32627:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Appends one MainBean per step, each holding a label, a URL and a header drawable. The order
     * the steps run sets the row order. Nothing checks for existing entries, so a second call
     * duplicates every row.
     */
    private void addItems() {
        String state = "\u06e5\u06e4";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1AC21F) {
                case 91:
                    beans.add(new MainBean("\u8292\u679cTV", "https://m.mgtv.com/", R.drawable.shape_head_1));
                    if (StringDecoderA.flagValue() >= 0) {
                        TextDecoderLegacy.computeValue();
                        state = "\u06e5\u06e8\u06e2";
                        continue;
                    }

                    state = "\u06e0\u06e2\u06e6";
                    continue;
                case 1947:
                    return;
                case 26939:
                    beans.add(new MainBean("\u534e\u6570TV", "https://www.wasu.cn/wap/", R.drawable.shape_head_2));
                    if (StringDecoderA.flagValue() >= 0) {
                        state = "\u06e7\u06e0";
                    } else {
                        state = "\u06e4\u06e5";
                    }
                    continue;
                case 28859:
                    if (StringDecoderA.flagValue() <= 0) {
                        HexXorDecoderC.computeSeed();
                        continue;
                    }

                    state = "\u06e5\u06e4";
                    continue;
                case 1711744:
                    beans.add(new MainBean("\u641c\u72d0\u89c6\u9891", "https://m.tv.sohu.com/movie/", R.drawable.shape_head_0));
                    if (TextDecoderLegacy.computeValue() > 0) {
                        state = "\u06e6\u06e7\u06e5";
                    }
                    continue;
                case 1711774:
                    beans.add(new MainBean("1905\u7535\u5f71\u7f51", "http://vip.1905.com/?fr=homepc_menu_vip", R.drawable.shape_head_3));
                    if (StringDecoder.computeSeed() < 0) {
                        state = "\u06e7\u06e3\u06e0";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Creates the adapter over beans, keeps it in listAdapter, attaches it to mListView and
     * registers this activity for row clicks. mListView must already be bound, or the setAdapter
     * and listener steps throw NullPointerException.
     */
    private void setupList() {
        OhterListAdapter adapter = null;
        String state = "\u06e5\u06e8\u06e0";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1AAF25) {
                case 4536:
                    adapter = new OhterListAdapter(this, beans);
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        state = "\u06e6\u06df\u06e6";
                        continue;
                    }

                    state = "\u06e8\u06e8\u06e8";
                    continue;
                case 6497:
                    return;
                case 7173:
                    if (HexXorDecoder.getCode() > 0) {
                        state = "\u06e5\u06e8\u06e0";
                        continue;
                    }
                    continue;
                case 7596:
                    mListView.setAdapter(adapter);
                    state = "\u06e3\u06e6";
                    continue;
                case 26317:
                    listAdapter = adapter;
                    if (StringDecoderA.flagValue() >= 0) {
                        HexXorDecoderD.computeSeed();
                        continue;
                    }

                    state = "\u06e2\u06e1\u06e8";
                    continue;
                case 1733446:
                    // Registering this activity is what routes row taps to onItemClick.
                    mListView.setOnItemClickListener(this);
                    state = "\u06e3\u06e1\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        String state = "\u06e8\u06e0\u06e4";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1AC5C2) {
                case 995:
                    setContentView(R.layout.activity_other);
                    if (CipherUtil.computeFlag() <= 0) {
                        StringDecoderC.flagValue();
                        state = "\u06e8\u06e6\u06e5";
                        continue;
                    }

                    state = "\u06e3\u06e8";
                    continue;
                case 3269:
                    setupList();
                    if (StringDecoder.computeSeed() >= 0) {
                        TextDecoder.computeValue();
                        continue;
                    }

                    state = "\u06e0\u06e2\u06df";
                    continue;
                case 3374:
                    super.onCreate(savedInstanceState);
                    if (HexXorDecoder.getCode() <= 0) {
                        CipherUtil.computeFlag();
                        state = "\u06e4\u06df";
                        continue;
                    }

                    state = "\u06e7\u06e8\u06e2";
                    continue;
                case 25218:
                    state = "\u06e8\u06e0\u06e4";
                    continue;
                case 28383:
                    return;
                case 30564:
                    // titleLayout is not declared here and is used as inherited from
                    // BaseViewActivity.
                    titleLayout.setTitle("\u5176\u4ed6\u5e73\u53f0");
                    if (StringDecoderB.flagValue() >= 0) {
                        StringDecoderB.flagValue();
                        continue;
                    }

                    state = "\u06e4\u06e2";
                    continue;
                case 1710424:
                    addItems();
                    state = "\u06e8\u06e1\u06e0";
                    continue;
                case 1710503:
                    ButterKnife.bind(this);
                    state = "\u06e2\u06e2\u06e6";
                    continue;
                case 1710524:
                    // Shows the back button and passes null as its second argument.
                    titleLayout.setBackButton(true, null);
                    state = "\u06e5\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        String state = "\u06e6\u06df\u06df";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1AB33C) {
                case 28956:
                    return;
                case 29306:
                    // position indexes beans directly, so each row shown must correspond one-to-one to an
                    // entry in beans. A position outside the list throws
                    // IndexOutOfBoundsException.
                    WebActivity.start(this, beans.get(position).getUrl(), "");
                    state = "\u06e6\u06e6\u06e0";
                    continue;
                case 31352:
                    state = "\u06e6\u06df\u06df";
                    continue;
                default:
                    continue;
            }
        }
    }
}
