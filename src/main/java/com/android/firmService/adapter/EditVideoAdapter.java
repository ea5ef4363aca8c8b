/*
 * Shows a strip of image thumbnails for a list of VideoDataBean entries, each loaded by Glide from
 * parentPath followed by the entry's image name and rotated by the current rotation. A tap on a
 * cell reports its position to the orderAllOnClickLisenter, and setPosition marks one cell as
 * selected and rebinds every cell. The setters for rotation, width, path and data only store
 * values, so a change shows only after a rebind such as setPosition or a notify call.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.VideoDataBean;
import com.android.firmService.utils.RotateTransformation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class EditVideoAdapter extends RecyclerView.Adapter<EditVideoAdapter.Holder> {
    private final Context context;
    private List<VideoDataBean> dataList;
    private String parentPath;
    /**
     * Forced thumbnail width in pixels; -1, or any value not above 0, keeps the layout's own
     * width.
     */
    private int imagWidth = -1;
    private orderAllOnClickLisenter orderAllOnClickLisenter;
    private float rotation = 0f;
    /**
     * Position of the selected cell; -1 marks none.
     */
    private int selectPosition = -1;

    public EditVideoAdapter(Context context, List<VideoDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOrderAllOnClickLisenter(EditVideoAdapter.orderAllOnClickLisenter orderAllOnClickLisenter) {
        this.orderAllOnClickLisenter = orderAllOnClickLisenter;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_per_image, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        // Width is applied only when positive; holders bound before it was set keep their old size
        // until rebound.
        if (imagWidth > 0) {
            ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
            layoutParams.width = imagWidth;
            holder.imageView.setLayoutParams(layoutParams);
        }

        String imageName = dataList.get(position).getImageName();
        // The path is a plain concatenation, so parentPath must end with its own separator; e.g.
        // "/frames/" and "1.jpg" give "/frames/1.jpg".
        Glide.with(context).load(parentPath + dataList.get(position).getImageName())
                .apply(RequestOptions.bitmapTransform(new RotateTransformation(context,rotation)))
                .into(holder.imageView);
        holder.rl_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called directly, so it must be set before cells can be tapped.
                orderAllOnClickLisenter.onClick(position,v);
            }
        });

        // Only the selected position shows the marker; each rebind hides it elsewhere, which is
        // why setPosition refreshes the whole list.
        if (selectPosition == position){
            holder.iv_select.setVisibility(View.VISIBLE);
        } else {
            holder.iv_select.setVisibility(View.GONE);
        }
    }

    public void setPosition(int position){
        selectPosition = position;
        notifyDataSetChanged();
    }

    public List<VideoDataBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<VideoDataBean> DataList) {
        this.dataList = DataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public int getImagWidth() {
        return imagWidth;
    }

    public void setImagWidth(int imagWidth) {
        this.imagWidth = imagWidth;
    }

    class Holder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        private RelativeLayout rl_photo;
        private ImageView iv_select;

        public Holder(View view) {
            super(view);
            imageView = (ImageView) view.findViewById(R.id.img);
            rl_photo = (RelativeLayout) view.findViewById(R.id.rl_photo);
            iv_select = (ImageView) view.findViewById(R.id.iv_select);
        }
    }

    public interface orderAllOnClickLisenter {
        public void onClick(int position, View view);
    }

}
