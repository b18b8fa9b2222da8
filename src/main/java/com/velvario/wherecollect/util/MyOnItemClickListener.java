/*
 * Callback an adapter invokes with the tapped position and row view.
 */
package com.velvario.wherecollect.util;

import android.view.View;

/**
 * Item tap on the app's RecyclerView adapters: the tapped position and its row view.
 */
public interface MyOnItemClickListener {
    void onItemClick(int position, View view);
}
