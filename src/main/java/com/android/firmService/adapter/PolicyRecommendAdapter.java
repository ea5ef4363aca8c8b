/*
 * Shows policy recommendation items in a RecyclerView: each row gets the title, a publish date
 * formatted as year-month-day, and an optional image that Glide center-crops and rounds. The
 * adapter reads straight from the list given to the constructor, so a change to that list shows
 * only after the caller notifies the adapter. Tapping a row posts a login-request event over
 * EventBus when the user isn't logged in. Otherwise it opens MWebViewActivity with the row's
 * policy id as the detail id.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.PolicyRecommendBean;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.StringUtils;
import com.android.firmService.utils.Tools;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 政策推荐列表
 */
public class PolicyRecommendAdapter extends RecyclerView.Adapter<PolicyRecommendAdapter.ViewHolder> {
    // 数据源
    private ArrayList<PolicyRecommendBean> list;
    // 获取调用方法的上下文
    private Context context;

    /**
     * Holds the four row views, each looked up once when the row is inflated, so binding doesn't
     * repeat findViewById for every item.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView newsTitleTV;//标题
        private final TextView tv_time;
        private final ImageView newsIV;//中间图片
        private final RelativeLayout llHomeList;//整个list

        public ViewHolder(View view) {
            super(view);
            newsTitleTV = view.findViewById(R.id.news_title_tv);
            tv_time = view.findViewById(R.id.tv_time);
            newsIV = view.findViewById(R.id.news_iv);
            llHomeList = view.findViewById(R.id.llHomeList);
        }
    }

    // 对RecyclerView进行初始化，将数据源以及上下文对象传入
    public PolicyRecommendAdapter(Context context, ArrayList<PolicyRecommendBean> list) {
        this.context = context;
        this.list = list;
    }

    // 绑定布局文件，并返回一个ViewHolder实例
    @NonNull
    @Override
    public PolicyRecommendAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's size parameters are read against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_service_article,
                parent, false);
        return new ViewHolder(view);
    }

    // 获取当前位置的实例，并绑定到holder上
    @Override
    public void onBindViewHolder(@NonNull PolicyRecommendAdapter.ViewHolder holder, int position) {
        PolicyRecommendBean resp = list.get(position);
        //设置数据
        holder.newsTitleTV.setText(resp.getTitle());
        // The time is written only when a publish time is present; the value is concatenated into
        // a String before it goes to Tools.stampToDateS.
        if (!TextUtils.isEmpty(resp.getPublishTime())) {
            holder.tv_time.setText(Tools.stampToDateS("" + resp.getPublishTime(), "yyyy-MM-dd"));
        }
        // Visibility is set in both branches because holders are recycled, and a row that showed
        // an image before must hide it now; GONE also drops the image's space from the layout.
        if (!StringUtils.isEmpty(resp.getImageUrl())) {
            holder.newsIV.setVisibility(View.VISIBLE);
            // The placeholder shows until loading finishes; MultiTransformation applies CenterCrop
            // first and then RoundedCorners(8), so the corners are rounded on the already cropped
            // bitmap.
            Glide.with(context)
                    .load(resp.getImageUrl())
                    .placeholder(R.drawable.img_zhanwei)
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(8)))
                    .into(holder.newsIV);
        } else {
            holder.newsIV.setVisibility(View.GONE);
        }
        // The listener is set again on every bind and captures this position's bean, so a recycled
        // holder opens the item it now shows.
        holder.llHomeList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Not logged in: ask for login through the event and stop before any page is
                // opened.
                if (!SharedPreferencesUtils.isLogin()) {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    return;
                }
                // The int policy id is sent as a String extra, so 42 becomes "42".
                int newsId = resp.getPolicyId();
                Intent intent = new Intent(context, MWebViewActivity.class);
                intent.putExtra("openUrl", "https://policy-portal.example/pages/policy/detail");
                intent.putExtra("type", 2);
                intent.putExtra("detailId",newsId + "");
                intent.putExtra("titleName", "政策详情");
                context.startActivity(intent);
            }
        });
    }

    // 统计当前有多少子项
    @Override
    public int getItemCount() {
        // The row count follows the backing list's current size.
        return list.size();
    }
}
