/*
 * Supplies images for HTML text shown in a TextView. Each image source first gets an empty
 * LevelListDrawable placeholder. Glide then loads the image in the background. When it arrives,
 * the image is added as level 1, sized to the given screen width, and the TextView's text is set
 * again so the layout uses the real size.
 */
package com.android.firmService.widget.ImageTextMixed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MImageGetter implements Html.ImageGetter {

    Context context;
    TextView container;
    int screenWidth;
    public MImageGetter(TextView textView, Context context, int screenWidth){
        this.context=context;
        this.container=textView;
        this.screenWidth=screenWidth;
    }
    @Override
    public Drawable getDrawable(String source) {

        final LevelListDrawable drawable = new LevelListDrawable();
        //异步获取网络图片
        Glide.with(context).load(source).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if(resource!=null){
                    float rate=(float)resource.getIntrinsicWidth();
                    // Keeps the aspect ratio at full screen width: a 400x300 image with
                    // screenWidth 1080 gives 300/400*1080 = 810.
                    int height=(int)(resource.getIntrinsicHeight()/rate*screenWidth);
                    drawable.addLevel(1,1,resource);
                    drawable.setBounds(0,0,screenWidth,height);
                    drawable.setLevel(1);
                    // refresh the TextView so the loaded image is shown
                    container.invalidate();
                    container.setText(container.getText());
                }
            }
        });
        return drawable;
    }
}
