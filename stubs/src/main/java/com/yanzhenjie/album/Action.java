// Stand-in for Album 2.0.x (com.yanzhenjie; the served one needs the old support library): result callback.
package com.yanzhenjie.album;

import androidx.annotation.NonNull;

public interface Action<T> {
    void onAction(int requestCode, @NonNull T result);
}
