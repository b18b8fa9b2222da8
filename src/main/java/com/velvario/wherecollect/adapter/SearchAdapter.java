/*
 * Supplies the rows of a list of search results held as SearchBeanJson.ListBean items. getCount
 * asks StringUtils.getListSize for the size, while getItem returns null and getItemId returns 0.
 * getView either reuses the ViewHolder tagged on a recycled convertView or inflates item_search
 * and builds a holder that binds and tags itself. It then writes title, zhuyan and an upload-time
 * label from the bean and attaches a click listener to collect_img. That listener copies fields
 * into a SearchCollectBean, saves it and animates the icon toward the hosting SearchListActivity's
 * collectBtn.
 */
package com.velvario.wherecollect.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.activity.SearchListActivity;
import com.velvario.wherecollect.activity.StringDecoderA;
import com.velvario.wherecollect.activity.StringDecoderB;
import com.velvario.wherecollect.activity.StringDecoderC;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.SearchBeanJson;
import com.velvario.wherecollect.entity.SearchCollectBean;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoder;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.res.HexXorDecoderD;
import com.velvario.wherecollect.util.AnimationUtil;
import com.velvario.wherecollect.util.StringUtils;
import com.velvario.wherecollect.util.HexXorDecoderVariant;

import java.util.List;

public class SearchAdapter extends BaseAdapter {
    /**
     * Must be a SearchListActivity: the click listener casts it to read the API and play URIs and
     * the collect button, so any other Context fails with ClassCastException on the first click.
     */
    Context context;
    /**
     * Kept by reference, so later changes to the caller's list are what getCount and getView see.
     */
    private List<SearchBeanJson.ListBean> beans;

    public SearchAdapter(Context context, List<SearchBeanJson.ListBean> beans) {
        // Each pass hashes state and XORs it with 0x1ab9ea to pick a case. Only the case that
        // returns ends construction, so the field assignments must have run before it is reached.
        String state = "\u06e6\u06e5\u06e3";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab9ea) {
                case 28736:
                    return;
                case 31726:
                    this.context = context;
                    if (StringDecoderC.flagValue() <= 0) {
                        HexXorDecoderB.computeSeed();
                        break;
                    } else {
                        state = "\u06e5\u06df\u06e5";
                        break;
                    }
                case 28954:
                    if (HexXorDecoderVariant.computeKey() >= 0) {
                        HexXorDecoderVariant.computeKey();
                        state = "\u06e2\u06e3";
                        break;
                    } else {
                        state = "\u06e6\u06e5\u06e3";
                        break;
                    }
                case 1121:
                    this.beans = beans;
                    if (HexXorDecoderB.computeSeed() >= 0) {
                        CipherUtil.computeFlag();
                        break;
                    } else {
                        state = "\u06e8\u06e6\u06e8";
                        break;
                    }
            }
        }
    }

    @Override
    public int getCount() {
        // The list is handed over as-is, so how a null list counts is up to getListSize.
        return StringUtils.getListSize(beans);
    }

    @Override
    public Object getItem(int position) {
        // The only way out of the loop is the case returning null, so getItem never exposes a
        // bean.
        String state = "\u06e4\u06e6\u06e8";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac625) {
                case 808:
                    if (HexXorDecoder.getCode() <= 0) {
                        state = "\u06e1\u06e6\u06e2";
                        break;
                    } else {
                        state = "\u06e4\u06e6\u06e8";
                        break;
                    }
                case 31875:
                    return null;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        while (true) {
            // The switch key comes from a fixed string, and the only exit returns 0, so rows carry
            // no distinct ids.
            switch (CipherUtil.hashOf("\u06df\u06e3\u06df") ^ 0x1ac968) {
                case 3296:
                    if (CipherUtil.computeFlag() <= 0) {
                        StringDecoderA.flagValue();
                        break;
                    } else {
                        break;
                    }
                case 28179:
                    return 0;
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // recycledHolder comes from convertView's tag and newHolder from a fresh inflation.
        // rowHolder is whichever of the two is filled. Likewise, view is the row returned and
        // inflated is the new row.
        ViewHolder recycledHolder = null;
        ViewHolder rowHolder = null;
        ViewHolder newHolder = null;
        View view = null;
        View inflated = null;
        TextView time = null;
        StringBuilder builder = null;
        SearchBeanJson.ListBean bean = null;
        String state = "\u06e6\u06e1";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ac1c7) {
                case 33:
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        StringDecoder.computeSeed();
                    } else {
                        state = "\u06e2\u06e5\u06e3";
                    }
                    // The freshly inflated row becomes the returned view whichever branch of the
                    // check ran.
                    view = inflated;
                    break;
                case 934:
                    // Adds the bean's vod_time to the builder that also gets the fixed label in
                    // case 31586. Case 1711557 writes the result into the time view.
                    builder.append(bean.getVod_time());
                    if (HexXorDecoderC.computeSeed() >= 0) {
                        break;
                    } else {
                        state = "\u06e0\u06e2";
                        break;
                    }
                case 1228:
                    // position indexes beans directly, so a position outside the list makes
                    // List.get throw.
                    bean = beans.get(position);
                    state = "\u06e1\u06e0\u06e8";
                    break;
                case 2095:
                    builder = new StringBuilder();
                    if (StringDecoderB.flagValue() >= 0) {
                        XorStringDecoderAlt.computeMask();
                        break;
                    } else {
                        state = "\u06e4\u06e6\u06e7";
                        break;
                    }
                case 2116:
                    // Final copies are needed because the anonymous listener can only capture
                    // effectively final locals, and bean and rowHolder are reassigned in this
                    // loop.
                    final SearchBeanJson.ListBean item = bean;
                    final ViewHolder itemHolder = rowHolder;
                    // Saves the item as a collected search entry and plays the collect animation.
                    rowHolder.collect_img.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Context activityContext = null;
                            SearchCollectBean collectBean = null;
                            // The listener runs its own loop, keyed with 0x1ac8e7; it ends only at
                            // the returning case.
                            String state = "\u06e4\u06e6\u06e2";
                            while (true) {
                                switch (CipherUtil.hashOf(state) ^ 0x1ac8e7) {
                                    case 2401:
                                        // Besides the item's own fields, the saved entry carries
                                        // the hosting activity's current API and play URIs.
                                        collectBean.setApiUrl(((SearchListActivity) context).getApiUri());
                                        if (StringDecoderA.flagValue() >= 0) {
                                            break;
                                        } else {
                                            state = "\u06e2\u06e8";
                                            break;
                                        }
                                    case 2693:
                                        return;
                                    case 3435:
                                        activityContext = context;
                                        if (XorStringDecoderAlt.computeMask() <= 0) {
                                            HexXorDecoder.getCode();
                                            break;
                                        } else {
                                            state = "\u06e2\u06e0\u06df";
                                            break;
                                        }
                                    case 3809:
                                        collectBean.setPlayUri(((SearchListActivity) context).getPlayUri());
                                        if (TextDecoderLegacy.computeValue() <= 0) {
                                            HexXorDecoderC.computeSeed();
                                            break;
                                        } else {
                                            state = "\u06e6\u06e1\u06e1";
                                            break;
                                        }
                                    case 3832:
                                        // vod_remarks goes into the actor field; it is the same
                                        // value the row shows in its zhuyan view.
                                        collectBean.setActor(item.getVod_remarks());
                                        state = "\u06e5\u06e7\u06e8";
                                        break;
                                    case 26562:
                                        collectBean.setType(item.getType_name());
                                        state = "\u06e7\u06e8\u06e0";
                                        break;
                                    case 28602:
                                        if (StringDecoderB.flagValue() >= 0) {
                                            break;
                                        } else {
                                            state = "\u06e4\u06e6\u06e2";
                                            break;
                                        }
                                    case 29255:
                                        // A new bean is made on each click, so nothing from an
                                        // earlier click carries over.
                                        collectBean = new SearchCollectBean();
                                        state = "\u06e2\u06df\u06e3";
                                        break;
                                    case 30305:
                                        collectBean.setVod_id(item.getVod_id());
                                        state = "\u06e7\u06e7\u06e6";
                                        break;
                                    case 31366:
                                        // AnimationUtil is given the clicked row's collect_img and
                                        // the activity's collectBtn and moves the
                                        // icon_search_collect drawable. activityContext is cast
                                        // again here, so the same SearchListActivity requirement
                                        // applies.
                                        new AnimationUtil(activityContext ,
                                                itemHolder.collect_img,
                                                ((SearchListActivity) activityContext).collectBtn)
                                                .move(R.drawable.icon_search_collect);
                                        state = "\u06e6\u06e8\u06e4";
                                        break;
                                    case 31393:
                                        collectBean.setName(item.getVod_name());
                                        if (TextDecoder.computeValue() <= 0) {
                                            HexXorDecoderB.computeSeed();
                                            break;
                                        } else {
                                            state = "\u06e1\u06e4\u06e8";
                                            break;
                                        }
                                    case 1709217:
                                        // The creation time is the moment of the click, in
                                        // milliseconds since the epoch.
                                        collectBean.setCreateTime(System.currentTimeMillis());
                                        if (HexXorDecoderD.computeSeed() <= 0) {
                                            CipherUtil.computeFlag();
                                            state = "\u06e6\u06e0\u06df";
                                            break;
                                        } else {
                                            state = "\u06e2\u06e7";
                                            break;
                                        }
                                    case 1709218:
                                        // Calls the bean's own save method once all of its fields
                                        // are set in this loop.
                                        collectBean.save();
                                        state = "\u06e7\u06e3\u06e8";
                                        break;
                                }
                            }
                        }
                    });
                    if (TextDecoder.computeValue() <= 0) {
                        break;
                    } else {
                        state = "\u06e8\u06e6\u06df";
                        break;
                    }
                case 2150:
                    return view;
                case 2186:
                    state = "\u06e0\u06e3\u06e4";
                    break;
                case 27270:
                    // The tag is the holder that the ViewHolder constructor set on this view when
                    // it was first inflated; a view tagged with anything else fails this cast.
                    recycledHolder = (ViewHolder) convertView.getTag();
                    if (XorStringDecoder.getMask() >= 0) {
                        CipherUtil.computeFlag();
                    } else {
                        state = "\u06e3\u06e2\u06e6";
                    }
                    break;
                case 28526:
                    rowHolder.title.setText(bean.getVod_name());
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        HexXorDecoderC.computeSeed();
                    } else {
                        state = "\u06e2\u06e2\u06e7";
                    }
                    break;
                case 29336:
                    state = "\u06e7\u06df\u06e3";
                    // A recycled row is returned itself; only its holder's views are rewritten.
                    view = convertView;
                    break;
                case 29383:
                    rowHolder = newHolder;
                    if (StringDecoderB.flagValue() >= 0) {
                        break;
                    } else {
                        state = "\u06e5\u06e5\u06e7";
                        break;
                    }
                case 29496:
                    newHolder = new ViewHolder(inflated);
                    state = "\u06e6\u06e4\u06e4";
                    break;
                case 29536:
                    time = rowHolder.time;
                    state = "\u06e8\u06e8\u06e8";
                    break;
                case 30607:
                    rowHolder.zhuyan.setText(bean.getVod_remarks());
                    state = "\u06e8\u06e5\u06e0";
                    break;
                case 30624:
                    state = "\u06e2\u06e8\u06e5";
                    rowHolder = recycledHolder;
                    break;
                case 30639:
                    // A null root means the layout's root attributes are not turned into
                    // LayoutParams by this call.
                    inflated = View.inflate(context, R.layout.item_search, null);
                    if (CipherUtil.computeFlag() > 0) {
                        state = "\u06e2\u06e5\u06e2";
                        break;
                    } else {
                        break;
                    }
                case 31514:
                case 32717:
                    state = "\u06e7\u06df\u06e3";
                    break;
                case 31586:
                    // Fixed label meaning "upload time", placed before the bean's vod_time in the
                    // time view.
                    builder.append("上传时间: ");
                    if (StringDecoderB.flagValue() >= 0) {
                        break;
                    } else {
                        state = "\u06e6\u06e8\u06e3";
                        break;
                    }
                case 31648:
                    state = "\u06e6\u06e1";
                    break;
                case 32640:
                    state = "\u06e5\u06e3\u06e8";
                    break;
                case 1711484:
                    // A null convertView means the list has no row to recycle, so one must be
                    // inflated. A non-null one switches to the state that can reuse its tagged
                    // holder.
                    if (convertView == null) {
                        if (StringDecoder.computeSeed() >= 0) {
                            StringDecoder.computeSeed();
                            break;
                        } else {
                            state = "\u06e3\u06e2\u06e7";
                            break;
                        }
                    } else {
                        state = "\u06e0\u06e3\u06e4";
                        break;
                    }

                case 1711557:
                    // time was taken from rowHolder.time, so the built label goes into the current
                    // row's holder, recycled or new.
                    time.setText(builder.toString());
                    if (StringDecoderC.flagValue() <= 0) {
                        break;
                    } else {
                        state = "\u06e3\u06e1\u06e6";
                        break;
                    }
            }
        }
    }

    /**
     * Caches the four row views on the row itself through its tag, so reused rows skip the id
     * lookups.
     */
    static class ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.zhuyan)
        TextView zhuyan;
        @BindView(R.id.collect_img)
        ImageView collect_img;

        /**
         * The holder tags the view with itself and then lets ButterKnife fill the annotated
         * fields. getView's reuse path relies on that tag.
         */
        ViewHolder(View view) {
            String state = "\u06e4\u06e5\u06e5";
            while (true) {
                switch (CipherUtil.hashOf(state) ^ 0x1ac945) {
                    case 25127:
                        state = "\u06e4\u06e5\u06e5";
                        break;
                    case 26233:
                        return;
                    case 29441:
                        view.setTag(this);
                        if (HexXorDecoder.getCode() <= 0) {
                            TextDecoder.computeValue();
                            break;
                        } else {
                            state = "\u06e1\u06e5\u06e0";
                            break;
                        }
                    case 29633:
                        // ButterKnife.bind looks up time, title, zhuyan and collect_img by id in
                        // view, so a layout without any of them fails here rather than later.
                        ButterKnife.bind(this, view);
                        state = "\u06e4\u06e3\u06e3";
                        break;
                }
            }
        }
    }
}
