/* Stand-in for the m3u8 downloader's listener (com.hdl.m3u8.c.d_2), which no registry serves; a calls it on the main thread. */
package com.hdl.m3u8.c;

public interface d_2 {

    void onStart();

    /** One more segment is on disk: its size in bytes, the playlist's segment count and how many are done. */
    void c(long itemFileSize, int totalTs, int curTs);

    /** The bytes downloaded so far, about once a second and once more before onSuccess. */
    void a(long currentSize);

    void onSuccess();

    void onError(Throwable e);
}
