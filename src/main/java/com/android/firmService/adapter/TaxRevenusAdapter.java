/*
 * Binds TaxRevenusBean entries to RecyclerView rows, styling a type label by its name and
 * switching each row between a text-only and an image layout. onCreateViewHolder inflates
 * home_tuijian_item, and the ViewHolder looks up its child views once. onBindViewHolder then fills
 * those views from the list entry at the given position. A tap on a row posts a login request on
 * EventBus when no user is logged in, or else opens MWebViewActivity for the item's tax id.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.TaxRevenusBean;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TaxRevenusAdapter extends RecyclerView.Adapter<TaxRevenusAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    /**
     * Held by reference, not copied: rows are read from the caller's list on each bind, so changes
     * to it need an adapter notify call before they show.
     */
    ArrayList<TaxRevenusBean> list;
    Context context;

    public TaxRevenusAdapter(Context context, ArrayList<TaxRevenusBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_tuijian_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder mHolder, final int i) {

        final TaxRevenusBean bean = list.get(i);

        // The title goes into both title views, because which one is visible depends on
        // isShowImage below.
        mHolder.tv_tuijian_title.setText(bean.getTitle());
        mHolder.tv_image_title.setText(bean.getTitle());
        mHolder.tv_type.setText(bean.getTypeName());

        // getTypeName() must not be null here, since a switch on a null String throws
        // NullPointerException. A name that matches none of the five cases leaves the label's
        // color and background as the layout or this holder's earlier binding set them.
        switch (bean.getTypeName()) {
            case "通知":
                mHolder.tv_type.setTextColor(Color.parseColor("#3F89F7"));
                mHolder.tv_type.setBackgroundResource(R.drawable.search_tongzhi);
                break;
            case "解读":
                mHolder.tv_type.setTextColor(Color.parseColor("#73c785"));
                mHolder.tv_type.setBackgroundResource(R.drawable.search_jiedu);
                break;
            case "指南":
                mHolder.tv_type.setTextColor(Color.parseColor("#fd9090"));
                mHolder.tv_type.setBackgroundResource(R.drawable.search_zhinan);
                break;
            case "法规":
                mHolder.tv_type.setTextColor(Color.parseColor("#c085d6"));
                mHolder.tv_type.setBackgroundResource(R.drawable.search_fagui);
                break;
            case "公告":
                mHolder.tv_type.setTextColor(Color.parseColor("#FFA245"));
                mHolder.tv_type.setBackgroundResource(R.drawable.search_gonggao);
                break;
        }
        mHolder.tv_source.setText(bean.getSourceSite());
        // Concatenating with an empty string makes setText receive text; the setText(int) overload
        // would treat a number as a string resource id.
        mHolder.tv_watch_number.setText(bean.getPv() + "");
        // The publish time is turned into a string and handed to Tools.stampToDateS with the
        // pattern yyyy-MM-dd.
        mHolder.tv_time.setText(Tools.stampToDateS(bean.getPublishTime() + "", "yyyy-MM-dd"));
        // Both branches set all three visibilities, because a recycled holder keeps the visibility
        // left by whatever item it showed before.
        if (bean.isShowImage()) {
            Glide.with(context).load(bean.getImageUrl())
                    .placeholder(R.drawable.img_zhanwei)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(8)))
                    .into(mHolder.iv_image);
            mHolder.iv_image.setVisibility(View.VISIBLE);
            mHolder.tv_tuijian_title.setVisibility(View.GONE);
            mHolder.rl_imageshow.setVisibility(View.VISIBLE);
        } else {
            mHolder.iv_image.setVisibility(View.GONE);
            mHolder.tv_tuijian_title.setVisibility(View.VISIBLE);
            mHolder.rl_imageshow.setVisibility(View.GONE);
        }

        // A fresh listener is set on each bind and replaces the previous one, so the final bean
        // captured here is always the item now at this position.
        mHolder.llHomeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!SharedPreferencesUtils.isLogin()) {//打开登录界面
                    // Posts ONKEYLOGIN with 0 on the default EventBus and returns, so no detail
                    // page opens until a tap made after login.
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                // The detail page gets type 3 and the tax id as a string under detailId, along
                // with openUrl and titleName.
                int technologyId = bean.getTaxId();
                Intent tecIntent = new Intent(context, MWebViewActivity.class);
                tecIntent.putExtra("openUrl", "https://dev-web.firm-portal.example/pages/policy/detail");
                tecIntent.putExtra("type", 3);
                tecIntent.putExtra("detailId", technologyId + "");
                tecIntent.putExtra("titleName", "政策详情");
                context.startActivity(tecIntent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each child view is found once, when the row is inflated, so binding makes no findViewById
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tuijian_title;

        private final TextView tv_type;
        private final TextView tv_source;
        private final TextView tv_watch_number;
        private final TextView tv_time;
        private final RelativeLayout rl_imageshow;
        private final ImageView iv_image;
        private final LinearLayout llHomeList;

        private final TextView tv_image_title;


        public ViewHolder(View view) {
            super(view);

            tv_tuijian_title = view.findViewById(R.id.tv_tuijian_title);
            tv_type = view.findViewById(R.id.tv_type);
            tv_source = view.findViewById(R.id.tv_source);
            tv_watch_number = view.findViewById(R.id.tv_watch_number);//浏览量
            tv_time = view.findViewById(R.id.tv_time);
            rl_imageshow = view.findViewById(R.id.rl_imageshow);
            iv_image = view.findViewById(R.id.iv_image);
            llHomeList = view.findViewById(R.id.llHomeList);
            tv_image_title = view.findViewById(R.id.tv_image_title);
        }
    }
}
