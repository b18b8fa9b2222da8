/*
 * Base class for the resource-picking pages. It holds only the package-visible query field that
 * the page's scan reads.
 */
package com.velvario.wherecollect.res;

import android.support.v4.app.Fragment;

/**
 * A page of SelectedResActivity. Its scan thread passes query to the FileUtil finder: a part of
 * the file name to keep, or null for every file.
 */
public class BaseSelectedResFragment extends Fragment {

    String query;
}
