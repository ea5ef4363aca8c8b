package com.android.firmService.questions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.Robo;
import com.android.firmService.activitys.MyVideoActivity;
import com.android.firmService.activitys.MyVideoListDartActivity;
import com.android.firmService.activitys.VideoEditActivity;
import com.android.firmService.activitys.VideoListActivity;
import com.android.firmService.activitys.VideoReleaseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoReleaseTest extends QuestionsBase {

    // the publish screen: a video chosen from the phone (the list, then the edit screen that hands it back), a title and a category
    private VideoReleaseActivity fill(String title) throws Exception {
        File video = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), title + ".mp4");
        video.getParentFile().mkdirs();
        Files.write(video.toPath(), ("video " + title).getBytes());
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        VideoReleaseActivity release = start(VideoReleaseActivity.class, null);
        release.findViewById(R.id.ivAddVideo).performClick();
        assertEquals(VideoListActivity.class.getName(), shadowOf(release).getNextStartedActivity().getComponent().getClassName());
        VideoEditActivity edit = start(VideoEditActivity.class, new Intent(release, VideoEditActivity.class)
                .putExtra("videoPath", video.getPath()).putExtra("videotime", 15L));
        edit.findViewById(R.id.tvSure).performClick();
        Robo.settle(200, 1000);
        ((EditText) release.findViewById(R.id.etTitle)).setText(title);
        RecyclerView types = release.findViewById(R.id.rv_news);
        Robo.waitUntil(() -> types.getChildCount() > 0);
        types.getChildAt(0).findViewById(R.id.tvTitle).performClick();
        return release;
    }

    /** Publish: uploaded to OSS, released, and in the user's list under review; a draft is kept on the phone and listed. */
    @Test
    public void publishAndKeepADraft() throws Exception {
        consent();
        loginAs("13800000001");
        VideoReleaseActivity release = fill("我的第一个视频");
        release.findViewById(R.id.tvRelease).performClick();
        Robo.waitUntil(release::isFinishing);
        Map<String, Object> v = SERVER.list("qaVideos").get(SERVER.list("qaVideos").size() - 1);
        assertEquals("我的第一个视频", v.get("videoTitle"));
        assertEquals(1L, ((Number) v.get("classifyId")).longValue());
        assertEquals("SUBMITTED", v.get("videoStatus"));
        assertEquals(15L, Long.parseLong((String) v.get("videoTime")));
        assertTrue(String.valueOf(v.get("videoUrl")).startsWith(SERVER.baseUrl().replace("/v2/", "/firm/videos/")));

        VideoReleaseActivity draft = fill("草稿视频");
        draft.findViewById(R.id.tvSaveDrat).performClick();
        assertTrue(draft.isFinishing());

        MyVideoActivity mine = start(MyVideoActivity.class, null);
        Robo.waitUntil(() -> Robo.texts(mine).contains("我的第一个视频") && Robo.texts(mine).contains("审核中"));
        assertTrue(!Robo.texts(mine).contains("面试前要准备什么"));
        androidx.viewpager.widget.ViewPager pager = mine.findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        Robo.waitUntil(() -> Robo.texts(mine).contains("草稿视频"));
    }

    /** Opened with no network: the failed type and upload-key requests are told. */
    @Test
    public void openedWithoutNetworkIsTold() {
        consent();
        loginAs("13800000001");
        networkDown();
        start(VideoReleaseActivity.class, null);
        Robo.waitUntil(() -> toast().startsWith("Failed to connect"));
    }

    /** A draft kept on the server: the drafts list opens it in the publish screen with its title and video; 发布 publishes that draft. */
    @Test
    public void serverDraftOpens() {
        consent();
        loginAs("13800000001");
        Map<String, Object> draft = new HashMap<>(SERVER.snapshot("qaVideos").get(0));
        draft.putAll(Map.of("videoId", 9031L, "userId", 1L, "classifyId", 2L, "videoTitle", "服务器上的草稿", "draft", true));
        SERVER.list("qaVideos").add(draft);
        try {
            MyVideoListDartActivity drafts = start(MyVideoListDartActivity.class, null);
            RecyclerView rv = drafts.findViewById(R.id.rv_news);
            Robo.waitUntil(() -> rv.getAdapter().getItemCount() == 1);
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llContent).performClick();
            VideoReleaseActivity release = Robo.follow(drafts);
            assertEquals("服务器上的草稿", ((EditText) release.findViewById(R.id.etTitle)).getText().toString());
            assertEquals(View.GONE, release.findViewById(R.id.ivAddVideo).getVisibility());
            int count = SERVER.list("qaVideos").size();
            Robo.settle(200, 1000);
            release.findViewById(R.id.tvRelease).performClick();
            Robo.waitUntil(release::isFinishing);
            assertEquals(count, SERVER.list("qaVideos").size());
            assertEquals(List.of(false, "SUBMITTED", SERVER.snapshot("qaVideos").get(0).get("videoUrl")), List.of(draft.get("draft"), draft.get("videoStatus"), draft.get("videoUrl")));
        } finally {
            SERVER.list("qaVideos").remove(draft);
        }
    }
}
