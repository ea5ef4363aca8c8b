package com.android.firmService.base.service;

import android.content.Context;
import android.media.AudioManager;

/**
 * 音频焦点：被其它应用长期占用时暂停，短暂失去后恢复
 */
public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {
    private final PlayService mPlayService;
    private final AudioManager mAudioManager;
    private boolean isPausedByFocusLossTransient;

    public AudioFocusManager(PlayService playService) {
        mPlayService = playService;
        mAudioManager = (AudioManager) playService.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean requestAudioFocus() {
        // True only when focus is granted; a delayed or failed request gives false.
        return mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Resumes only playback this class paused on a transient loss; the flag is cleared
                // on every gain.
                if (isPausedByFocusLossTransient && mPlayService.isPausing()) {
                    mPlayService.setPlayStart();
                }
                isPausedByFocusLossTransient = false;
                break;
            // Permanent loss pauses without setting the flag, so a later gain does not resume.
            case AudioManager.AUDIOFOCUS_LOSS:
                if (mPlayService.isPlaying()) {
                    mPlayService.setPlayPause();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (mPlayService.isPlaying()) {
                    isPausedByFocusLossTransient = true;
                    mPlayService.setPlayPause();
                }
                break;
            // Ducking and any other change leave playback as it is.
            default:
                break;
        }
    }
}
