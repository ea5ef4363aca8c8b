// Stand-in for Album 2.0.x (com.yanzhenjie): single image choice, the multiple choice limited to one file.
package com.yanzhenjie.album.api;

import android.content.Context;

public class ImageSingleWrapper extends ImageMultipleWrapper {
    public ImageSingleWrapper(Context context) {
        super(context);
        selectCount(1);
    }
}
