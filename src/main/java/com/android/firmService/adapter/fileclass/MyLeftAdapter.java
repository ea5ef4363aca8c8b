/*
 * Lists FileMarketClassResp categories by name and stores each row's id as its tag. A selected row
 * gets blue text, a visible flag view and a white background; every other row gets grey text, a
 * hidden flag and a light grey background. Taps on the label go to the SetOnItemClickListener with
 * the position and the adapter's list, and the caller decides which flags change. upSetData swaps
 * the contents without notifying the RecyclerView, so rows redraw only after a separate notify
 * call.
 */
package com.android.firmService.adapter.fileclass;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.FileMarketClassResp;

import java.util.ArrayList;
import java.util.List;

public class MyLeftAdapter extends RecyclerView.Adapter<MyLeftAdapter.ViewHolder> {

    private Context context;
    private List<FileMarketClassResp> fileMarketList;

    public void setSetOnItemClickListener(SetOnItemClickListener setOnItemClickListener) {
        this.setOnItemClickListener = setOnItemClickListener;
    }
    private SetOnItemClickListener setOnItemClickListener;
    public MyLeftAdapter(Context context, List<FileMarketClassResp> fileMarketList) {
        this.context = context;
        this.fileMarketList = fileMarketList;
    }

    /**
     * Refills the existing list in place so other holders of it see the change; a copy is made
     * only when no list is held yet.
     */
    public void upSetData(List<FileMarketClassResp> list){
        if (fileMarketList != null){
            fileMarketList.clear();
            fileMarketList.addAll(list);
        }else {
            fileMarketList = new ArrayList<>(list);
        }
    }

    @Override
    public MyLeftAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewHolder = LayoutInflater.from(context).inflate(R.layout.activity_file_class_left,parent,false);
        ViewHolder holder = new ViewHolder(viewHolder);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyLeftAdapter.ViewHolder holder,  int position) {
        holder.leftTextView.setText(fileMarketList.get(position).getName());
        // The category id rides on the row view as its tag, for code that reads it back from the
        // view.
        holder.itemView.setTag(fileMarketList.get(position).getId());

        boolean click = fileMarketList.get(position).isClick();
        // Runs on every bind, so both states are written explicitly; otherwise a recycled row
        // would keep the previous item's selected look.
        showView(click,holder.leftTextView,holder.flagView,holder.ll_bg);

        holder.leftTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClickListener.onItemClick(position,fileMarketList);
            }
        });
    }

    /**
     * Applies the selected or plain look to one row's label, marker view and background.
     */
    private void showView(boolean click, TextView textView, View viewById, LinearLayout ll_bg) {
        if (click){
            textView.setTextColor(Color.parseColor("#2378F5"));
            viewById.setVisibility(View.VISIBLE);
            ll_bg.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }else {
            textView.setTextColor(Color.parseColor("#333333"));
            // INVISIBLE rather than GONE keeps the marker's space, so the label does not shift
            // when selection changes.
            viewById.setVisibility(View.INVISIBLE);
            ll_bg.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
    }

    @Override
    public int getItemCount() {
        return fileMarketList.size();
    }

    @OnClick(R.id.left_text_view)
    public void onViewClicked() {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_text_view)
        TextView leftTextView;
        @BindView(R.id.flag_view)
        View flagView;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        public ViewHolder(View view) {
            super(view);
            // Fills the three annotated fields through MyLeftAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Receives the tapped position and the full category list.
     */
    public interface SetOnItemClickListener {
        void onItemClick(int index, List<FileMarketClassResp> list);
    }
}
