/*
 * Shows a list of cities and lets the user pick one: each row displays the city name, and tapping
 * it saves the choice and closes the hosting activity. The adapter only reads the list it was
 * given, and binding attaches a fresh click handler each time a row is shown.
 */
package com.android.firmService.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.firmService.R;
import com.android.firmService.bean.CitysBean;
import com.android.firmService.utils.SharedPreferencesUtils;

import java.util.ArrayList;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.ViewHolder> {

    private static final String TAG = "NewsAdapter";
    Activity context;
    ArrayList<CitysBean> list;

    public CityAdapter(Activity context, ArrayList<CitysBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CitysBean city = list.get(position);
        holder.tv_cityname.setText(city.getCityName());
        holder.ll_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is stored under the key "city" as name and id joined by a comma, e.g.
                // a city named A with id 5 is saved as "A,5", so readers must split on the comma.
                SharedPreferencesUtils.setParam(context,"city" ,city.getCityName() + "," + city.getCityId());
                // Closing the activity right after saving returns the user to the previous screen.
                context.finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tv_cityname;
        private final LinearLayout ll_city;

        public ViewHolder(View view) {
            super(view);
            tv_cityname = (TextView) view.findViewById(R.id.tv_cityname);
            ll_city = (LinearLayout) view.findViewById(R.id.ll_city);
        }
    }
}
