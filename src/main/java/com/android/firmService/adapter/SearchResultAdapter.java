/*
 * Shows search results as home_search_result rows with an HTML title, source site, publish date,
 * type label and view count. The type label's text colour and background come from a fixed set of
 * five type names. Tapping a row opens MWebViewActivity on the policy detail page for that row's
 * policy id when a user is signed in; otherwise it posts a login event on EventBus. The adapter
 * keeps the caller's list by reference and reads its size for the item count.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.activitys.MWebViewActivity;
import com.android.firmService.base.MessageEvent;
import com.android.firmService.bean.HomeSearchBean;
import com.android.firmService.utils.SharedPreferencesUtils;
import com.android.firmService.utils.Tools;
import com.android.firmService.utils.Utils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    private static final String TAG = "NewsAdapter";
    Activity context;
    /**
     * This is the caller's list itself, so changes the caller makes to it appear once a notify
     * call is made.
     */
    ArrayList<HomeSearchBean> list;

    public SearchResultAdapter(Activity context, ArrayList<HomeSearchBean> horizontalList) {
        this.context = context;
        this.list = horizontalList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_search_result, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeSearchBean plb = list.get(position);
        // A null entry binds nothing, so the recycled row keeps whatever it last displayed.
        if (plb != null) {
            String title = plb.getTitle();
            holder.tv_tuijian_title.setText(Html.fromHtml(Utils.stringIsContainsHtml(title)));
            holder.tv_source.setText(plb.getSourceSite());
            // The timestamp is turned into a string before formatting and shown as a date only, in
            // the pattern yyyy-MM-dd.
            holder.tv_time.setText(Tools.stampToDateS(plb.getPublishTime() + "", "yyyy-MM-dd"));
            // An empty or null type name skips setText, so the label keeps the text from the row's
            // previous binding.
            if (!TextUtils.isEmpty(plb.getTypeName())) {
                holder.tv_type.setText(plb.getTypeName());
            }
            holder.tv_watch_number.setText("" + plb.getPv());

            // A null name is mapped to "" because a switch on a null String throws. Names outside
            // the five cases leave the colour and background unchanged.
            switch (plb.getTypeName() == null ? "" : plb.getTypeName()) {
                case "通知":
                    holder.tv_type.setTextColor(Color.parseColor("#3F89F7"));
                    holder.tv_type.setBackgroundResource(R.drawable.search_tongzhi);
                    break;
                case "公告":
                    holder.tv_type.setTextColor(Color.parseColor("#FFA245"));
                    holder.tv_type.setBackgroundResource(R.drawable.search_gonggao);
                    break;
                case "解读":
                    holder.tv_type.setTextColor(Color.parseColor("#73c785"));
                    holder.tv_type.setBackgroundResource(R.drawable.search_jiedu);
                    break;
                case "指南":
                    holder.tv_type.setTextColor(Color.parseColor("#fd9090"));
                    holder.tv_type.setBackgroundResource(R.drawable.search_zhinan);
                    break;
                case "法规":
                    holder.tv_type.setTextColor(Color.parseColor("#c085d6"));
                    holder.tv_type.setBackgroundResource(R.drawable.search_fagui);
                    break;
            }

            holder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SharedPreferencesUtils.isLogin()) {
                        EventBus.getDefault().post(new MessageEvent(MessageEvent.ONKEYLOGIN, 0));
                    }else {
                        // Extras passed to the web view: openUrl is the fixed detail page, type is
                        // 2, detailId is the policy id as a string, and titleName is the page
                        // title.
                        int policyId = plb.getPolicyId();
                        Intent i = new Intent(context, MWebViewActivity.class);
                        i.putExtra("openUrl", "https://portal.example/pages/policy/detail");
                        i.putExtra("type", 2);
                        i.putExtra("detailId", policyId + "");
                        i.putExtra("titleName", "政策详情");
                        context.startActivity(i);
                    }

                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_tuijian_title;
        private final TextView tv_type;
        private final TextView tv_source;
        private final TextView tv_watch_number;
        private final TextView tv_time;
        private final LinearLayout llContent;

        public ViewHolder(View view) {
            super(view);
            tv_tuijian_title = (TextView) view.findViewById(R.id.tv_tuijian_title);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_source = (TextView) view.findViewById(R.id.tv_source);
            tv_watch_number = (TextView) view.findViewById(R.id.tv_watch_number);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            llContent = (LinearLayout) view.findViewById(R.id.llContent);

        }
    }
}
