/*
 * Backs a two-level expandable list of uploaded documents. Group headers come from a list of
 * strings, and each group's rows come from the matching inner list of UploadResInfo. Header and
 * row views are inflated once, tagged with a holder whose widgets ButterKnife fills, and reused
 * through convertView. Each row shows name, date, size and a file-type icon picked by
 * getFileIconRes. Most methods run inside a while/switch loop keyed on CipherUtil.hashOf of a
 * state string XORed with a constant, where each case does one step and sets the next state. The
 * list widget drives the calls: counts first, then views per visible position.
 */
package com.velvario.wherecollect.res;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.velvario.wherecollect.util.HexXorDecoder;
import com.velvario.wherecollect.util.HexXorDecoderVariant;

import java.util.List;

public class UploadRecDocListAdapter extends BaseExpandableListAdapter {

    /**
     * Inner lists are indexed by group position, so the entry at position i holds the rows shown
     * under groupList's entry i. Both lists must be the same length, or List.get throws
     * IndexOutOfBoundsException for the missing group.
     */
    private List<List<UploadResInfo>> childList;
    private List<String> groupList;
    /**
     * Used only to get a LayoutInflater for new header and row views.
     */
    private Context context;

    /**
     * Keeps references to the given lists without copying them. Later changes to them show up in
     * the list once it is redrawn.
     */
    public UploadRecDocListAdapter(Context context, List<String> groupList, List<List<UploadResInfo>> childList) {
        String state = "\u06e3\u06e7\u06e0";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aa79d) {
                case 99:
                    state = "\u06e3\u06e7\u06e0";
                    continue;
                case 4449:
                    this.childList = childList;
                    state = "\u06e5\u06e8\u06e7";
                    continue;
                case 6457:
                    this.context = context;
                    if (TextDecoder.computeValue() <= 0) {
                        HexXorDecoderB.computeSeed();
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e2";
                    continue;
                case 25338:
                    this.groupList = groupList;
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        HexXorDecoderB.computeSeed();
                        state = "\u06e8\u06df\u06e7";
                        continue;
                    }
                    state = "\u06e6\u06e4\u06e8";
                    continue;
                case 26231:
                    return;
                default:
                    continue;
            }
        }
    }

    // Maps a file type (ppt, word, txt, excel, pdf) to its icon drawable, falling back to the default icon.
    private int getFileIconRes(String fileType) {
        // Each known type has its own local set to a drawable id, and a matching case then copies
        // it into result. All of these start at 0, so a path that never assigns result returns 0.
        int defaultIcon = 0;
        String state = "\u06e7\u06e7\u06df";
        int txt = 0;
        int pdf = 0;
        int exl = 0;
        int ppt = 0;
        int result = 0;
        int word = 0;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0xdcbe) {
                case 31:
                case 1710460:
                case 1710580:
                case 1730078:
                case 1731169:
                case 1734230:
                    if (CipherUtil.computeFlag() > 0) {
                        state = "\u06e5\u06e7\u06e1";
                    }
                    continue;
                case 1709404:
                    if (StringDecoderD.flagValue() >= 0) {
                        StringDecoderA.flagValue();
                        state = "\u06e3\u06df\u06e8";
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e2";
                    continue;
                case 1710362:
                    // equalsIgnoreCase on the literal returns false for a null fileType, so null
                    // never matches a type. For example, "PPT" or "Ppt" matches here.
                    if ("ppt".equalsIgnoreCase(fileType)) {
                        ppt = R.drawable.icon_res_type2_ppt;
                        if (HexXorDecoderD.computeSeed() <= 0) {
                            HexXorDecoderB.computeSeed();
                            continue;
                        }
                        state = "\u06e3\u06e3\u06e1";
                        continue;
                    }
                    // When the type is not "ppt", control breaks out of the switch to the check
                    // after it.
                    break;
                case 1710401:
                    if ("word".equalsIgnoreCase(fileType)) {
                        word = R.drawable.icon_res_type2_word;
                        state = "\u06e6\u06e2\u06e5";
                        continue;
                    }
                // A failed "word" test falls through into this case, which only moves on to the
                // next state without setting any icon.
                case 1734589:
                    state = "\u06e7\u06e4\u06e1";
                    continue;
                case 1710548:
                    if (StringDecoder.computeSeed() >= 0) {
                        XorStringDecoder.getMask();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e0";
                    continue;
                case 1711378:
                    state = HexXorDecoderD.computeSeed() <= 0 ? "\u06e2\u06e0\u06e5" : "\u06e5\u06e6";
                    continue;
                case 1711383:
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        HexXorDecoderVariant.computeKey();
                        state = "\u06df\u06e2\u06e4";
                        result = word;
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e5";
                    result = word;
                    continue;
                case 1711801:
                    // Icon for a type that none of the five names matched. The resource name is
                    // written as it appears in R.
                    defaultIcon = R.drawable.icon_res_type2_deafult;
                    state = "\u06e2\u06e5\u06e8";
                    continue;
                case 1728885:
                    // A failed "txt" test falls through into case 1733801, which may keep that
                    // state and spin until its flag turns negative.
                    if ("txt".equalsIgnoreCase(fileType)) {
                        txt = R.drawable.icon_res_type2_txt;
                        if (HexXorDecoderVariant.computeKey() < 0) {
                            state = "\u06e4\u06df\u06e6";
                        }
                        continue;
                    }
                case 1733801:
                    if (StringDecoderB.flagValue() >= 0) {
                        HexXorDecoderB.computeSeed();
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e6";
                    continue;
                case 1729217:
                    // Returns the id last copied into result. For example, "pdf" returns the value
                    // set to R.drawable.icon_res_type2_pdf in case 1734561.
                    return result;
                case 1729909:
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        result = txt;
                        continue;
                    }
                    state = "\u06e4\u06e2\u06e8";
                    result = txt;
                    continue;
                case 1730196:
                    if (StringDecoderD.flagValue() < 0) {
                        state = "\u06e7\u06e1\u06e4";
                    }
                    continue;
                case 1731135:
                    state = "\u06e8\u06e8\u06e2";
                    result = ppt;
                    continue;
                case 1731192:
                    state = "\u06e6\u06e2\u06e8";
                    result = exl;
                    continue;
                case 1731259:
                    state = "\u06e1\u06e1\u06e3";
                    result = pdf;
                    continue;
                case 1731324:
                    // A failed "excel" test falls through into case 1733243, which only advances
                    // the state.
                    if ("excel".equalsIgnoreCase(fileType)) {
                        exl = R.drawable.icon_res_type2_exl;
                        state = "\u06e3\u06e5\u06e8";
                        continue;
                    }
                case 1733243:
                    state = "\u06e0\u06e2\u06e1";
                    continue;
                case 1732511:
                    state = "\u06e7\u06e7\u06df";
                    continue;
                case 1732539:
                    if (HexXorDecoderD.computeSeed() <= 0) {
                        result = defaultIcon;
                        continue;
                    }
                    state = "\u06e5\u06e7\u06e1";
                    result = defaultIcon;
                    continue;
                case 1734561:
                    // A failed "pdf" test falls through into case 1733176, which only advances the
                    // state.
                    if ("pdf".equalsIgnoreCase(fileType)) {
                        pdf = R.drawable.icon_res_type2_pdf;
                        if (TextDecoderLegacy.computeValue() > 0) {
                            state = "\u06e3\u06df\u06e1";
                        }
                        continue;
                    }
                case 1733176:
                    state = "\u06e5\u06e1\u06e7";
                    continue;
                case 1733245:
                    state = "\u06e4\u06e6\u06e2";
                    continue;
                case 1733795:
                    break;
                default:
                    continue;
            }
            // Every break from the switch ends here. The state moves on only when computeSeed is
            // positive, otherwise the same state is hashed again.
            if (HexXorDecoderD.computeSeed() <= 0) {
                StringDecoderD.flagValue();
                continue;
            }
            state = "\u06e3\u06e1\u06e0";
        }
    }

    @Override
    public int getGroupCount() {
        // One header per string in groupList. A null list throws here.
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        while (true) {
            // The key is a fixed string, so each pass chooses the same case, and the return is
            // reached only when that hash equals 1729146.
            switch (CipherUtil.hashOf("\u06e3\u06e1") ^ 0x1abe24) {
                case 1729146:
                    // Row count for one group. It throws when childList has no entry at
                    // groupPosition.
                    return childList.get(groupPosition).size();
                default:
                    continue;
            }
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        String state = "\u06df\u06e4\u06e6";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aa783) {
                case 31:
                    state = XorStringDecoder.getMask() >= 0 ? "\u06df\u06e8\u06e7" : "\u06df\u06e4\u06e6";
                    continue;
                case 34:
                    // Returns the header string itself, the same value getGroupView writes into
                    // the title.
                    return groupList.get(groupPosition);
                default:
                    continue;
            }
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        while (true) {
            switch (CipherUtil.hashOf("\u06e7\u06e1\u06e1") ^ 0x1ab9ec) {
                case 31915:
                    // Returns the UploadResInfo shown at that row, read from the same nested lists
                    // that getChildView uses.
                    return this.childList.get(groupPosition).get(childPosition);
                default:
                    continue;
            }
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        String state = "\u06e1\u06e4\u06e5";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaea9) {
                case 395:
                    // The position doubles as the id, so ids shift whenever groups are inserted or
                    // removed.
                    return groupPosition;
                case 26597:
                    if (HexXorDecoderVariant.computeKey() >= 0) {
                        StringDecoder.computeSeed();
                        state = "\u06e8\u06df\u06e4";
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        String state = "\u06e0\u06e4\u06e3";
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aba62) {
                case 4413:
                    // Returns the row index within its group, so rows in different groups share
                    // ids, for example the first row of every group gets 0.
                    return childPosition;
                case 1730237:
                    if (HexXorDecoderD.computeSeed() <= 0) {
                        StringDecoderD.flagValue();
                        state = "\u06e5\u06e8\u06df";
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, not keys of the items, so the list is told not to rely on them across
        // data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String state = "\u06e1\u06e4\u06e1";
        // cachedHolder comes from a recycled view's tag, while newHolder and inflated belong to a
        // freshly built header. holder and itemView take one of the two and are what the later
        // cases use.
        GroupViewHolder cachedHolder = null;
        GroupViewHolder holder = null;
        View itemView = null;
        GroupViewHolder newHolder = null;
        View inflated = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab6fd) {
                case 157:
                case 4604:
                    if (HexXorDecoder.computeKey() < 0) {
                        state = "\u06e0\u06e6\u06df";
                    }
                    continue;
                case 1053:
                    state = HexXorDecoderB.computeSeed() >= 0 ? "\u06e8\u06e7\u06e7" : "\u06df\u06df\u06e1";
                    continue;
                case 1208:
                    // The holder's constructor fills its widget fields through ButterKnife, so
                    // they are ready before the tag is set.
                    newHolder = new GroupViewHolder(inflated);
                    if (TextDecoder.computeValue() > 0) {
                        state = "\u06e3\u06df";
                    }
                    continue;
                case 1444:
                    break;
                case 2300:
                    // The expanded flag picks the next state, which sets the group image to either
                    // the down or the right arrow drawable.
                    if (isExpanded) {
                        state = "\u06e5\u06e4";
                        continue;
                    }
                case 4359:
                    state = "\u06e0\u06e3\u06e8";
                    continue;
                case 3323:
                    if (XorStringDecoder.getMask() >= 0) {
                        HexXorDecoderD.computeSeed();
                        state = "\u06e8\u06e2\u06e3";
                        continue;
                    }
                    state = "\u06e4\u06e8";
                    continue;
                case 6627:
                    // A null convertView means nothing can be recycled and a header must be
                    // inflated. Otherwise control breaks out to reuse it.
                    if (convertView == null) {
                        state = "\u06e8\u06e4\u06e3";
                        continue;
                    }
                    break;
                case 7524:
                    // Writes the header string. A missing group index throws from List.get here.
                    holder.upload_res_doc_group_tv.setText(groupList.get(groupPosition));
                    if (StringDecoder.computeSeed() < 0) {
                        state = "\u06e5\u06e3\u06df";
                    }
                    continue;
                case 7608:
                    holder.upload_res_doc_group_image.setImageResource(R.drawable.icon_upload_res_doc_right);
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        HexXorDecoder.computeKey();
                        state = "\u06e2\u06df\u06df";
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e0";
                    continue;
                case 7677:
                    // A recycled header carries its holder as the tag set in case 1731233. A view
                    // from another layout would fail this cast.
                    cachedHolder = (GroupViewHolder) convertView.getTag();
                    if (StringDecoderC.flagValue() <= 0) {
                        state = "\u06e2\u06e1\u06df";
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e8";
                    continue;
                case 28894:
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        itemView = convertView;
                        continue;
                    }
                    state = "\u06e0\u06e6\u06df";
                    itemView = convertView;
                    continue;
                case 29563:
                    if (HexXorDecoderVariant.computeKey() >= 0) {
                        state = "\u06e7\u06e1";
                        holder = newHolder;
                        continue;
                    }
                    state = "\u06e2\u06e4\u06e2";
                    holder = newHolder;
                    continue;
                case 29681:
                    if (StringDecoderC.flagValue() <= 0) {
                        StringDecoderA.flagValue();
                        state = "\u06e0\u06e0\u06e6";
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e1";
                    continue;
                case 29859:
                    // Returns either the reused convertView or the newly inflated header.
                    return itemView;
                case 32599:
                    if (CipherUtil.computeFlag() <= 0) {
                        StringDecoderD.flagValue();
                        holder = cachedHolder;
                        continue;
                    }
                    state = "\u06e7\u06e8\u06e4";
                    holder = cachedHolder;
                    continue;
                case 32629:
                    state = "\u06e7\u06e3\u06e2";
                    itemView = inflated;
                    continue;
                case 32666:
                    // Inflating with a null root means layout parameters on the layout's root
                    // element are not applied.
                    inflated = LayoutInflater.from(this.context).inflate(R.layout.item_upload_res_doc_group_list, null);
                    state = HexXorDecoderB.computeSeed() >= 0 ? "\u06e3\u06e2\u06e7" : "\u06e2\u06df\u06e2";
                    continue;
                case 32731:
                case 1731193:
                    if (StringDecoderD.flagValue() < 0) {
                        state = "\u06e6\u06e8\u06e0";
                    }
                    continue;
                case 1731170:
                    holder.upload_res_doc_group_image.setImageResource(R.drawable.icon_upload_res_doc_down);
                    state = "\u06e4\u06e1\u06e3";
                    continue;
                case 1731233:
                    // Tagging the new view with its holder lets a later call that gets this view
                    // back as convertView skip the view lookups.
                    inflated.setTag(newHolder);
                    if (HexXorDecoderB.computeSeed() >= 0) {
                        HexXorDecoderD.computeSeed();
                        continue;
                    }
                    state = "\u06e8\u06e5\u06e5";
                    continue;
                default:
                    continue;
            }
            state = "\u06e0\u06e1\u06e1";
        }
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        String state = "\u06e0\u06e5\u06e6";
        UploadResInfo uploadResInfo = null;
        ChildViewHolder cachedHolder = null;
        View itemView = null;
        ChildViewHolder holder = null;
        ChildViewHolder newHolder = null;
        View inflated = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aa7bf) {
                case 227:
                    // Size, name and date are written as the strings UploadResInfo returns, with
                    // no formatting here.
                    holder.upload_res_doc_child_size_tv.setText(uploadResInfo.getFileSize());
                    state = com.velvario.wherecollect.view.XorStringDecoder.check() >= 0 ? "\u06e7\u06e2\u06df" : "\u06e4\u06df\u06e6";
                    continue;
                case 3105:
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        itemView = convertView;
                        continue;
                    }
                    state = "\u06e2\u06e7\u06df";
                    itemView = convertView;
                    continue;
                case 3134:
                    // A null convertView leads to inflating a row. A recycled one breaks out of
                    // the switch and then has its holder taken from the tag.
                    if (convertView == null) {
                        if (HexXorDecoderB.computeSeed() >= 0) {
                            HexXorDecoderD.computeSeed();
                            state = "\u06e0\u06e5\u06e2";
                            continue;
                        }
                        state = "\u06e5\u06e3\u06e1";
                        continue;
                    }
                    break;
                case 3227:
                    state = "\u06e3\u06e6\u06e7";
                    continue;
                case 4443:
                case 6431:
                    if (StringDecoder.computeSeed() >= 0) {
                        CipherUtil.computeFlag();
                        continue;
                    }
                    state = "\u06e3\u06e1\u06e4";
                    continue;
                case 4601:
                    // Loads the row's data. It throws if either index is outside the nested lists.
                    uploadResInfo = childList.get(groupPosition).get(childPosition);
                    if (HexXorDecoder.computeKey() >= 0) {
                        state = "\u06e6\u06e1\u06e8";
                        continue;
                    }
                    state = "\u06e2\u06e2\u06e5";
                    continue;
                case 5253:
                    if (StringDecoderC.flagValue() <= 0) {
                        holder = cachedHolder;
                        continue;
                    }
                    state = "\u06e3\u06e1\u06e4";
                    holder = cachedHolder;
                    continue;
                case 5402:
                    holder.upload_res_doc_child_name_tv.setText(uploadResInfo.getFileName());
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        XorStringDecoder.getMask();
                        continue;
                    }
                    state = "\u06df\u06e2\u06df";
                    continue;
                case 5498:
                    // Its constructor binds the four row widgets that the later setText and
                    // setImageResource cases write to.
                    newHolder = new ChildViewHolder(inflated);
                    if (TextDecoder.computeValue() > 0) {
                        state = "\u06e8\u06e8\u06e2";
                    }
                    continue;
                case 6559:
                    if (HexXorDecoderB.computeSeed() >= 0) {
                        state = "\u06e5\u06e4\u06e2";
                        itemView = inflated;
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e6";
                    itemView = inflated;
                    continue;
                case 6588:
                    // Inflated without a parent, like the header views.
                    inflated = LayoutInflater.from(this.context).inflate(R.layout.item_upload_res_doc_child_list, null);
                    if (HexXorDecoderB.computeSeed() >= 0) {
                        HexXorDecoderB.computeSeed();
                        state = "\u06e2\u06e5\u06e6";
                        continue;
                    }
                    state = "\u06e2\u06e3\u06e6";
                    continue;
                case 7639:
                    // Chooses the icon from the row's file type, so an unknown or null type shows
                    // the default icon.
                    holder.upload_res_doc_child_image.setImageResource(this.getFileIconRes(uploadResInfo.getFileType()));
                    state = com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0 ? "\u06e5\u06e3\u06e8" : "\u06e6\u06e4\u06e8";
                    continue;
                case 7796:
                    holder.upload_res_doc_child_time_tv.setText(uploadResInfo.getDate());
                    state = "\u06e4\u06e4\u06e8";
                    continue;
                case 25176:
                    if (HexXorDecoderB.computeSeed() < 0) {
                        state = "\u06e0\u06e5\u06e6";
                    }
                    continue;
                case 26082:
                    break;
                case 26137:
                    // Holders are only stored as tags by case 28253, so a reused row is expected
                    // to be one this adapter inflated.
                    cachedHolder = (ChildViewHolder) convertView.getTag();
                    if (StringDecoderA.flagValue() >= 0) {
                        XorStringDecoderAlt.computeMask();
                        state = "\u06e2\u06e3\u06e5";
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e4";
                    continue;
                case 26197:
                    return itemView;
                case 28253:
                    // The holder is kept on the new row so that later reuse skips the ButterKnife
                    // lookups.
                    inflated.setTag(newHolder);
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        XorStringDecoder.getMask();
                        continue;
                    }
                    state = "\u06e2\u06e8";
                    continue;
                case 1735673:
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        holder = newHolder;
                        continue;
                    }
                    state = "\u06e5\u06e4\u06df";
                    holder = newHolder;
                    continue;
                default:
                    continue;
            }
            // Any break from the switch continues from this fixed state.
            state = "\u06e6\u06e2\u06e2";
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        while (true) {
            switch (CipherUtil.hashOf("\u06e8\u06e4\u06e6") ^ 0x1ac14e) {
                case 2084:
                    // Returning true lets row clicks reach the list's child-click listener.
                    return true;
                default:
                    continue;
            }
        }
    }

    /**
     * Holds the two header widgets. The generated GroupViewHolder binding fills them and clears
     * them.
     */
    static class GroupViewHolder {
        @BindView(R.id.upload_res_doc_group_tv)
        public TextView upload_res_doc_group_tv;
        @BindView(R.id.upload_res_doc_group_image)
        public ImageView upload_res_doc_group_image;

        public GroupViewHolder(View view) {
            String state = "\u06e4\u06e3";
            while (true) {
                switch (CipherUtil.hashOf(state) ^ 0x1ab6e1) {
                    case 1189:
                        return;
                    case 4416:
                        if (HexXorDecoderB.computeSeed() < 0) {
                            state = "\u06e4\u06e3";
                        }
                        continue;
                    case 1731230:
                        // ButterKnife.bind fills the @BindView fields from the given view and
                        // throws if a required id is missing.
                        ButterKnife.bind(this, view);
                        state = "\u06e2\u06df\u06e1";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Holds the four row widgets that getChildView fills for each UploadResInfo.
     */
    static class ChildViewHolder {
        @BindView(R.id.upload_res_doc_child_image)
        public ImageView upload_res_doc_child_image;
        @BindView(R.id.upload_res_doc_child_name_tv)
        public TextView upload_res_doc_child_name_tv;
        @BindView(R.id.upload_res_doc_child_time_tv)
        public TextView upload_res_doc_child_time_tv;
        @BindView(R.id.upload_res_doc_child_size_tv)
        public TextView upload_res_doc_child_size_tv;

        public ChildViewHolder(View view) {
            String state = "\u06e2\u06e5";
            while (true) {
                switch (CipherUtil.hashOf(state) ^ 0x1ac8f0) {
                    case 29366:
                        state = "\u06e2\u06e5";
                        continue;
                    case 30453:
                        return;
                    case 1709235:
                        // Binds from the row view passed in, so the view must be inflated from the
                        // child layout that contains all four ids.
                        ButterKnife.bind(this, view);
                        if (TextDecoderLegacy.computeValue() > 0) {
                            state = "\u06e5\u06e3\u06e3";
                        }
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
