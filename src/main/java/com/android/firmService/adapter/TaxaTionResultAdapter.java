/*
 * Binds TaxaTionBean entries into item_taxation rows of a RecyclerView, showing title, source,
 * date, view count, a cover image and a colored type label. Views are looked up once per inflated
 * row in ViewHolder and refilled from the list in onBindViewHolder. A tap asks for login over
 * EventBus when no user is logged in, and otherwise opens MWebViewActivity for the item's policy
 * id.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.android.firmService.bean.TaxaTionBean;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.widget.ImageRadiusView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TaxaTionResultAdapter extends RecyclerView.Adapter<TaxaTionResultAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    /**
     * An Activity rather than a plain Context, so the startActivity call below is made from the
     * caller's Activity.
     */
    Activity context;
    ArrayList<TaxaTionBean> list;

    public TaxaTionResultAdapter(Activity context, ArrayList<TaxaTionBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewtype) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_taxation, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder mHolder, final int i) {

        final TaxaTionBean bean = list.get(i);
        // A null entry skips all binding, so the holder keeps the text, image and click listener
        // of the item it showed before.
        if (bean != null) {
            mHolder.tv_tuijian_title.setText(bean.getTitle());
            mHolder.tv_source.setText(bean.getSourceSite());
            mHolder.tv_time.setText(Tools.stampToDateS(bean.getPublishTime() + "", "yyyy-MM-dd"));
            String imageUrl = bean.getImageUrl();
            // With an empty URL no load is made, and any earlier load or image on ivUrl is
            // cleared.
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(context).load(imageUrl).into(mHolder.ivUrl);
            } else {
                Glide.with(context).clear(mHolder.ivUrl);
            }
            // With an empty or null type name the label keeps its previous text; the same check
            // guards the switch below, which would throw NullPointerException on a null String.
            if (!TextUtils.isEmpty(bean.getTypeName())) {
                mHolder.tv_type.setText(bean.getTypeName());
            }
            // Concatenation hands setText text rather than a number, which setText(int) would read
            // as a resource id.
            mHolder.tv_watch_number.setText(bean.getPv() + "");//浏览量
            if (!TextUtils.isEmpty(bean.getTypeName())) {
                // Only the five listed names restyle the label; any other name keeps the color and
                // background set earlier on this holder or by the layout.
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
            }
            // Replaced on each bind, so the captured bean is always the entry now at this
            // position.
            mHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SharedPreferencesUtils.isLogin()) {//打开登录界面
                        // Posts ONKEYLOGIN with 0 on the default EventBus and stops, so the detail
                        // page only opens on a tap made after login.
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                        return;
                    }
                    // The page is opened with type 2 and the policy id as a string under detailId,
                    // together with openUrl and titleName.
                    int policyId = bean.getPolicyId();
                    Intent tecIntent = new Intent(context, MWebViewActivity.class);
                    tecIntent.putExtra("openUrl", "https://dev-web.firm-portal.example/pages/policy/detail");
                    tecIntent.putExtra("type", 2);
                    tecIntent.putExtra("detailId", policyId + "");
                    tecIntent.putExtra("titleName", "税收详情");
                    context.startActivity(tecIntent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly; null entries still count toward the size and bind as
        // no-ops.
        return list.size();
    }

    /**
     * Each child view is looked up once, when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tuijian_title;
        private final ImageRadiusView ivUrl;
        private final TextView tv_type;
        private final TextView tv_source;
        private final TextView tv_watch_number;
        private final TextView tv_time;
        private final RelativeLayout rl_imageshow;
        private final ImageView iv_image;
        private final LinearLayout llContent;

        public ViewHolder(View view) {
            super(view);

            tv_tuijian_title = view.findViewById(R.id.tv_tuijian_title);
            ivUrl = view.findViewById(R.id.ivUrl);
            tv_type = view.findViewById(R.id.tv_type);
            tv_source = view.findViewById(R.id.tv_source);
            tv_watch_number = view.findViewById(R.id.tv_watch_number);//浏览量
            tv_time = view.findViewById(R.id.tv_time);
            rl_imageshow = view.findViewById(R.id.rl_imageshow);
            iv_image = view.findViewById(R.id.iv_image);
            llContent = view.findViewById(R.id.llContent);
        }
    }
}
