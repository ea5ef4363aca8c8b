/*
 * Shows DocFavoritesListResp documents in item_contractdetail rows, each with the document name, a
 * cover image and a row height picked by the type passed at construction.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ContractDetailAdapter extends BaseQuickAdapter<DocFavoritesListResp, BaseViewHolder> {
    Context context;
    int screenWidth;
    /**
     * 0 selects the 170dp row; any other value selects the 234dp row.
     */
    int type;//头部类型
    public ContractDetailAdapter(Context context, ArrayList<DocFavoritesListResp> data, int screenWidth,int type) {
        super(R.layout.item_contractdetail, data);
        this.context = context;
        this.screenWidth = screenWidth;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, DocFavoritesListResp item) {

        RelativeLayout rlContent=helper.getView(R.id.rlContent);
        // The height is rewritten on every bind from the adapter-wide type, and setLayoutParams is
        // called afterwards so the row is laid out again at the new size.
        ViewGroup.LayoutParams layoutParams = rlContent.getLayoutParams();
        if(type==0){
            layoutParams.height= Tools.dip2px(context,170);
        }else{
            layoutParams.height= Tools.dip2px(context,234);
        }
        rlContent.setLayoutParams(layoutParams);
        helper.setText(R.id.tvName,item.getDocumentName());
        int width = screenWidth/2;
        int dp2px = Tools.dip2px(context, 20);
        // The cover is loaded with no placeholder or error drawable.
        Glide.with(context).load(item.getCoverUrl()).into((ImageRadiusView) helper.getView(R.id.img_iv));

    }


}
