/*
 * Shows the document files found on the device in an expandable list grouped by type, and opens a
 * tapped file in TestActivity by passing its path. onCreateView binds the views, hands the adapter
 * the fragment's own type-name and group lists, then starts a DocumentLoadThread. That thread
 * scans off the main thread, then on the UI thread keeps only files that exist, groups them and
 * refreshes the list. The adapter reads the same list objects the fragment fills, so they are
 * cleared and refilled in place and never reassigned.
 */
package com.velvario.wherecollect.res;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.activity.TestActivity;
import com.velvario.wherecollect.util.FileUtil;

import java.util.ArrayList;
import java.util.List;

public class DocumentFragment extends BaseSelectedResFragment implements ExpandableListView.OnChildClickListener {

    @BindView(R.id.select_res_expand_list)
    public ExpandableListView select_res_expand_list;

    @BindView(R.id.empty)
    TextView empty;

    UploadRecDocListAdapter adapter;


    /**
     * Every scanned document whose file exists on disk; filled by filterExistingFiles and read by
     * classifyDocuments.
     */
    List<UploadResInfo> allDocuments;

    /**
     * Kept parallel with groupedDocuments: fileTypes.get(i) names the list at
     * groupedDocuments.get(i), and both are shared with the adapter.
     */
    List<String> fileTypes;
    List<List<UploadResInfo>> groupedDocuments;

    /**
     * Cleared by reloadDocuments; the load thread checks it after scanning and again on the UI
     * thread, and drops its result if it is set.
     */
    boolean refreshing;

    public DocumentFragment() {
        fileTypes = new ArrayList<>();
        allDocuments = new ArrayList<>();
        groupedDocuments = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        ButterKnife.bind(this, view);

        // The adapter is built before any data arrives, holding the empty lists that the load
        // fills later.
        adapter = new UploadRecDocListAdapter(getActivity(), fileTypes, groupedDocuments);
        select_res_expand_list.setAdapter(adapter);
        select_res_expand_list.setOnChildClickListener(this);
        select_res_expand_list.setEmptyView(empty);
        reloadDocuments();
        return view;
    }

    /**
     * Groups the loaded documents by file type; each non-empty group adds its type name and its list.
     */
    final void classifyDocuments() {
        // Appends to fileTypes and groupedDocuments without clearing them, so callers clear them
        // first, as reloadDocuments does; with nothing loaded no group is added.
        if (allDocuments == null || allDocuments.size() <= 0) {
            return;
        }
        List<UploadResInfo> wordDocs = new ArrayList<>();
        List<UploadResInfo> pptDocs = new ArrayList<>();
        List<UploadResInfo> excelDocs = new ArrayList<>();
        List<UploadResInfo> pdfDocs = new ArrayList<>();
        List<UploadResInfo> txtDocs = new ArrayList<>();

        // Matching ignores case and only these five types are kept; any other type is dropped, and
        // a null type throws NullPointerException.
        for (UploadResInfo info : allDocuments) {
            if (info.getFileType().equalsIgnoreCase("word")) {
                wordDocs.add(info);
            } else if (info.getFileType().equalsIgnoreCase("ppt")) {
                pptDocs.add(info);
            } else if (info.getFileType().equalsIgnoreCase("excel")) {
                excelDocs.add(info);
            } else if (info.getFileType().equalsIgnoreCase("pdf")) {
                pdfDocs.add(info);
            } else if (info.getFileType().equalsIgnoreCase("txt")) {
                txtDocs.add(info);
            }
        }

        // Groups appear in the fixed order word, ppt, excel, pdf, txt, each named by its first
        // member's type as stored; for types PDF, word, pdf the result is fileTypes [word, PDF]
        // with groups [[word], [PDF, pdf]].
        if (wordDocs.size() > 0) {
            fileTypes.add(wordDocs.get(0).getFileType());
            groupedDocuments.add(wordDocs);
        }
        if (pptDocs.size() > 0) {
            fileTypes.add(pptDocs.get(0).getFileType());
            groupedDocuments.add(pptDocs);
        }
        if (excelDocs.size() > 0) {
            fileTypes.add(excelDocs.get(0).getFileType());
            groupedDocuments.add(excelDocs);
        }
        if (pdfDocs.size() > 0) {
            fileTypes.add(pdfDocs.get(0).getFileType());
            groupedDocuments.add(pdfDocs);
        }
        if (txtDocs.size() > 0) {
            fileTypes.add(txtDocs.get(0).getFileType());
            groupedDocuments.add(txtDocs);
        }
    }

    /**
     * Appends only the entries whose path exists on disk, so entries for missing files are left
     * out of the list.
     */
    final void filterExistingFiles(List<UploadResInfo> docs) {
        for (UploadResInfo doc : docs) {
            if (FileUtil.isFileExists(doc.getFilePath())) {
                allDocuments.add(doc);
            }
        }
    }

    private void openDocument(UploadResInfo doc) {
        Intent intent = new Intent(getActivity(), TestActivity.class);
        intent.putExtra("path", doc.getFilePath());
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The positions index the parallel group lists directly; returning false leaves the click
        // not marked as handled.
        openDocument(groupedDocuments.get(groupPosition).get(childPosition));
        return false;
    }

    final void resetDocuments() {
    }

    /**
     * Empties the shared lists before starting a new scan so the thread's results are not appended
     * to old ones.
     */
    private void reloadDocuments() {
        if (allDocuments != null) {
            allDocuments.clear();
        }
        fileTypes.clear();
        groupedDocuments.clear();
        refreshing = false;
        new DocumentLoadThread(this).start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        resetDocuments();
    }
}
