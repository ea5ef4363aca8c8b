// Stand-in for Album 2.0.x (com.yanzhenjie): one picked file.
package com.yanzhenjie.album;

public class AlbumFile {
    public static final int TYPE_IMAGE = 1, TYPE_VIDEO = 2;
    private final String path, mimeType;
    private final int mediaType;
    private final long size;

    public AlbumFile(String path, String mimeType, int mediaType, long size) {
        this.path = path;
        this.mimeType = mimeType;
        this.mediaType = mediaType;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public long getSize() {
        return size;
    }
}
