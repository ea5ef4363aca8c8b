/*
 * Loads each image URL into an ImageRadiusView through a custom Glide target that, when the
 * drawable arrives, sets the view's width to the screen width passed in. The target is stored as a
 * view tag under R.id.ivAdd and cleared before the next load, so a recycled row can't get a late
 * image from an earlier request. Tapping the image opens a preview of the whole list when type is
 * 1; for any other type it posts a SELECTIMAGE event with the row position. Taps on rlContent go
 * to the adapter's child click listener.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.firmService.R;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostContentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    private int screenWidth;
    private List<String> imageList = new ArrayList<>();
    int type;
    public PostContentImageAdapter(Context context, List<String> list, int screenWidth,int type) {
        super(R.layout.item_post_content_image, list);
        this.context = context;
        this.screenWidth = screenWidth;
        this.imageList = list;
        this.type = type;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageRadiusView ivAdd = baseViewHolder.getView(R.id.ivAdd);
        // Takes the target stored by the last bind of this view, so its request can be cancelled
        // before a new one starts.
        Object previous = ivAdd.getTag(R.id.ivAdd);
        if (previous instanceof SimpleTarget) {
            Glide.with(context).clear((SimpleTarget<?>) previous);
        }
        // A SimpleTarget receives the drawable without Glide sizing it to the view, which lets the
        // code set the width itself.
        SimpleTarget<Drawable> target = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                if (resource != null) {
                    //表示添加了父类的xml的布局,比如linearLayout，这样布局的参数是linearlayout.LayoutParams
                    ViewGroup.LayoutParams layoutParams = ivAdd.getLayoutParams();
                    // Only the width is changed; the height stays as the layout declares it.
                    layoutParams.width = screenWidth;
                    ivAdd.setLayoutParams(layoutParams);
                    ivAdd.setImageDrawable(resource);
                }
            }
        };
        // The tag is keyed by the view id, so it doesn't touch the view's plain tag.
        ivAdd.setTag(R.id.ivAdd, target);
        Glide.with(context).load(s).into(target);
        baseViewHolder.addOnClickListener(R.id.rlContent);
        baseViewHolder.getView(R.id.ivAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    // The preview index is 1-based and sent as a String: position 0 becomes "1".
                    IntentUtils.goToImageViewPreview(context, imageList, baseViewHolder.getPosition() + 1 + "");
                }else {
                    EventBus.getDefault().post(new MessageEvent( MessageEvent.SELECTIMAGE,baseViewHolder.getPosition()));
                }
            }
        });
    }
}
