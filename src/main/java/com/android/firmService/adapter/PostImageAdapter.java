package com.android.firmService.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.firmService.R;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.utils.IntentUtils;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PostImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    private int screenWidth;
    private List<String> imageList = new ArrayList<>();
    int type;
    public PostImageAdapter(Context context, List<String> list, int screenWidth,int type) {
        super(R.layout.item_post_image, list);
        this.context = context;
        this.screenWidth = screenWidth;
        this.imageList = list;
        this.type = type;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        ImageRadiusView ivAdd = baseViewHolder.getView(R.id.ivAdd);
        ImageView ivDelete = baseViewHolder.getView(R.id.ivDelete);
        // The "IMG_ADD" check comes before the type checks, so the add tile looks the same in
        // every mode; equals is called on the item, so items must not be null.
        if (s.equals("IMG_ADD")) {
            ivDelete.setVisibility(View.GONE);
            ivAdd.setImageResource(R.mipmap.top_add_image);
        }else if (type == 0) {
                ivDelete.setVisibility(View.VISIBLE);
                Glide.with(context).load("file://" + s)
                        .into(ivAdd);
        }else if (type == 1) {
            Glide.with(context).load(s)
                    .placeholder(R.mipmap.contract_narket_error)
                    .error(R.mipmap.contract_narket_error)
                    .into(ivAdd);
        }
        baseViewHolder.addOnClickListener(R.id.ivDelete);
        baseViewHolder.getView(R.id.ivAdd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    // The preview gets the full list and a 1-based String index, so position 2
                    // becomes "3".
                    IntentUtils.goToImageViewPreview(context, imageList, baseViewHolder.getPosition() + 1 + "");
                }else {
                    EventBus.getDefault().post(new MessageEvent( MessageEvent.SELECTIMAGE,baseViewHolder.getPosition()));
                }
            }
        });
    }
}
