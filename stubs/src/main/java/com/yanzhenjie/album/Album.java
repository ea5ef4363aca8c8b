// Stand-in for Album 2.0.x (com.yanzhenjie; the served one needs the old support library): entry of the picker.
package com.yanzhenjie.album;

import android.content.Context;

import com.yanzhenjie.album.api.choice.ImageChoice;

public class Album {
    public static ImageChoice image(Context context) {
        return new ImageChoice(context);
    }
}
