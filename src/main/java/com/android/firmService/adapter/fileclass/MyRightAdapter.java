/*
 * Shows Child entries as selectable text rows and highlights each row whose isClick flag is set,
 * so selection state lives in the Child objects. The adapter holds the list, a classId and the
 * context. Tapping a row's text passes the bind-time position, the live list and the current
 * classId to the registered SetOnItemClickListener. upSetData swaps the data but does not notify
 * the RecyclerView, so the caller must refresh it afterwards for the change to show.
 */
package com.android.firmService.adapter.fileclass;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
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

import java.util.ArrayList;
import java.util.List;

public class MyRightAdapter extends RecyclerView.Adapter<MyRightAdapter.ViewHolder> {

    private List<Child> childList;
    private int classId;
    private Context context;

    /**
     * Must be set before any row text is tapped, because the click handler calls it without a null
     * check.
     */
    private SetOnItemClickListener setOnItemClickListener;

    public void setSetOnItemClickListener(SetOnItemClickListener setOnItemClickListener) {
        this.setOnItemClickListener = setOnItemClickListener;
    }

    public MyRightAdapter(Context context, List<Child> childList, int classId) {
        this.context = context;
        this.childList = childList;
        this.classId = classId;
    }

    /**
     * 刷新数据
     */
    public void upSetData(final List<Child> newChildList, int classId) {
        // newChildList must not be null, since its size is read first.
        Log.e("newChildList", "newChildList" + newChildList.size());
        this.classId = classId;
        if (childList != null) {

            // Clearing and refilling keeps the same list object, so any holder of that reference,
            // such as a caller of getChildListData, sees the new contents.
            childList.clear();
            childList.addAll(newChildList);
        } else {
            // The copy means later changes to newChildList do not reach the adapter.
            childList = new ArrayList<>(newChildList);
        }
    }

    /**
     * 返回childList数据
     */
    public List<Child> getChildListData() {
        // Returns the adapter's live list, not a copy, or null if none was ever set.
        if (childList != null) {
            return childList;
        }
        return null;
    }

    public int getClassId() {
        return classId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_file_class_right, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder myViewHolder, final int position) {
        myViewHolder.itemView.setTag(childList.get(position).getId());
        String name = childList.get(position).getName();
        boolean click = childList.get(position).isClick();

        myViewHolder.rightTextView.setText(name);
        showView(click, myViewHolder.rightTextView,myViewHolder.ll_bg);

        // The listener captures the position at bind time and is reattached on every bind, so it
        // stays correct only while rows are rebound after the list changes.
        myViewHolder.rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setOnItemClickListener.onItemClick(position,childList, classId);

            }
        });

    }

    /**
     * 改变选中事的字体颜色，改变未选中时的字体颜色
     */
    private void showView(boolean click, TextView rightTextView,LinearLayout llbg) {
        //字体高亮文字 click = true
        if (click) {
            rightTextView.setTextColor(context.getResources().getColor(R.color.app_color));
            llbg.setBackgroundResource(R.drawable.shape_file_recycler_blue);
        } else {
            rightTextView.setTextColor(Color.parseColor("#333333"));
            llbg.setBackgroundResource(R.drawable.shape_file_recycler_black);
        }
    }

    @Override
    public int getItemCount() {
        // childList must be non-null by the time the RecyclerView asks for a count.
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills rightTextView and ll_bg through the generated
            // MyRightAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Receives the adapter's live list, so a handler can change isClick flags directly and then
     * refresh the adapter.
     */
    public interface SetOnItemClickListener {
        public void onItemClick(int position, List<Child> childList, int classId);
    }

}
