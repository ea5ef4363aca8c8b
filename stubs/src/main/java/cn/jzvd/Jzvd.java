// Stand-in for JiaoZiVideoPlayer 7.x (cn.jzvd): a FrameLayout player; a tap starts, pauses or resumes the video,
// and one player at a time plays (CURRENT_JZVD).
package cn.jzvd;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

public class Jzvd extends FrameLayout implements View.OnClickListener, TextureView.SurfaceTextureListener {
    public static final int SCREEN_NORMAL = 0, SCREEN_FULLSCREEN = 1;
    public static final int STATE_IDLE = -1, STATE_PREPARING = 1, STATE_PLAYING = 4, STATE_PAUSE = 5, STATE_AUTO_COMPLETE = 6, STATE_ERROR = 7;
    public static Jzvd CURRENT_JZVD;

    public int state = STATE_IDLE;
    public int screen = SCREEN_NORMAL;
    public int positionInList = -1;
    public JZDataSource jzDataSource;
    public JZMediaInterface mediaInterface;
    private Class<? extends JZMediaInterface> mediaInterfaceClass = JZMediaSystem.class;
    private final TextureView textureView;
    private Surface surface;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(this);
    }

    public void setUp(String url, String title) {
        setUp(url, title, SCREEN_NORMAL);
    }

    public void setUp(String url, String title, int screen) {
        setUp(url, title, screen, JZMediaSystem.class);
    }

    public void setUp(String url, String title, int screen, Class<? extends JZMediaInterface> mediaInterfaceClass) {
        if (this == CURRENT_JZVD) releaseAllVideos();
        jzDataSource = new JZDataSource(url, title);
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
        onStateChanged(STATE_IDLE);
    }

    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) releaseAllVideos();
        try {
            mediaInterface = mediaInterfaceClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        CURRENT_JZVD = this;
        onStateChanged(STATE_PREPARING);
        mediaInterface.prepare();
        if (surface != null) mediaInterface.setSurface(surface);
    }

    public static void releaseAllVideos() {
        Jzvd current = CURRENT_JZVD;
        CURRENT_JZVD = null;
        if (current != null) {
            if (current.mediaInterface != null) current.mediaInterface.release();
            current.mediaInterface = null;
            current.onStateChanged(STATE_IDLE);
        }
    }

    public void onPrepared() {
        mediaInterface.start();
        onStateChanged(STATE_PLAYING);
    }

    public void onCompletion() {
        onStateChanged(STATE_AUTO_COMPLETE);
    }

    public void onError(int what, int extra) {
        onStateChanged(STATE_ERROR);
    }

    protected void onStateChanged(int state) {
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        if (jzDataSource == null) return;
        if (state == STATE_PLAYING) {
            mediaInterface.pause();
            onStateChanged(STATE_PAUSE);
        } else if (state == STATE_PAUSE) {
            mediaInterface.start();
            onStateChanged(STATE_PLAYING);
        } else if (state != STATE_PREPARING) {
            startVideo();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (mediaInterface != null) mediaInterface.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaInterface != null) mediaInterface.setSurface(null);
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
