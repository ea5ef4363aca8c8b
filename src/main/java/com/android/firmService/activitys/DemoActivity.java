/*
 * Plays a GIF once as a demo. onCreate loads the loading drawable into ivGif through GlideUtils
 * and shows a toast when the listener reports that playback has finished. A tap on the image
 * pauses or resumes the animation.
 */
package com.android.firmService.activitys;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.firmService.R;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.ToastUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class DemoActivity extends AppCompatActivity {
  @BindView(R.id.ivGif)
  ImageView ivGif;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_demo);
    ButterKnife.bind(this);

    GlideUtils.loadOneTimeGif(this,R.drawable.loading,ivGif,1,new GlideUtils.GifListener(){

      @Override
      public void gifPlayComplete() {
        ToastUtils.showToast(DemoActivity.this,"播放结束");
      }
    });


    ivGif.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The toggle acts on the GifDrawable that Glide has placed in the view: a running
        // animation stops and a stopped one starts.
        GifDrawable gifDrawable = (GifDrawable) ivGif.getDrawable();
        if (gifDrawable.isRunning()){
          gifDrawable.stop();
        }else {
          gifDrawable.start();
        }
      }
    });
  }
}
