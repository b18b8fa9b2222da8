/* Stand-in for the m3u8 downloader's listener, which no registry serves; M3u8DownloadTask calls it on the main thread. */
package com.hdl.m3u8.listener;

public interface M3u8DownloadListener {

    void onStart();

    /** One more segment is on disk: its size in bytes, the playlist's segment count and how many are done. */
    void onProgress(long itemFileSize, int totalTs, int curTs);

    /** The bytes downloaded so far, about once a second and once more before onSuccess. */
    void onDownloadedSize(long currentSize);

    void onSuccess();

    void onError(Throwable e);
}
