// Stand-in for Album 2.0.x (com.yanzhenjie): the picker's look; this stand-in shows no picker page, so it keeps none.
package com.yanzhenjie.album.api.widget;

import android.content.Context;

public class Widget {
    public static Builder newLightBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder title(String title) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder toolBarColor(int color) {
            return this;
        }

        public Widget build() {
            return new Widget();
        }
    }
}
