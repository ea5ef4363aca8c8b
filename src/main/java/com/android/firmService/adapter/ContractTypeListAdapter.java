/*
 * Shows file-market categories, each row holding a title and a two-column grid of that category's
 * children built by ContractTypeItemAdapter. Tapping a child flips its isClick flag and then calls
 * clearSelected, which clears the flag on every other child in every category, so at most one
 * child stays marked across the whole list. clearSelected also stores the tapped child in the
 * child field, which getChild returns. Selection lives only in the Child objects inside
 * fileMarketClassList, so the caller's list and this adapter share that state.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.Child;
import com.android.firmService.bean.net_bean.FileMarketClassResp;

import java.util.List;

/**
 * @desc: 文件商城-列表item
 */

public class ContractTypeListAdapter extends RecyclerView.Adapter<ContractTypeListAdapter.ViewHolder>{

    private Context context;
    private List<FileMarketClassResp>   fileMarketClassList;

    /**
     * Last tapped child. It starts as a new empty Child, so getChild returns a non-null object
     * even before any tap.
     */
    private Child child = new Child();


    public ContractTypeListAdapter(Context context, List<FileMarketClassResp> fileMarketClassList){
        this.context=context;
        this.fileMarketClassList=fileMarketClassList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view= LayoutInflater.from(context).inflate(R.layout.item_contract_type,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        FileMarketClassResp info =fileMarketClassList.get(position);
        // This local list shadows the field of the same name. It holds only this category's
        // children for the nested grid.
        List<Child> child = info.getChild();
        holder.titleTV.setText(info.getName());
        // A new layout manager and nested adapter are made on every bind, so a recycled row always
        // shows the grid of the category now bound to it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        holder.rv_news.setLayoutManager(gridLayoutManager);
        ContractTypeItemAdapter contraSelectAdapter=new ContractTypeItemAdapter(context,child,position);
        contraSelectAdapter.setSetOnItemClickListener(new ContractTypeItemAdapter.SetOnItemClickListener(){
            @Override
            public void onItemClick(int childPosition, int classPosition){
                // The flag is toggled first and the other flags are cleared afterwards. For
                // example, with (category 2, child 0) marked, tapping (0, 1) sets (0, 1) true,
                // then clearSelected sets (2, 0) false.
                boolean isClick = fileMarketClassList.get(classPosition).getChild().get(childPosition).isClick();
                fileMarketClassList.get(classPosition).getChild().get(childPosition).setClick(!isClick);
                contraSelectAdapter.notifyDataSetChanged();
                // The arguments are ordered (child index, category index), matching
                // clearSelected's (position, index).
                ContractTypeListAdapter.this.clearSelected(childPosition,classPosition);
            }
        });
        holder.rv_news.setAdapter(contraSelectAdapter);
    }

    @Override
    public int getItemCount(){
        return fileMarketClassList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView titleTV;
        private RecyclerView rv_news;
        public ViewHolder(View view){
            super(view);
            rv_news=view.findViewById(R.id.rv_news);
            titleTV=view.findViewById(R.id.title_tv);
        }
    }



    /**
     * Scans every child of every category. The child at category index and child position keeps
     * its flag and becomes the child field; all others are set false. The tapped child is stored
     * whether its flag is now true or false, and the closing notifyDataSetChanged rebinds every
     * row, so each nested grid is rebuilt.
     */
    public void clearSelected(int position,int index){ //清空选择，实现自定义单选
        Log.i("clearSelected","定位"+index+"position"+position);
        for(int i=0;i<fileMarketClassList.size();i++){
            for(int j=0;j<fileMarketClassList.get(i).getChild().size();j++){
                if (index==i&&position==j){
                    Log.i("clearSelected","设置"+fileMarketClassList.get(i).getChild().get(j).getName()+"-->"+fileMarketClassList.get(i).getChild().get(j).isClick());
                    child = fileMarketClassList.get(i).getChild().get(j);

                }else{
                    fileMarketClassList.get(i).getChild().get(j).setClick(false);
                }
            }
        }
        // This second pass only logs each flag after clearing.
        for(int i=0;i<fileMarketClassList.size();i++) {
            for (int j = 0; j < fileMarketClassList.get(i).getChild().size(); j++) {
                Log.i("clearSelected", "设置后" + fileMarketClassList.get(i).getChild().get(j).isClick());
            }
        }
        this.notifyDataSetChanged();
    }

    public Child getChild() {
        return child;
    }


    public interface SetOnItemClickListener {
        void onItemClick(int position, int index);
    }
}
