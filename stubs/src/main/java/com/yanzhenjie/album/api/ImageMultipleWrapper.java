// Stand-in for Album 2.0.x (com.yanzhenjie): multiple image choice. There is no picker page: start() takes the
// newest image files of the device's Pictures folder (or else the app's own), up to the selection limit, skips the
// filtered ones and hands them to onResult as a pick would (nothing found: no result, as if the user cancelled).
package com.yanzhenjie.album.api;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Filter;
import com.yanzhenjie.album.api.widget.Widget;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ImageMultipleWrapper {
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private final Context context;
    private int limit = Integer.MAX_VALUE;
    private Filter<String> mimeFilter;
    private Action<ArrayList<AlbumFile>> result;

    public ImageMultipleWrapper(Context context) {
        this.context = context;
    }

    public ImageMultipleWrapper selectCount(int count) {
        limit = count;
        return this;
    }

    public ImageMultipleWrapper camera(boolean hasCamera) {
        return this;
    }

    public ImageMultipleWrapper columnCount(int count) {
        return this;
    }

    /**
     * The checked list is ignored: Album shows those files as already chosen, but here the result
     * holds only what start() finds.
     */
    public ImageMultipleWrapper checkedList(ArrayList<AlbumFile> checked) {
        return this;
    }

    public ImageMultipleWrapper filterMimeType(Filter<String> filter) {
        mimeFilter = filter;
        return this;
    }

    // filtered files are never picked, whether shown or not
    public ImageMultipleWrapper afterFilterVisibility(boolean visibility) {
        return this;
    }

    public ImageMultipleWrapper widget(Widget widget) {
        return this;
    }

    public ImageMultipleWrapper onResult(Action<ArrayList<AlbumFile>> result) {
        this.result = result;
        return this;
    }

    public void start() {
        final ArrayList<AlbumFile> picked = new ArrayList<>();
        List<File> files = list(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        if (files.isEmpty()) files = list(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        for (File f : files) {
            if (picked.size() >= limit) break;
            String name = f.getName();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
            if (!IMAGE_TYPES.contains(ext)) continue;
            String mime = "image/" + (ext.equals("jpg") ? "jpeg" : ext);
            if (mimeFilter != null && mimeFilter.filter(mime)) continue;
            picked.add(new AlbumFile(f.getAbsolutePath(), mime, AlbumFile.TYPE_IMAGE, f.length()));
        }
        if (result == null || picked.isEmpty()) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                result.onAction(0, picked);
            }
        });
    }

    // files of the folder, newest first
    private static List<File> list(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return new ArrayList<>();
        List<File> list = new ArrayList<>(Arrays.asList(files));
        Collections.sort(list, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return list;
    }
}
