// Stand-in for JiaoZiVideoPlayer 7.x (cn.jzvd): the player engine a Jzvd drives; it reports back through
// jzvd.onPrepared(), onCompletion() and onError().
package cn.jzvd;

import android.view.Surface;

public abstract class JZMediaInterface {
    public final Jzvd jzvd;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    public abstract void prepare();

    public abstract void start();

    public abstract void pause();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract void release();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract void setSurface(Surface surface);
}
