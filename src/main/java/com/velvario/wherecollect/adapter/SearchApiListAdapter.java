/*
 * Feeds a list view from a list of SearchApi entries, one row per entry, showing its name in a
 * title text view and its search API string in a url text view. getView reuses the HolderView
 * tagged on a recycled row, or inflates item_record_list and builds a new HolderView, which binds
 * its two text views and is stored as the row's tag. The constructor only stores the context and
 * list. Like the binding class, each method runs a loop that switches on a hash of a state key and
 * moves on by writing the next key.
 */
package com.velvario.wherecollect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.activity.StringDecoderA;
import com.velvario.wherecollect.activity.StringDecoderB;
import com.velvario.wherecollect.activity.StringDecoderC;
import com.velvario.wherecollect.activity.StringDecoderD;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.SearchApi;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.util.StringUtils;
import com.velvario.wherecollect.util.HexXorDecoder;
import com.velvario.wherecollect.util.HexXorDecoderVariant;

import java.util.List;

public class SearchApiListAdapter extends BaseAdapter {
    /**
     * Kept by reference as given. getItem and getView index it directly, so it has to match what
     * getCount reports.
     */
    private List<SearchApi> searchApis;
    /**
     * Used only to inflate new rows in getView.
     */
    private Context context;

    public SearchApiListAdapter(Context context, List<SearchApi> searchApis) {
        // Starting key for the dispatch loop. The constructor returns only after both fields are
        // assigned.
        String state = "\u06e3\u06e2\u06e8";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aabbe) {
                case 7639: {
                    this.context = context;
                    state = "\u06df\u06e3\u06e8";
                    break;
                }
                case 3130: {
                    this.searchApis = searchApis;
                    state = "\u06e6\u06e0\u06e5";
                    break;
                }
                case 1218: {
                    if ((StringDecoderD.flagValue()>=0)) {
                        HexXorDecoderVariant.computeKey();
                        state = "\u06e7\u06e7\u06e5";
                        break;
                    } else {
                        state = "\u06e3\u06e2\u06e8";
                        break;
                    }
                }
                case 27349: {
                    return;
                }
            }
        }
    }

    @Override
    public int getCount() {
        // The row count comes from StringUtils.getListSize on the same list that getView reads.
        return StringUtils.getListSize(searchApis);
    }

    @Override
    public Object getItem(int position) {
        String state = "\u06e5\u06e4\u06e1";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aabdf) {
                case 5629: {
                    // A position outside the list makes List.get throw IndexOutOfBoundsException.
                    return searchApis.get(position);
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        String state = "\u06e5\u06e3\u06e0";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaae2) {
                case 6269: {
                    if ((StringDecoderD.flagValue()>=0)) {
                        StringDecoder.computeSeed();
                        state = "\u06e0\u06df\u06e1";
                        break;
                    } else {
                        state = "\u06e5\u06e3\u06e0";
                        break;
                    }
                }
                case 5344: {
                    // The id is the position itself, so the row at index 2 has id 2 and ids shift
                    // whenever entries are inserted or removed.
                    return position;
                }
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String state = "\u06e2\u06e1\u06e1";
        // Holder read from a recycled row's tag.
        HolderView recycledHolder = null;
        // Whichever holder, recycled or new, receives the text for this position.
        HolderView holder = null;
        // The row returned: convertView when reused, otherwise the freshly inflated one.
        View view = null;
        HolderView newHolder = null;
        View inflated = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab9ec) {
                case 36:
                    state = "\u06e2\u06e1\u06e1";
                    continue;
                case 1095:
                    break;
                case 1966:
                    // Tagging the row with its holder lets a later call that receives this view as
                    // convertView skip inflation and binding.
                    inflated.setTag(newHolder);
                    if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                        TextDecoder.computeValue();
                        continue;
                    }
                    state = "\u06e8\u06e5\u06e4";
                    continue;
                case 2026:
                case 28896:
                    if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                        TextDecoder.computeValue();
                        continue;
                    }
                    state = "\u06e2\u06e0\u06e5";
                    continue;
                case 2926:
                    // A null convertView means there is no row to reuse, so a new one must be
                    // inflated. A non-null one breaks out to the reuse path.
                    if (convertView == null) {
                        if (StringDecoderD.flagValue() < 0) {
                            state = "\u06e6\u06e7\u06e7";
                        }
                        continue;
                    }
                    break;
                case 2955:
                    // Title text is the entry's name at this position.
                    holder.title.setText(this.searchApis.get(position).getName());
                    if (CipherUtil.computeFlag() <= 0) {
                        StringDecoderA.flagValue();
                        continue;
                    }
                    state = "\u06df\u06e1\u06e8";
                    continue;
                case 3852:
                    return view;
                case 5903:
                    // The constructor binds title and url from the new row, so the holder is
                    // usable at once.
                    newHolder = new HolderView(inflated);
                    if (StringDecoderA.flagValue() >= 0) {
                        StringDecoderB.flagValue();
                        state = "\u06e2\u06e8\u06e2";
                        continue;
                    }
                    state = "\u06e5\u06e5\u06e2";
                    continue;
                case 7766:
                    if (StringDecoderA.flagValue() >= 0) {
                        StringDecoder.computeSeed();
                        holder = newHolder;
                        continue;
                    }
                    state = "\u06e6\u06e2\u06e0";
                    holder = newHolder;
                    continue;
                case 7850:
                    // The url text view shows the entry's search API string, not its name.
                    holder.url.setText(this.searchApis.get(position).getSearchApi());
                    state = "\u06e3\u06e6\u06e3";
                    continue;
                case 28779:
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        StringDecoderD.flagValue();
                        view = inflated;
                        continue;
                    }
                    state = "\u06df\u06e5\u06e0";
                    view = inflated;
                    continue;
                case 28935:
                    // The cast assumes the tag was set by this adapter. A recycled view tagged
                    // with anything else would throw ClassCastException.
                    recycledHolder = (HolderView) convertView.getTag();
                    state = "\u06e7\u06e1\u06e7";
                    continue;
                case 30792:
                    if (HexXorDecoder.computeKey() >= 0) {
                        StringDecoderC.flagValue();
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e4";
                    continue;
                case 31658:
                    // Inflated with a null parent, so layout params from parent are not applied
                    // here.
                    inflated = View.inflate(this.context, R.layout.item_record_list, null);
                    state = XorStringDecoderAlt.computeMask() <= 0 ? "\u06e4\u06e3\u06e4" : "\u06e1\u06e2\u06e4";
                    continue;
                case 31905:
                    if (com.velvario.wherecollect.view.XorStringDecoder.check() >= 0) {
                        StringDecoder.computeSeed();
                        state = "\u06e2\u06e7\u06e7";
                        holder = recycledHolder;
                        continue;
                    }
                    state = "\u06e4\u06e8";
                    holder = recycledHolder;
                    continue;
                case 1729896:
                    if (XorStringDecoder.getMask() >= 0) {
                        HexXorDecoder.computeKey();
                        state = "\u06e1\u06e5\u06e4";
                        // On the reuse path the recycled view itself is returned after its texts
                        // are refreshed.
                        view = convertView;
                        continue;
                    }
                    state = "\u06e2\u06e0\u06e5";
                    view = convertView;
                    continue;
                default:
                    // An unmatched hash repeats the loop with the same key.
                    continue;
            }
            // Reached after a break, from case 1095 or a non-null convertView in case 2926.
            state = "\u06e8\u06e0\u06e3";
        }
    }

    /**
     * Caches a row's two text views so rebinding a recycled row needs no lookups.
     */
    static class HolderView {
        /**
         * Filled by the constructor's ButterKnife.bind call, which looks up these ids inside the
         * row view.
         */
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.url)
        TextView url;

        HolderView(View view) {
            String state = "\u06e8\u06e6\u06e3";
            while (true) {
                switch (CipherUtil.hashOf(state) ^ 0x1ac567) {
                    case 3266: {
                        // Binding must happen before getView writes text into title or url, or
                        // those fields are still null.
                        ButterKnife.bind(this, view);
                        if ((StringDecoderB.flagValue()) >= 0) {
                            StringDecoder.computeSeed();
                            break;
                        }
                        state = "\u06e0\u06e0";
                        break;
                    }
                    case 1710439: {
                        return;
                    }
                    case 1218: {
                        if ((HexXorDecoderVariant.computeKey()>=0)) {
                            TextDecoderLegacy.computeValue();
                            state = "\u06e4\u06e6\u06e0";
                            break;
                        } else {
                            state = "\u06e8\u06e6\u06e3";
                            break;
                        }
                    }
                }
            }
        }
    }
}
