package com.android.firmService.activitys;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.VideoEditEvent;
import com.android.firmService.utils.FileUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

/**
 * 选好视频后确认：取第一帧作封面，可旋转，确定后以事件 7 把视频信息交回发布页
 */
public class VideoEditActivity extends BaseActivity {
    private float rotate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_edit;
    }

    @Override
    public void initView() {
        String videoPath = getIntent().getStringExtra("videoPath");
        // 调用方传的是秒，事件里要毫秒
        long videoTime = getIntent().getLongExtra("videotime", 0) * 1000;
        ((TextView) findViewById(R.id.tv_title)).setText("编辑视频");
        findViewById(R.id.ll_return).setOnClickListener(v -> finish());
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(videoPath);
        Bitmap frame = retriever.getFrameAtTime();
        ImageView ivCover = findViewById(R.id.ivCover);
        ivCover.setImageBitmap(frame);
        findViewById(R.id.tvRotate).setOnClickListener(v -> {
            rotate = (rotate + 90) % 360;
            ivCover.setRotation(rotate);
        });
        findViewById(R.id.tvSure).setOnClickListener(v -> {
            VideoEditEvent event = new VideoEditEvent();
            event.setVideoPath(videoPath);
            event.setVideoTime(videoTime);
            event.setRotate(rotate);
            event.setVideoPhoto(FileUtils.saveBitmap(frame, new Date().getTime() + ".jpeg"));
            EventBus.getDefault().post(new MessageEvent(MessageEvent.VIDEOEDITSUCCESS, event));
            finish();
        });
    }
}
