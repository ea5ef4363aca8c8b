/*
 * Binds a list of dynamic posts. Each row shows a cover whose height is scaled to the given screen
 * width and then clamped, the author's avatar, a shortened nickname, a highlighted title and the
 * favorite count and state. The type string passed to the constructor decides whether the delete
 * icon appears. Taps on the favorite area, the avatar and the delete icon go to the base adapter's
 * child-click listener.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.DynamicListBean;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InterRestRecommendAdapter extends BaseQuickAdapter<DynamicListBean, BaseViewHolder> {

    private Context context;

    /**
     * Target width for each cover; convert() applies the cover's own height-to-width ratio to it.
     */
    int screenWidth;

    String type = "";


    public InterRestRecommendAdapter(Context context, List<DynamicListBean> data, int screenWidth, String type) {
        super(R.layout.item_interestcommend, data);
        this.context = context;
        this.screenWidth = screenWidth;
        this.type = type;
    }

    /**
     * Clamp bounds for the scaled cover height, in the same units as screenWidth.
     */
    int maxHeight = 622;
    int minHeight = 372;

    @Override
    protected void convert(BaseViewHolder helper, DynamicListBean item) {
        //是否显示删除的图标
        ImageView ivDelete = helper.getView(R.id.ivDelete);
        // Only "sc", "zj" and "fb" show the delete icon; any other type hides it.
        if (type.equals("sc")) {
            ivDelete.setVisibility(View.VISIBLE);

        } else if (type.equals("zj")) {
            ivDelete.setVisibility(View.VISIBLE);
        } else if (type.equals("fb")) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }

        int height = item.getCoverHeight();

        int height1 = Tools.px2dip(mContext, height);

        int coverWidth = item.getCoverWidth();

        int height2 = Tools.px2dip(mContext, coverWidth);


        // Scales the cover height to screenWidth while keeping its aspect ratio. Multiplying
        // before dividing keeps the ratio from truncating early. A 400-wide, 600-high cover on a
        // screenWidth of 720 gives 600*720/400 = 1080.
        height = height * screenWidth / coverWidth;

        ImageView ivConver = helper.getView(R.id.conver);
        ViewGroup.LayoutParams params = ivConver.getLayoutParams();

        // 1080 is above maxHeight, so the height becomes 622. A result of 300 is raised to 372. A
        // result inside the range, such as 500, is padded by 50 to 550.
        if (height > maxHeight) {  //根据需求自己设置合理高度
            params.height = maxHeight;
        } else if (height < minHeight) {   //根据需求自己设置合理高度
            params.height = minHeight;
        } else {//根据需求自己设置合理高度
            height = height + 50;


            params.height = height;
        }

        ivConver.setLayoutParams(params); //重新设置视图大小

        Glide.with(mContext)
                .load(item.getCoverUrl())
                .placeholder(R.mipmap.contract_narket_error)
                .error(R.mipmap.contract_narket_error)
                .into(ivConver);
        Glide.with(mContext)
                .load(item.getHeadImage())
                .placeholder(R.mipmap.account_head_nomal)
                .error(R.mipmap.account_head_nomal)
                .into((CircleImageView) helper.getView(R.id.cir));

        ((TextView) helper.getView(R.id.tvTitle)).setText(Html.fromHtml(Utils.stringIsContainsHtml(item.getTitle())));//高亮

        TextView tvName = helper.getView(R.id.tvName);
        // A nickname longer than 7 characters is cut to its first 6 and followed by "...". A name
        // of exactly 7 characters is shown whole.
        if (item.getNickname().length() > 7) {
            tvName.setText(item.getNickname().substring(0, 6)+"...");
        } else {
            tvName.setText(item.getNickname());
        }
        ((TextView) helper.getView(R.id.tvCollectionCount)).setText(item.getFavoriteNum() + "");

        ImageView ivFavorite = helper.getView(R.id.ivFavorite);

        // The favorite icon follows the item's favorite flag on every bind, so a recycled row does
        // not keep the previous row's state.
        if (item.isIsFavorite()) {
            ivFavorite.setImageResource(R.mipmap.d_collection);
        } else {
            ivFavorite.setImageResource(R.mipmap.d_uncollection);
        }

        //设置收藏的点击事件
        helper.addOnClickListener(R.id.llCollection);
        //设置头像的点击事件
        helper.addOnClickListener(R.id.cir);
        //设置删除的点击事件
        helper.addOnClickListener(R.id.ivDelete);

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }
}
