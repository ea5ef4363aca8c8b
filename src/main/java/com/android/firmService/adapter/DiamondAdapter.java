/*
 * Binds a list of DiamondsBean items to item_diamonds_list rows. For each item, BaseQuickAdapter
 * calls convert, which loads the image URL into ivImage with Glide and puts the name into tvName.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.firmService.R;
import com.android.firmService.bean.DiamondsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DiamondAdapter extends BaseQuickAdapter<DiamondsBean,BaseViewHolder> {

    private Context context;

    public DiamondAdapter(Context context, List<DiamondsBean> data) {
        super(R.layout.item_diamonds_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiamondsBean item) {
        // Glide ties the load to the context given to the constructor.
        Glide.with(context).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.ivImage));
        helper.setText(R.id.tvName,item.getDiamondName());
    }
}
