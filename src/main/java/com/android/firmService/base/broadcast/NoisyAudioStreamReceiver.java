package com.android.firmService.base.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.android.firmService.base.service.PlayService;
import com.android.firmService.manager.AppCache;

// 耳机拔出时暂停播放
public class NoisyAudioStreamReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            // May be null when no play service is cached; then the broadcast is ignored.
            PlayService playService = AppCache.getPlayService();
            // Checked so setPlayPause only runs while something is playing.
            if (playService != null && playService.isPlaying()) {
                playService.setPlayPause();
            }
        }
    }
}
