/*
 * Lists Child entries by name, storing each entry's id as its row tag. Selected entries are drawn
 * with blue text on the blue shape, others with grey text on shape_file_recycler_black. Each tap
 * on the name goes to the SetOnItemClickListener with the position and the adapter's own list.
 * getChildListData exposes that same list, so a caller can read or change the flags and then
 * request a redraw.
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
import com.android.firmService.bean.net_bean.Child;

import java.util.List;

public class NewMyRightAdapter extends RecyclerView.Adapter<NewMyRightAdapter.ViewHolder> {

    private Context context;
    private List<Child> childList;

    /**
     * Returns the live list the rows are drawn from, not a copy, or null when none is held.
     */
    public List<Child> getChildListData(){
        if (childList != null){
            return childList;
        }
        return null;
    }

    public void setSetOnItemClickListener(SetOnItemClickListener setOnItemClickListener) {
        this.setOnItemClickListener = setOnItemClickListener;
    }
    private SetOnItemClickListener setOnItemClickListener;
    public NewMyRightAdapter(Context context, List<Child> childList) {
        this.context = context;
        this.childList = childList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View viewHolder = LayoutInflater.from(context).inflate(R.layout.activity_file_class_right,parent,false);
        ViewHolder holder = new ViewHolder(viewHolder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The child id is stored on the row view so it can be read back from the view later.
        holder.itemView.setTag(childList.get(position).getId());

        String name = childList.get(position).getName();
        boolean click = childList.get(position).isClick();
        holder.rightTextView.setText(name);
        // Both states are set on each bind, so a recycled row never keeps the previous entry's
        // highlight.
        showView(click,holder.rightTextView,holder.ll_bg);

        holder.rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed on is the one captured when this row was bound.
                setOnItemClickListener.onItemClick(position,childList);
            }
        });
    }

    /**
     * Selected entries use blue text and the blue shape; all others use dark grey text and the
     * black shape.
     */
    private void showView(boolean click, TextView textView, LinearLayout ll_bg) {
        if (click){
            textView.setTextColor(Color.parseColor("#2378F5"));
            ll_bg.setBackgroundResource(R.drawable.shape_file_recycler_blue);
        }else {
            textView.setTextColor(Color.parseColor("#333333"));
            ll_bg.setBackgroundResource(R.drawable.shape_file_recycler_black);
        }
    }

    @Override
    public int getItemCount() {
        return childList.size();
    }

    @OnClick(R.id.right_text_name)
    public void onViewClicked() {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.right_text_name)
        TextView rightTextView;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;

        /**
         * ButterKnife.bind fills both annotated fields through
         * NewMyRightAdapter$ViewHolder_ViewBinding.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface SetOnItemClickListener {
        void onItemClick(int index, List<Child> list);
    }
}
