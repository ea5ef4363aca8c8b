package com.android.firmService.base.service;

import android.media.session.MediaSession;
import android.media.session.PlaybackState;

/**
 * 媒体会话：锁屏、耳机按键控制播放
 */
public class MediaSessionManager {
    private static final long MEDIA_SESSION_ACTIONS = PlaybackState.ACTION_PLAY | PlaybackState.ACTION_PAUSE
            | PlaybackState.ACTION_PLAY_PAUSE | PlaybackState.ACTION_SKIP_TO_NEXT
            | PlaybackState.ACTION_SKIP_TO_PREVIOUS | PlaybackState.ACTION_STOP | PlaybackState.ACTION_SEEK_TO;
    private final PlayService mPlayService;
    private final MediaSession mMediaSession;

    public MediaSessionManager(PlayService playService) {
        mPlayService = playService;
        mMediaSession = new MediaSession(playService, "MediaSessionManager");
        mMediaSession.setCallback(new MediaSession.Callback() {
            @Override
            public void onPlay() {
                // Play and pause both call playPause; PlayService decides which way it goes.
                mPlayService.playPause();
            }

            @Override
            public void onPause() {
                mPlayService.playPause();
            }

            @Override
            public void onSkipToNext() {
                mPlayService.next();
            }

            @Override
            public void onSkipToPrevious() {
                mPlayService.prev();
            }

            @Override
            public void onStop() {
                mPlayService.stop();
            }

            @Override
            public void onSeekTo(long pos) {
                // Narrowed to int; a position past Integer.MAX_VALUE ms, about 24.8 days, wraps.
                mPlayService.seekTo((int) pos);
            }
        });
        // Activated after the callback is set, so button events always find a handler.
        mMediaSession.setActive(true);
    }

    public void updatePlaybackState() {
        // Preparing counts as playing.
        int state = (mPlayService.isPlaying() || mPlayService.isPreparing()) ? PlaybackState.STATE_PLAYING : PlaybackState.STATE_PAUSED;
        // Speed 1 lets controllers advance the shown position from getCurrentPosition in real
        // time.
        mMediaSession.setPlaybackState(new PlaybackState.Builder()
                .setActions(MEDIA_SESSION_ACTIONS)
                .setState(state, mPlayService.getCurrentPosition(), 1)
                .build());
    }

    public void release() {
        // Callback is cleared first so no control event reaches PlayService during teardown; the
        // session is unusable after release.
        mMediaSession.setCallback(null);
        mMediaSession.setActive(false);
        mMediaSession.release();
    }
}
