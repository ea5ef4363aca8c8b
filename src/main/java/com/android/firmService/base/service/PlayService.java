/*
 * Plays items from the audio list shared through AppCache, using one MediaPlayer and an index into
 * that list. Clients either bind through PlayBinder or send action intents through startCommand.
 * play(index) resets and asynchronously prepares the player, and the prepared callback starts
 * playback, requests audio focus, refreshes the notification and starts a progress loop that ticks
 * every 100 ms on mHandler. Playback state lives in mPlayState and playingPosition, and most
 * changes are announced as MessageEvents over EventBus. The paging values stored by setDataParams
 * feed the load-more request in getDataEvent, while updateMusicList and addMusicList change the
 * shared list in place.
 */
package com.android.firmService.base.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.android.firmService.base.MessageEvent;
import com.android.firmService.base.broadcast.NoisyAudioStreamReceiver;
import com.android.firmService.bean.AudioListBean;
import com.android.firmService.bean.LikeBean;
import com.android.firmService.bean.event.AudioListMoreEvent;
import com.android.firmService.bean.event.FollowEvent;
import com.android.firmService.interfaces.OnPlayerEventListener;
import com.android.firmService.manager.AppCache;
import com.android.firmService.manager.Notifier;
import com.android.firmService.presenter.AudioPresenter;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 音乐播放后台服务
 *
 */
public class PlayService extends Service implements MediaPlayer.OnCompletionListener {

    /**
     * 播放状态：空闲状态
     */
    private static final int STATE_IDLE = 0;

    /**
     * 播放状态：准备中
     */
    private static final int STATE_PREPARING = 1;

    /**
     * 播放状态：正在播放
     */
    private static final int STATE_PLAYING = 2;

    /**
     * 播放状态：暂停播放
     */
    private static final int STATE_PAUSE = 3;

    /**
     * 每隔100毫秒更新一下进度
     */
    private static final long TIME_UPDATE = 100L;
    private static final int START_UPDATE = 100;
    private static final int START_PAUSE = 101;
    private static final int TIMER_START = 200;
    private static final int TIMER_STOP = 201;
    private MediaSessionManager mediaSessionManager;
    private OnPlayerEventListener mListener;

    private boolean isReset = false;

    /**
     * The item last passed to play() or updateCurrentMusic, and null before either runs; the
     * progress loop, setIsShowLoginDialog and showForceLogin read it without a null check, so they
     * require an item to be set first.
     */
    private AudioListBean mPlayingMusic;
    /**
     * 当前的播放状态
     */
    private int mPlayState = STATE_IDLE;

    /**
     * Created in onCreate and set to null in onDestroy, so every public method here assumes the
     * service is between those two callbacks.
     */
    private MediaPlayer mPlayer;
    private AudioFocusManager mAudioFocusManager;
    /**
     * Built while the service is constructed, which happens on the main thread for a Service, so
     * mPublishRunnable and its progress events run there.
     */
    private Handler mHandler = new Handler();

    /**
     * 监听是否拔出耳机
     */
    private final NoisyAudioStreamReceiver mNoisyReceiver = new NoisyAudioStreamReceiver();
    private final IntentFilter mNoisyFilter = new IntentFilter(
            AudioManager.ACTION_AUDIO_BECOMING_NOISY);

    /**
     * List reference taken from AppCache at construction; this class never reassigns it and only
     * mutates it in place, so other holders of the same reference see those changes.
     */
    private List<AudioListBean> musicList = AppCache.getMusicList();
    private AudioPresenter audioPresenter;
    /**
     * Registered observers, kept free of duplicates by setOnPlayEventListener; add and remove are
     * synchronized on the service.
     */
    private List<OnPlayerEventListener> onPlayerEventListeners = new ArrayList<>();

    public OnPlayerEventListener getmListener() {
        return mListener;
    }

    /**
     * Null and already-registered listeners are ignored, so registering the same listener twice
     * still yields one callback per event.
     */
    public synchronized void setOnPlayEventListener(OnPlayerEventListener listener) {
        if (listener == null) {
            return;
        }
        if (!onPlayerEventListeners.contains(listener)) {
            onPlayerEventListeners.add(listener);
        }
    }

    public synchronized void removeOnPlayEventListener(OnPlayerEventListener listener) {
        if (listener == null) {
            return;
        }
        if (onPlayerEventListeners.contains(listener)) {
            onPlayerEventListeners.remove(listener);
        }
    }

    /**
     * Returned from onBind so that a client bound in the same process can call getService() and
     * invoke the public methods directly.
     */
    public class PlayBinder extends Binder {
        public PlayService getService() { // 获取Service的方法
            return PlayService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PlayBinder();
    }

    /**
     * -1 means no item has been chosen yet; with a non-empty list isCanNext is then true (-1 + 1 <
     * size) and isCanPrev false.
     */
    private int playingPosition = -1; // 正在播放的音乐的位置

    // 记录上一次播放的位置
    private long lastPlayPosition = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        // The player and its completion callback are set up once; play() later only resets and
        // reuses this instance.
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(this);

        mediaSessionManager = new MediaSessionManager(this);

        mAudioFocusManager = new AudioFocusManager(this);
        Notifier.init(this);
    }

    /**
     * Lets a caller that holds only a Context drive playback: the action is delivered to
     * onStartCommand, which maps it to playPause, next, prev or closeNotifier, starting the
     * service first if needed.
     */
    public static void startCommand(Context context, String action) {
        Intent intent = new Intent(context, PlayService.class);
        intent.setAction(action);
        context.startService(intent);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, an intent without an action and an unknown action all do nothing.
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            switch (intent.getAction()) {
                case "com.android.firmService.ACTION_MEDIA_PLAY_PAUSE":
                    playPause();
                    break;

                case "com.android.firmService.ACTION_MEDIA_NEXT":
                    next();
                    break;
                case "com.android.firmService.ACTION_MEDIA_PREVIOUS":
                    prev();
                    break;
                case "com.android.firmService.ACTION_MEDIA_PAUSE":
                    closeNotifier();
                    break;

            }
        }
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service on
        // its own.
        return START_NOT_STICKY;
    }

    /**
     * 关闭通知栏
     */
    public void closeNotifier() {
        // Nothing has been played yet, so there is no playback to pause and no notification to
        // cancel.
        if (mPlayingMusic == null) {
            return;
        }
        pause();
        Notifier.cancelSelf();
    }

    public void prev() {
        if (musicList.isEmpty()) {
            return;
        }
        // The state is set to playing before play() because setStart skips starting when the state
        // is STATE_PAUSE; this makes a skip start the new item even if the user had paused.
        if (isCanPrev()) {  //有上一首
            mPlayState = STATE_PLAYING;
            play(playingPosition - 1);
            // play() has already updated playingPosition, so the event carries the new index, for
            // example 2 after skipping back from 3.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.AUDIOPREVIOUS, playingPosition));
        }
    }

    public void next() {
        if (musicList.isEmpty()) {
            return;
        }
        if (isCanNext()) {
            mPlayState = STATE_PLAYING;
            play(playingPosition + 1);
            // As in prev, the event carries the index after the move, for example 4 after skipping
            // forward from 3.
            EventBus.getDefault().post(new MessageEvent(MessageEvent.AUDIONEXT, playingPosition));
        }
    }

    //加载更多列表的请求参数
    int type;
    /**
     * Paging values for the load-more request; setDataParams writes them and getDataEvent reads
     * them.
     */
    int pageNum;
    Integer categoryId; //音频分类id
    String keyWords;
    Integer otherUserId;//用户列表传userId,
    int bannerAudioId;
    /**
     * Static, so the value is readable without a service reference; setIsShowLoginDialog writes
     * it.
     */
    public static int isShowLoginDialog;

    /**
     * 获取数据 请求列表
     */
    private void getDataEvent() {
        // Only list types 1 to 5 request more data. The page number is advanced before posting, so
        // a stored pageNum of 1 asks for page 2. The service only posts the request and does not
        // load anything itself.
        if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5) {
            pageNum += 1;
            AudioListMoreEvent audioListMoreEvent = new AudioListMoreEvent();
            audioListMoreEvent.setCategoryId(categoryId);
            audioListMoreEvent.setKeyWords(keyWords);
            audioListMoreEvent.setPageNum(pageNum);
            audioListMoreEvent.setUserId(otherUserId);
            audioListMoreEvent.setType(type);
            audioListMoreEvent.setBannerAudioId(bannerAudioId);
            audioListMoreEvent.setMore(true);
            EventBus.getDefault().post(new MessageEvent(MessageEvent.AUDIOLISTMORE, audioListMoreEvent));
        }
    }

    public void playPause() {
        // The toggle is decided by the MediaPlayer's own isPlaying rather than mPlayState, so it
        // follows the real player even when the stored state differs.
        if (mPlayer.isPlaying()) {
            setPlayPause();
        } else {
            setPlayStart();
        }

    }

    public void setPlayStart() {
        // Assumes a data source has already been prepared; besides starting the player, it
        // restarts the progress loop and requests audio focus.
        mPlayer.start();
        Notifier.showPlay(mPlayingMusic, isCanPrev(), isCanNext());
        mPlayState = STATE_PLAYING;
        mAudioFocusManager.requestAudioFocus();
        mHandler.post(mPublishRunnable);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.PLAYPAUSE, null));
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ADAUDIOPLAY, mPlayingMusic));
    }

    /**
     * Unlike pause(), this records STATE_PAUSE, so getCurrentPosition and seekTo keep working
     * afterwards; it stops the progress loop but keeps audio focus.
     */
    public void setPlayPause() {
        mPlayer.pause();
        Notifier.showPause(mPlayingMusic, isCanPrev(), isCanNext());
        mPlayState = STATE_PAUSE;
        mHandler.removeCallbacks(mPublishRunnable);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.PLAYPAUSE, null));
    }


    /**
     * In the idle or preparing state the player may be reset or not yet ready, so 0 is returned
     * instead of querying it.
     */
    public long getCurrentPosition() {
        if (isPlaying() || isPausing()) {
            return mPlayer.getCurrentPosition();
        }
        return 0;
    }


    /**
     * Seeks only while playing or paused, using milliseconds as MediaPlayer.seekTo expects, then
     * refreshes the media session so external controls see the new position.
     */
    public void seekTo(int position) {
        if (mPlayState == STATE_PLAYING || mPlayState == STATE_PAUSE) {
            mPlayer.seekTo(position);

            mediaSessionManager.updatePlaybackState();

            if (isPlaying()) {
                lastPlayPosition = mPlayer.getCurrentPosition();
            }

        }

    }

    /**
     * With 5 items, index 3 can advance (4 < 5) but index 4 cannot.
     */
    public boolean isCanNext() {
        if (musicList.isEmpty()) {
            return false;
        }
        return playingPosition + 1 < musicList.size();
    }

    /**
     * True only from index 1 upward; neither index 0 nor the initial -1 can go back.
     */
    public boolean isCanPrev() {
        if (musicList.isEmpty()) {
            return false;
        }
        return playingPosition > 0;
    }

    /**
     * The index is stored before the empty check, so it changes even when the list is empty;
     * otherwise it must satisfy 0 <= index < size, or List.get throws.
     */
    public void play(int playingPosition) {
        this.playingPosition = playingPosition;

        if (musicList.isEmpty()) {
            return;
        }
        // Value 0 is posted here before preparing and 1 in setStart once playback begins, so
        // subscribers see both ends of the preparing period.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOWHIDEPRORESS, 0));
        AudioListBean music = musicList.get(playingPosition);
        mPlayingMusic = music;
        // reset() returns the player to its idle state, which setDataSource requires before a new
        // source can be set.
        mPlayer.reset();
        try {
            mPlayer.setDataSource(music.getFileUrl());
            // Preparation runs in the background, and playback starts only when mPreparedListener
            // fires.
            mPlayer.prepareAsync();
            mPlayer.setOnPreparedListener(mPreparedListener);
        } catch (IOException e) {
            // On an IOException the error is only printed, and no further event or state change
            // follows.
            e.printStackTrace();
        }
    }


    private MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mp.getDuration();
            setStart(mPlayingMusic);
        }
    };

    /**
     * Forwards buffering percentages (0 to 100) to every registered OnPlayerEventListener,
     * skipping 0.
     */
    private MediaPlayer.OnBufferingUpdateListener mBufferUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            if (percent != 0) {
                for (OnPlayerEventListener onPlayerEventListener : onPlayerEventListeners) {
                    if (onPlayerEventListener != null) {
                        onPlayerEventListener.onBufferingUpdate(percent);
                    }
                }
            }
        }
    };
    private MediaPlayer.OnSeekCompleteListener mSeekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {
        }
    };


    /**
     * If the user paused while the item was preparing (state STATE_PAUSE), the prepared player is
     * left unstarted.
     */
    private void setStart(AudioListBean music) {
        if (mPlayState != STATE_PAUSE) {
            mPlayer.start();
            EventBus.getDefault().post(new MessageEvent(MessageEvent.SHOWHIDEPRORESS, 1));
            mAudioFocusManager.requestAudioFocus();
            // Removing the callback before posting it keeps a single progress loop running when a
            // new item follows one that was already ticking.
            mHandler.removeCallbacks(mPublishRunnable);
            mHandler.post(mPublishRunnable);
            Notifier.showPlay(mPlayingMusic, isCanPrev(), isCanNext());
            mPlayState = STATE_PLAYING;
            EventBus.getDefault().post(new MessageEvent(MessageEvent.ADAUDIOPLAY, mPlayingMusic));
        }
    }

    /**
     * Reads the player position every TIME_UPDATE ms, stores it on mPlayingMusic and posts
     * AUDIOPLAYCURRENTPROGRESS. Because it ticks every 100 ms, the "00:01" and "00:02" checks each
     * match on about ten consecutive ticks, so the notification refresh and the STARTROLLTITLE
     * event repeat during those seconds.
     */
    private Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            int currentTime = mPlayer.getCurrentPosition();
            String time = formatime(currentTime);
            if (time.equals("00:01")) {
                Notifier.showPlay(mPlayingMusic, isCanPrev(), isCanNext());
            }
            if (time.equals("00:02")) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.STARTROLLTITLE, null));
            }
            setAudioTargetTime(currentTime);

            mPlayingMusic.setCurrentPosition(currentTime);
            mPlayingMusic.setUpdateCurrentPosition(true);

            EventBus.getDefault().post(new MessageEvent(MessageEvent.AUDIOPLAYCURRENTPROGRESS, mPlayingMusic));
            // Reschedules itself; the loop ends only when pause, setPlayPause, setStart or
            // onDestroy removes the callback.
            mHandler.postDelayed(this, TIME_UPDATE); // 100毫秒更新一次
        }
    };

    public int getPlayingPosition() {
        return playingPosition;
    }

    public List<AudioListBean> getMusicList() {
        return musicList;
    }

    /**
     * Replaces the current item object without touching the player or the index; null is ignored.
     */
    public void updateCurrentMusic(AudioListBean mPlayingMusic) {
        if (mPlayingMusic == null) return;
        this.mPlayingMusic = mPlayingMusic;
    }

    /**
     * Records STATE_IDLE rather than STATE_PAUSE, so afterwards isPausing is false,
     * getCurrentPosition returns 0, seekTo is ignored and stop() returns early.
     */
    public void pause() {
        mPlayer.pause();
        mPlayState = STATE_IDLE;
        Notifier.showPause(mPlayingMusic, isCanPrev(), isCanNext());
        EventBus.getDefault().post(new MessageEvent(MessageEvent.NOTIFIDESTROY, null));
        mHandler.removeCallbacks(mPublishRunnable);
    }

    /**
     * After pausing, reset() drops the data source, so playback can only resume through a new
     * play() call.
     */
    public void stop() {
        if (isIdle()) {
            return;
        }
        pause();
        mPlayer.reset();
        mPlayState = STATE_IDLE;

    }

    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    public boolean isPausing() {
        return mPlayState == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return mPlayState == STATE_PREPARING;
    }

    public boolean isIdle() {
        return mPlayState == STATE_IDLE;
    }

    public AudioListBean getPlayingMusic() {
        return mPlayingMusic;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (isCanNext()) {  //有下一首
            next();
        } else {  //没有下一首，停在当前
            mPlayState = STATE_PAUSE;
            Notifier.showPause(mPlayingMusic, isCanPrev(), isCanNext());
            EventBus.getDefault().post(new MessageEvent(MessageEvent.PLAYPAUSE, null));
        }
    }

    public int getMediaPlayerStatus() {
        return mPlayState;
    }

    /**
     * Changes only the index, without loading anything; next, prev and the isCan checks compute
     * from it.
     */
    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }

    /**
     * Sets only the recorded state; the player itself is not touched. The same holds for
     * setPlayStatus.
     */
    public void setPauseStatus() {
        mPlayState = STATE_PAUSE;
    }

    public void setPlayStatus() {
        mPlayState = STATE_PLAYING;
    }

    /**
     * Sentinel inputs become null: a categoryId of -1 and an otherUserId of 0 are stored as null,
     * so the call (1, 1, -1, "x", 0, 0) makes getDataEvent send null for both.
     */
    public void setDataParams(int type, int pageNum, int categoryId, String keyWords, int otherUserId, int bannerAudioId) {
        this.type = type;
        this.pageNum = pageNum;
        this.bannerAudioId = bannerAudioId;
        if (categoryId == -1) {
            this.categoryId = null;
        } else {
            this.categoryId = categoryId;
        }
        this.keyWords = keyWords;
        if (otherUserId == 0) {
            this.otherUserId = null;
        } else {
            this.otherUserId = otherUserId;
        }
    }

    /**
     * Both branches set speed 2.0 through PlaybackParams, which needs API 23 or later.
     */
    public void setMediaPlayer(int type) {
        //获取当前播放速度
        mPlayer.getPlaybackParams().getSpeed();

        if (mPlayer.isPlaying()) {
            //设置播放速度
            mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(2F));
        } else {
            mPlayer.setPlaybackParams(mPlayer.getPlaybackParams().setSpeed(2F));
            //设置速度会开始播放，未在播放时重新暂停
            mPlayer.pause();
        }
    }

    /**
     * 更新关注状态
     */
    public void updateMusicListFollowStaus(FollowEvent followEvent) {
        // Every item whose userId equals the event's userId gets the new follow status, so several
        // items by the same user all change together.
        if (musicList != null && followEvent != null) {
            for (int i = 0; i < musicList.size(); i++) {
                AudioListBean data = musicList.get(i);
                if (data.getUserId() == followEvent.getUserId()) {
                    data.setFollowStatus(followEvent.getFollowStatus());
                }
            }
        }
    }

    /**
     * 更新喜欢状态
     */
    public void setAudioLike(LikeBean likeBean) {
        // Items are matched by audioId against the like's resource id, and every match receives
        // both the like flag and the like count.
        if (musicList == null || musicList.size() == 0) {
            return;
        }
        if (likeBean == null) {
            return;
        }
        for (int i = 0; i < musicList.size(); i++) {
            AudioListBean data = musicList.get(i);
            int id = data.getAudioId();

            if (likeBean.getResousId() == id) {
                data.setLike(likeBean.isLike());
                data.setLikeNum(likeBean.getLikeNum());
            }
        }
    }

    /**
     * service 销毁
     */
    @Override
    public void onDestroy() {
        // The progress loop is removed first because it reads mPlayer, which is released and set
        // to null right after.
        mHandler.removeCallbacks(mPublishRunnable);
        mPlayer.reset();
        mPlayer.release();
        mPlayer = null;
        mAudioFocusManager.abandonAudioFocus();
        mediaSessionManager.release();
        Notifier.cancelAll();
        // Clears the service reference held by AppCache so it no longer points at this destroyed
        // instance.
        AppCache.setPlayService(null);
        super.onDestroy();
    }

    /**
     * 设置是否弹出登录框
     *
     * @param isShowLoginDialog
     */
    public void setIsShowLoginDialog(int isShowLoginDialog) {
        // Writes both the static flag and the current item, so mPlayingMusic must be non-null.
        PlayService.isShowLoginDialog = isShowLoginDialog;
        mPlayingMusic.setIsShowLoginDialog(isShowLoginDialog);
    }

    /**
     * 读取当前音频的目标时长
     *
     * @param postion 当前时间毫秒数
     */
    private void setAudioTargetTime(int postion) {
        mPlayingMusic.getTime();
    }

    /**
     * 强制用户登录
     */
    public void showForceLogin() {
        // Playback is paused first; the TARGETAUDIOTIME event then carries the current item with
        // its login flag set to 1.
        setPlayPause(); // 暂停音频播放
        setIsShowLoginDialog(1);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.TARGETAUDIOTIME, mPlayingMusic)); //弹出登录框
    }

    /**
     * 毫秒数转成 mm:ss
     */
    private String formatime(int ms) {
        // Formats milliseconds through Date as minutes and seconds, so 65000 gives "01:05"; values
        // of an hour or more wrap, because only minutes and seconds are printed.
        if (ms <= 0) {
            return "00:00";
        }
        Date date = new Date(ms);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        return simpleDateFormat.format(date);
    }


    /**
     * 替换音乐列表
     */
    public void updateMusicList(List<AudioListBean> data) {
        // Null or empty input leaves the list as it is. Otherwise STATE_PREPARING makes
        // getCurrentPosition return 0 and seekTo ignore requests until a new item starts;
        // playingPosition is not changed.
        if (data == null || data.size() == 0) return;
        mPlayState = STATE_PREPARING;
        musicList.clear();
        musicList.addAll(data);
    }

    /**
     * 追加音乐列表
     */
    public void addMusicList(List<AudioListBean> data) {
        // Appending leaves playingPosition on the same item, so isCanNext turns true again at what
        // was the last item.
        if (data == null || data.size() == 0) {
            return;
        }
        musicList.addAll(data);
    }

}
