// Stand-in for JiaoZiVideoPlayer 7.x (cn.jzvd): the default engine, over android.media.MediaPlayer.
package cn.jzvd;

import android.media.MediaPlayer;
import android.view.Surface;

public class JZMediaSystem extends JZMediaInterface {
    private MediaPlayer player;

    public JZMediaSystem(Jzvd jzvd) {
        super(jzvd);
    }

    @Override
    public void prepare() {
        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                jzvd.onPrepared();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                jzvd.onCompletion();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                jzvd.onError(what, extra);
                return true;
            }
        });
        try {
            player.setDataSource(jzvd.jzDataSource.getCurrentUrl());
            player.prepareAsync();
        } catch (Exception e) {
            jzvd.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void start() {
        if (player != null) player.start();
    }

    @Override
    public void pause() {
        if (player != null) player.pause();
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (player != null) player.seekTo((int) time);
    }

    @Override
    public void release() {
        if (player != null) player.release();
        player = null;
    }

    @Override
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return player == null ? 0 : player.getDuration();
    }

    @Override
    public void setSurface(Surface surface) {
        if (player != null) player.setSurface(surface);
    }
}
