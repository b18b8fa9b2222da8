/*
 * Each finder walks the external storage directory recursively. It keeps the files whose
 * lower-case extension is in its list and whose name passes the optional query, builds an
 * UploadResInfo for each, and sorts the result. Video entries also get a first-frame thumbnail
 * cached on disk. Document entries have their extension replaced by a group name from DOC.
 * openFile builds a view intent for one path and reports through a toast when no app can handle
 * it. Every finder does its walk on the calling thread, so callers should run it off the main
 * thread.
 */
package com.velvario.wherecollect.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.format.Formatter;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.velvario.shijiejia.R;
import com.velvario.wherecollect.res.UploadResInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Finds the local files of each kind on the external storage and opens a file in another app.
 * The finders walk the storage tree (hidden folders left out) and return the entries newest first;
 * a non-empty query keeps only the files whose name contains it, in any case.
 */
public class FileUtil {

    /**
     * These are matched against the lower-case extension, so every entry here must itself be lower
     * case.
     */
    private static final String[] VIDEO = {"mp4", "3gp", "mkv", "avi", "flv", "mov", "wmv", "rmvb", "ts", "m4v"};
    private static final String[] AUDIO = {"mp3", "ape", "ogg", "wav", "flac", "aac", "m4a", "amr"};
    private static final String[] IMAGE = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};
    /** Document extensions and the type each one is grouped under. */
    private static final String[][] DOC = {{"doc", "word"}, {"docx", "word"}, {"ppt", "ppt"}, {"pptx", "ppt"},
            {"xls", "excel"}, {"xlsx", "excel"}, {"pdf", "pdf"}, {"txt", "txt"}};

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Opens the file in an app that views its type; from Android 7, which refuses file: uris
     * leaving the app, through the app's FileProvider.
     */
    public static void openFile(Context context, String path) {
        File file = new File(path);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(file.getName()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the provider declared for the app, that is, the package
            // name plus ".fileprovider". Otherwise getUriForFile throws.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, type != null ? type : "*/*");
        // The caller may be a non-activity context, which needs a new task to start an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.res_no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }

    public static List<UploadResInfo> findAllVideo(Context context, String query) {
        List<UploadResInfo> videos = find(context, query, VIDEO, UploadResInfo.VIDEO_TYPE);
        // Thumbnails are made one by one after the walk. The first scan decodes a frame of each
        // video; later scans reuse the cached files.
        for (UploadResInfo video : videos) {
            video.setThumbnails(thumbnail(context, video.getFilePath()));
        }
        return videos;
    }

    public static List<UploadResInfo> findAllAudio(Context context, String query) {
        return find(context, query, AUDIO, UploadResInfo.AUDIO_TYPE);
    }

    public static List<UploadResInfo> findAllImg(Context context, String query) {
        return find(context, query, IMAGE, UploadResInfo.PIC_TYPE);
    }

    public static List<UploadResInfo> findAllDocFiles(Context context, String query) {
        // The finder is given only the raw extensions from column 0 of DOC.
        String[] extensions = new String[DOC.length];
        for (int i = 0; i < DOC.length; i++) {
            extensions[i] = DOC[i][0];
        }
        List<UploadResInfo> docs = find(context, query, extensions, UploadResInfo.DOC_TYPE);
        for (UploadResInfo doc : docs) {
            // For example, fileType "docx" becomes "word" and "pdf" stays "pdf". The loop stops at
            // the first match.
            for (String[] type : DOC) {
                if (type[0].equals(doc.getFileType())) {
                    doc.setFileType(type[1]);
                    break;
                }
            }
        }
        return docs;
    }

    /** Entries start with their lower-case extension as fileType and the dotted one as suffix. */
    private static List<UploadResInfo> find(Context context, String query, String[] extensions, int category) {
        List<UploadResInfo> found = new ArrayList<>();
        walk(context, Environment.getExternalStorageDirectory(), query, extensions, category, found);
        // Sorting uses UploadResInfo's own compareTo, so the order of the result is whatever that
        // comparison defines.
        Collections.sort(found);
        return found;
    }

    private static void walk(Context context, File dir, String query, String[] extensions, int category, List<UploadResInfo> found) {
        // listFiles gives null for unreadable directories and on I/O errors. Those directories are
        // skipped rather than failing the whole walk.
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // A new formatter is created per directory call, so the walk shares no formatter state
        // across calls.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        for (File file : files) {
            String name = file.getName();
            // Hidden files and folders are skipped, so nothing under a dot-folder is ever visited.
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                // This recursion has no depth limit and does not track folders already seen.
                walk(context, file, query, extensions, category, found);
                continue;
            }
            String extension = extension(name);
            boolean wanted = false;
            // This marks the file as wanted if any listed extension equals the file's own
            // extension.
            for (String e : extensions) {
                wanted |= e.equals(extension);
            }
            // A null or empty query keeps every file of the kind. Otherwise the match ignores
            // case; for example, query "Trip" keeps "my_trip.mp4".
            if (!wanted || (query != null && !query.isEmpty()
                    && !name.toLowerCase(Locale.US).contains(query.toLowerCase(Locale.US)))) {
                continue;
            }
            // The size is shown in a human-readable form for the context's locale. fileType starts
            // as the bare lower-case extension.
            UploadResInfo info = new UploadResInfo(name, file.getAbsolutePath(),
                    format.format(new Date(file.lastModified())), category,
                    Formatter.formatFileSize(context, file.length()), extension, 0, file.getParent(), 0);
            // Every file kept here has an extension in the list, so a dot is present and the
            // suffix keeps its original case, as in ".MP4".
            info.setSuffix(name.substring(name.lastIndexOf('.')));
            found.add(info);
        }
    }

    /** The lower-case text after the last dot of a file name, or "" when it has none. */
    private static String extension(String name) {
        // For example, "a.tar.GZ" gives "gz", and "README" gives "".
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.US);
    }

    /**
     * The path of a JPEG of the video's first frame, kept in the app's cache; "" when no frame can
     * be read, so the row shows no picture.
     */
    private static String thumbnail(Context context, String videoPath) {
        File dir = new File(context.getCacheDir(), "video_thumbnails");
        // The cache name combines the path's hash with the modification time. A changed video gets
        // a new thumbnail file, and the old one stays in the cache.
        File thumb = new File(dir, Integer.toHexString(videoPath.hashCode()) + "_" + new File(videoPath).lastModified() + ".jpg");
        if (thumb.exists()) {
            return thumb.getAbsolutePath();
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            Bitmap frame = retriever.getFrameAtTime(0);
            // The cache folder is made only once a frame exists. A null frame or a failed mkdirs
            // returns "" without writing anything.
            if (frame == null || (!dir.isDirectory() && !dir.mkdirs())) {
                return "";
            }
            // If compress or close fails, a partial file can remain, and a later call would return
            // its path.
            OutputStream out = new FileOutputStream(thumb);
            try {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            } finally {
                out.close();
            }
            return thumb.getAbsolutePath();
        } catch (RuntimeException | IOException e) {
            return "";
        } finally {
            try {
                // release is always attempted, even after a failure. Errors from it are swallowed
                // so they cannot replace the result.
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing more to free
            }
        }
    }
}
