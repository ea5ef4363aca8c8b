package com.android.firmService.activitys;

import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.base.BaseActivity;

/**
 * 选择本机视频，点一个进入编辑页
 */
public class VideoListActivity extends BaseActivity {
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ivRight)
    ImageView ivRight;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.vLine)
    View vLine;
    @BindView(R.id.gv)
    GridView gv;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        tvTitle.setText("选择视频");
        llReturn.setOnClickListener(v -> finish());
        // Newest videos come first by DATE_ADDED. SimpleCursorAdapter requires the _ID column, so
        // it is in the projection.
        Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        gv.setAdapter(new SimpleCursorAdapter(this, R.layout.item_video_list, cursor,
                new String[]{MediaStore.Video.Media.DISPLAY_NAME}, new int[]{R.id.tvName}, 0));
        gv.setOnItemClickListener((parent, view, position, id) -> {
            Cursor c = (Cursor) parent.getItemAtPosition(position);
            Intent intent = new Intent(this, VideoEditActivity.class);
            // Indices follow the projection: 1 is DATA (the file path) and 3 is DURATION in
            // milliseconds. The duration is passed as whole seconds, so 125400 ms becomes 125.
            intent.putExtra("videoPath", c.getString(1));
            intent.putExtra("videotime", c.getLong(3) / 1000);
            startActivity(intent);
            // Finishing here means leaving the editor skips this list.
            finish();
        });
    }
}
