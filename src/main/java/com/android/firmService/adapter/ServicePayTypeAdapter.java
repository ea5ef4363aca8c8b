/*
 * Lists payment methods, each row with an icon and a name, and marks at most one row as chosen.
 * The owner chooses a row through selectPosition, which stores the index and redraws the list. The
 * divider on each row is hidden either for the first row only (type 1) or for every row
 * (isShowLine 1).
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.android.firmService.R;
import com.android.firmService.bean.memberrights.MemberMethodListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ServicePayTypeAdapter extends BaseQuickAdapter<MemberMethodListBean, BaseViewHolder> {
    private Context context;
    int type;
    /**
     * 1 hides the divider on every row; the default 0 leaves the divider to the type rule and the
     * layout.
     */
    int isShowLine = 0;

    public ServicePayTypeAdapter(Context context, List<MemberMethodListBean> datas, int type) {
        super(R.layout.item_pay_type, datas);
        this.context = context;
        this.type = type;
    }

    public ServicePayTypeAdapter(Context context, List<MemberMethodListBean> datas, int type,int isShowLine) {
        super(R.layout.item_pay_type, datas);
        this.context = context;
        this.type = type;
        this.isShowLine = isShowLine;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberMethodListBean post) {

        View vLine = helper.getView(R.id.vLine);
        // Type 1 hides the divider on position 0 only. Other rows are never set back to visible
        // here.
        if (type == 1) {
            int position = helper.getPosition();
            if (position == 0) {
                vLine.setVisibility(View.GONE);
            }
        }
        if(isShowLine == 1) {
            vLine.setVisibility(View.GONE);
        }
        ImageView imageView = helper.getView(R.id.cir);
        Glide.with(context).load(post.getHeadImage()).into(imageView);
        helper.setText(R.id.tvPayName, post.getPayMethodName());
        ImageView ivSelect = helper.getView(R.id.ivSelect);
        // A row shows the checked icon only when its adapter position equals selectPosition.
        if (selectPosition == helper.getPosition()) {
            ivSelect.setBackgroundResource(R.mipmap.icon_flzx_pay_ok);
        } else {
            ivSelect.setBackgroundResource(R.mipmap.pay_nomal);
        }
    }

    /**
     * -1 means nothing is chosen, since no row has position -1.
     */
    private int selectPosition = -1;

    /**
     * A full refresh is needed so that the row chosen before is redrawn with the unchecked icon.
     */
    public void selectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

}
