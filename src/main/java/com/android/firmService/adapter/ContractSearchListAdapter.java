/*
 * Lists DocFavoritesListResp documents in the same item_contract_market rows as the market list,
 * showing title, download, collection and view counts and a cover image. Image taps go to a single
 * registered SetOnItemClickListener, together with the tapped position and the whole backing list.
 * The list is held by reference, so changes to it show up on the next bind and need an adapter
 * notify.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.utils.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class ContractSearchListAdapter extends RecyclerView.Adapter<ContractSearchListAdapter.ViewHolder> {
    /**
     * Used for inflation and as the Glide context.
     */
    Context context;
    ArrayList<DocFavoritesListResp> list;

    public ContractSearchListAdapter(Context context, ArrayList<DocFavoritesListResp> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_contract_market, parent, false);

        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ContractSearchListAdapter.ViewHolder holder, final int position) {


        final DocFavoritesListResp data = list.get(position);

        // The listener field is read when the tap happens, with no null check, so
        // setSetOnItemClickListener must be called before rows can be tapped.
        holder.imgIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setOnItemClickListener.onItemClick(position,list);
            }
        });
        holder.titleTV.setText(data.getDocumentName());
        // Only the download count is concatenated with an empty string, so it reaches setText as a
        // String; the collection and view counts go in unchanged.
        holder.xzTV.setText(data.getDownloadNum()+"");
        holder.scTV.setText(data.getCollectionNum());
        holder.ckTV.setText(data.getLookNum());
//显示封面图片
        if(!StringUtils.isEmpty(data.getCoverUrl())){
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.contract_narket_error)
                    .error(R.mipmap.contract_narket_error)
                    ;
            Glide.with(context).load(data.getCoverUrl()).apply(options).into(holder.imgIV);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Uses the same ids as the market list's holder because both adapters inflate
         * item_contract_market.
         */
        private final ImageView imgIV;
        private final TextView titleTV;
        private final TextView xzTV;
        private final TextView scTV;
        private final TextView ckTV;

        public ViewHolder(View inflate) {
            super(inflate);
            imgIV = (ImageView) inflate.findViewById(R.id.img_iv);
            titleTV = (TextView) inflate.findViewById(R.id.title_tv);
            xzTV = (TextView) inflate.findViewById(R.id.xz_tv);
            scTV = (TextView) inflate.findViewById(R.id.sc_tv);
            ckTV = (TextView) inflate.findViewById(R.id.ck_tv);
        }
    }

    /**
     * Holds one listener at a time; a later call to the setter replaces the earlier one.
     */
    private SetOnItemClickListener setOnItemClickListener;

    public void setSetOnItemClickListener(SetOnItemClickListener listener) {
        this.setOnItemClickListener = listener;
    }

    /**
     * The position indexes into the list passed alongside it, so the tapped item is
     * list.get(position).
     */
    public interface SetOnItemClickListener {
        void onItemClick(int position,ArrayList<DocFavoritesListResp> list);
    }

}
