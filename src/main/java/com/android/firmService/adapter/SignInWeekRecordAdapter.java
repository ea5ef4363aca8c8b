/*
 * Draws a seven-day sign-in strip from a list of Booleans, one per day, with position 0 as Sunday.
 * A true day gets the signed connector line, plus a tick if it is today or a circle if it is not.
 * A false day gets the unsigned line and an empty circle. Each cell is labelled with its weekday
 * character.
 */
package com.android.firmService.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.firmService.R;
import com.android.firmService.utils.DataUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SignInWeekRecordAdapter extends BaseQuickAdapter<Boolean, BaseViewHolder> {
    private Context context;

    public SignInWeekRecordAdapter(Context context, List<Boolean> datas) {
        super(R.layout.integral_home_sign_recode, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Boolean item) {
        //根据日期进行渲染
        int dateOfWeek = DataUtils.getDateOfWeek();
        View vLine = helper.getView(R.id.vLine);
        View vDefault = helper.getView(R.id.vDefault);
        ImageView ima = helper.getView(R.id.ivCircle);
        TextView tvDay = helper.getView(R.id.tvDay);

        int position = helper.getPosition();   //第一天前面不需要横线
        // The first cell hides both connector views. Later cells show the line and keep vDefault
        // invisible, so its space stays in the layout.
        if(position==0) {
            vLine.setVisibility(View.GONE);
            vDefault.setVisibility(View.GONE);
        }else {
            vLine.setVisibility(View.VISIBLE);
            vDefault.setVisibility(View.INVISIBLE);
        }
        if (item) {    //签到成功 填充为 画一个圈 或者是 画一个对号
            // dateOfWeek is decremented by one before the comparison, so a value of 3 from
            // DataUtils marks position 2 as today.
            if (position == (--dateOfWeek)) {      //如果是本日的话 就是一个对号 项目标
                vLine.setBackgroundResource(R.drawable.shape_sign_line);
                ima.setBackgroundResource(R.mipmap.intetral_home_day_sign);
            } else {    //如果是非当日的话 进行的是一个 圈 的操作
                vLine.setBackgroundResource(R.drawable.shape_sign_line);
                ima.setBackgroundResource(R.mipmap.integral_home_sign_circle);
            }
        } else {
            vLine.setBackgroundResource(R.drawable.shape_no_sign_line);
            ima.setBackgroundResource(R.mipmap.integral_home_nosign_circle);
        }

        // Positions 0 to 6 map to Sunday through Saturday; any higher position keeps the label it
        // already had.
        switch (position){
            case 0:
                tvDay.setText("日");
                break;
            case 1:
                tvDay.setText("一");
                break;
            case 2:
                tvDay.setText("二");
                break;
            case 3:
                tvDay.setText("三");
                break;
            case 4:
                tvDay.setText("四");
                break;
            case 5:
                tvDay.setText("五");
                break;
            case 6:
                tvDay.setText("六");
                break;

        }
    }


}
