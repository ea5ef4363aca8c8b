/*
 * A plain RecyclerView adapter for user search results. Each row inflates item_search_user, and
 * the ViewHolder looks up its four views once per inflation. onBindViewHolder fills in the
 * HTML-rendered nickname, a card line with the user id and the avatar. Taps on the row content go
 * to the onClickLinster set through setOnClickLinster, along with the position and the whole list,
 * so that method must be called before any row can be tapped.
 */
package com.android.firmService.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.SearchUserBean;
import com.android.firmService.utils.Utils;
import com.android.firmService.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

// 用户搜索页面适配器
public class UserSearchAdapter extends RecyclerView.Adapter<UserSearchAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount reads its size on every call, so changes to it appear after
     * a notify call.
     */
    private ArrayList<SearchUserBean> list;
    private Context context;

    public UserSearchAdapter(Context context, ArrayList<SearchUserBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false: the parent only supplies layout parameters, and RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_user, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        SearchUserBean articleBean = list.get(position);
        holder.tvName.setText(Html.fromHtml(Utils.stringIsContainsHtml(articleBean.getNickname())));
        // The card line is the prefix 示例社区·我的NO. followed by the numeric user id.
        holder.tvCard.setText("示例社区·我的NO." + articleBean.getUserId());

        String headImage = articleBean.getHeadImage();
        // A placeholder image shows while the avatar loads.
        Glide.with(context).load(headImage).placeholder(R.drawable.img_zhanwei).into(holder.portrait_iv);

        holder.llConten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position passed is the one captured at this bind, together with the
                // adapter's own list, so the listener looks the item up itself.
                linster.itemClick(view, position, list);
            }

        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the avatar, name, card and content views so binding does not call findViewById again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView portrait_iv;
        private final TextView tvName;
        private final TextView tvCard;
        private final LinearLayout llConten;

        public ViewHolder(View view) {
            super(view);
            portrait_iv = view.findViewById(R.id.portrait_iv);
            tvName = view.findViewById(R.id.tvName);
            tvCard = view.findViewById(R.id.tvCard);
            llConten = view.findViewById(R.id.llConten);
        }
    }

    public interface onClickLinster {

        void itemClick(View view, int position, ArrayList<SearchUserBean> list);

    }

    /**
     * Null until setOnClickLinster is called; the row click handler calls it directly.
     */
    onClickLinster linster;

    public void setOnClickLinster(onClickLinster linster) {
        this.linster = linster;
    }

}
