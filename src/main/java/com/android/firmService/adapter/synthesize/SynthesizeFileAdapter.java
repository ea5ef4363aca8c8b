/*
 * Shows favourited documents as swipeable rows in a RecyclerView. Each holder is inflated once and
 * caches its views, and each bind fills an icon chosen from the item's source type, the document
 * name, a formatted time and the file size. Taps on the row and on the delete view in the swipe
 * menu both go to the single listener registered through setOnClickLinster. That listener gets the
 * clicked view, the position and the whole backing list, so the caller tells the two actions apart
 * by the view.
 */
package com.android.firmService.adapter.synthesize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.net_bean.DocFavoritesListResp;
import com.android.firmService.utils.Tools;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;

public class SynthesizeFileAdapter extends RecyclerView.Adapter<SynthesizeFileAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference from the caller, and getItemCount reads its size, so the caller must
     * notify the adapter after changing it.
     */
    ArrayList<DocFavoritesListResp> list;
    /**
     * Must be set before any tap, because both click handlers call it with no null check.
     */
    onClickLinster linster;


    public SynthesizeFileAdapter(Context context, ArrayList<DocFavoritesListResp> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView, which attaches the row itself.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.item_synthesize_file, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        DocFavoritesListResp resp = list.get(position);
        // Each test passes when the source type is a suffix of the literal, so a type of PDF fails
        // here and gets the PDF icon on the next branch. The type must be non-null, or endsWith
        // throws. When no branch matches, this bind sets no icon.
        if ("WORD".endsWith(resp.getSourceType())) {
            holder.logoIV.setBackgroundResource(R.mipmap.file_word);
        } else if ("PDF".endsWith(resp.getSourceType())) {
            holder.logoIV.setBackgroundResource(R.mipmap.file_pdf);
        } else if ("PPT".endsWith(resp.getSourceType())) {
            holder.logoIV.setBackgroundResource(R.mipmap.file_ppt);
        } else if ("EXCEL".endsWith(resp.getSourceType())) {
            holder.logoIV.setBackgroundResource(R.mipmap.file_excel);
        }
        holder.titleTV.setText(resp.getDocumentName() + "");
        // The timestamp is turned into a string and handed to Tools.stampToDateS together with a
        // pattern down to seconds.
        holder.timeTV.setText(Tools.stampToDateS(resp.getTime() + "", "yyyy-MM-dd HH:mm:ss"));
        holder.sizeTV.setText(resp.getFileSize());


        holder.itemLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is the value captured when this row was bound, not one read again
                // at click time.
                linster.itemClick(v, position, list);
            }
        });
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                linster.itemClick(v, position, list);
                // The listener runs first, then the row's open swipe menu is closed.
                holder.swipeMenuLayout.quickClose();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up each row view once, so binds reuse the cached references instead of calling
     * findViewById again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout itemLL;
        private final TextView tvDelete;
        private final TextView titleTV;
        private final TextView timeTV;
        private final TextView sizeTV;
        private final ImageView logoIV;
        private final SwipeMenuLayout swipeMenuLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLL = (LinearLayout) itemView.findViewById(R.id.item_ll);
            tvDelete = (TextView) itemView.findViewById(R.id.tvDelete);
            titleTV = (TextView) itemView.findViewById(R.id.title_tv);
            timeTV = (TextView) itemView.findViewById(R.id.time_tv);
            sizeTV = (TextView) itemView.findViewById(R.id.size_tv);
            logoIV = (ImageView) itemView.findViewById(R.id.logo_iv);
            swipeMenuLayout = (SwipeMenuLayout) itemView.findViewById(R.id.swipeMenuLayout_sm);

        }
    }


    public void setOnClickLinster(onClickLinster linster) {
        this.linster = linster;
    }

    public interface onClickLinster {
        /**
         * The view is either the row or the delete view, which lets one callback serve both
         * actions.
         */
        void itemClick(View v, int position, ArrayList<DocFavoritesListResp> list);
    }

}
