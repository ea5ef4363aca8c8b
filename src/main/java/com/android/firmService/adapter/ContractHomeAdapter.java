/*
 * Shows each ContractHomeBean's image in an item_contract_home row, with a target width worked out
 * from the screen width passed at construction.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.android.firmService.R;
import com.android.firmService.bean.ContractHomeBean;
import com.android.firmService.utils.GlideUtils;
import com.android.firmService.utils.Tools;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ContractHomeAdapter extends BaseQuickAdapter<ContractHomeBean, BaseViewHolder> {
    Context context;
    int screenWidth ;
    public ContractHomeAdapter(Context context, ArrayList<ContractHomeBean> data,int sw) {
        super(R.layout.item_contract_home, data);
        this.context = context;
        this.screenWidth = sw;
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractHomeBean item) {
        // The width is half the screen minus 20dp; for example, if dip2px returns 60 for 20dp on a
        // 1080px screen, the width is 540 - 60 = 480px.
        int width = screenWidth/2-Tools.dip2px(context,20);
        ImageView imageView=helper.getView(R.id.img_iv);
        GlideUtils.imageAdapation(context,item.getImageUrl(),imageView,width);

    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView does not reuse
        // a holder from one position at another.
        return position;
    }

}
