// Stand-in for JiaoZiVideoPlayer 7.x (cn.jzvd): the standard player, with a poster image that covers the video until
// it plays.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class JzvdStd extends Jzvd {
    public ImageView thumbImageView;

    public JzvdStd(Context context) {
        this(context, null);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onStateChanged(int state) {
        super.onStateChanged(state);
        thumbImageView.setVisibility(state == STATE_PLAYING || state == STATE_PAUSE ? GONE : VISIBLE);
    }

    // shows the player in its preview state: the poster over the video, ready to start on a tap
    public void setVisibiti() {
        setVisibility(VISIBLE);
        thumbImageView.setVisibility(VISIBLE);
    }
}
