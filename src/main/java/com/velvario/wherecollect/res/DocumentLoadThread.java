/*
 * Reads and writes the given fragment's fields directly, applying the scan result only if
 * refreshing is still false and an activity is attached.
 */
package com.velvario.wherecollect.res;

import com.velvario.wherecollect.util.FileUtil;

import java.util.List;

/**
 * Scans for document files off the main thread, then groups them and applies the result to the
 * list on the UI thread.
 */
class DocumentLoadThread extends Thread {

    final DocumentFragment fragment;

    DocumentLoadThread(DocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        super.run();
        // Runs on this background thread; the query comes from the fragment, and getContext can be
        // null once the fragment is detached.
        final List<UploadResInfo> docs = FileUtil.findAllDocFiles(fragment.getContext(), fragment.query);
        // Checked here to skip posting work, and again inside the runnable because the flag can
        // change before it runs.
        if (fragment.refreshing) {
            fragment.resetDocuments();
            return;
        }
        // Without an attached activity there is no UI thread to post to, so the scan result is
        // dropped.
        if (fragment.getActivity() != null) {
            fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (fragment.refreshing) {
                        fragment.resetDocuments();
                        return;
                    }
                    // The lists the adapter reads change only here, on the UI thread.
                    fragment.filterExistingFiles(docs);
                    fragment.classifyDocuments();
                    // The adapter is recreated only if the fragment has none; otherwise the
                    // refilled lists are announced through notifyDataSetChanged.
                    if (fragment.allDocuments != null && fragment.allDocuments.size() > 0) {
                        if (fragment.adapter == null) {
                            fragment.adapter = new UploadRecDocListAdapter(fragment.getActivity(), fragment.fileTypes, fragment.groupedDocuments);
                            fragment.select_res_expand_list.setAdapter(fragment.adapter);
                        } else {
                            fragment.adapter.notifyDataSetChanged();
                        }
                        // Opens the first group, whichever type comes first in the fixed order,
                        // for example word whenever any Word file exists.
                        fragment.select_res_expand_list.expandGroup(0);
                    } else {
                        fragment.select_res_expand_list.setEmptyView(fragment.empty);
                    }
                }
            });
        }
    }
}
