/*
 * Binds daily air-quality rows to items from item_7_aq, each with a day label, the quality number,
 * a status tag and a TemperatureView that draws one point of a line chart joined to its
 * neighbours. The constructor copies the rows for display and sorts the caller's list to find the
 * lowest and highest quality, which every holder hands to its chart as the shared scale.
 * onBindViewHolder then gives each chart its own value, its neighbours' values and colours, and
 * whether to draw the segment on each side.
 */
package app.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briteren.airquality.bean.Air24QualityBean;
import com.briteren.airquality.view.TemperatureView;
import com.weather.jinghao.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.airquality.status.WeatherUtils;

public class Air7QualityAdapter extends RecyclerView.Adapter<Air7QualityAdapter.Air7ViewHolder> {

    public List<Air24QualityBean> items = new ArrayList<>();
    public final int minValue;
    public final int maxValue;

    public Air7QualityAdapter(List<Air24QualityBean> rows) {
        // The copy keeps the rows in their given order for display, because the sort below
        // reorders the caller's list in place.
        items.addAll(rows);

        Collections.sort(rows, new Comparator<Air24QualityBean>() {
            @Override
            public int compare(Air24QualityBean o1, Air24QualityBean o2) {
                return o1.getQuality()>o2.getQuality()?1:-1;
            }
        });
        // After the ascending sort the first and last rows hold the lowest and highest quality, so
        // qualities 50, 80, 30 give 30 and 80; an empty list gives 0 for both.
        minValue = rows.isEmpty() ? 0 : rows.get(0).getQuality();
        maxValue = rows.isEmpty() ? 0 : rows.get(rows.size()-1).getQuality();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Air7ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_7_aq,parent,false);
        return new Air7ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Air7ViewHolder holder, int position) {
        Air24QualityBean dataBean = items.get(position);
        holder.tvQuality.setText(String.valueOf(dataBean.getQuality()));
        holder.tvTime.setText(WeatherUtils.getWeekDay(dataBean.getTime()));
        // The first three positions replace the weekday with today, tomorrow and the day after.
        switch (position){
            case 0:
                holder.tvTime.setText("今天");
                break;
            case 1:
                holder.tvTime.setText("明天");
                break;
            case 2:
                holder.tvTime.setText("后天");
                break;
        }
        holder.tvStatus.setText(dataBean.getStatus());
        holder.tvStatus.setTextColor(dataBean.getColor());
        holder.tvStatus.setBackgroundResource(dataBean.getBgResourceId());

        holder.tempChart.setPointPaintColor(dataBean.getColor());
        holder.tempChart.setItemPosition(position);

        // The first item has no left neighbour and the last has none to the right, so those
        // segments are turned off; for the middle item of 50, 80, 30 the chart gets 50 as its last
        // value and 30 as its next value.
        if (position == 0){
            holder.tempChart.setDrawLeftLine(false);
        }else {
            holder.tempChart.setDrawLeftLine(true);
            holder.tempChart.setLastValue(items.get(position-1).getQuality());
        }
        if (position == (items.size()-1)){
            holder.tempChart.setDrawRightLine(false);
        }else {
            holder.tempChart.setDrawRightLine(true);
            holder.tempChart.setNextValue(items.get(position+1).getQuality());
        }

        if (position > 0){
            // Each segment is coloured from the neighbour's colour to this row's colour, matching
            // the neighbour's own segment toward this item.
            holder.tempChart.setLeftColors(items.get(position-1).getColor(),dataBean.getColor());
        }

        if (position < items.size()-1){
            holder.tempChart.setRightColors(dataBean.getColor(),items.get(position+1).getColor());
        }


        holder.tempChart.setCurrentValue(items.get(position).getQuality());


    }


    /**
     * Declared as an inner class so the constructor can read the adapter's minValue and maxValue,
     * giving every chart the same scale.
     */
    public class Air7ViewHolder extends RecyclerView.ViewHolder{

        public TextView tvStatus;
        public TextView tvTime;
        public TextView tvQuality;
        public TemperatureView tempChart;

        public Air7ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvQuality = itemView.findViewById(R.id.tv_quality);
            tvStatus = itemView.findViewById(R.id.tv_status);
            tempChart = itemView.findViewById(R.id.tempChart);
            tempChart.setMinValue(minValue);
            tempChart.setMaxValue(maxValue);

        }
    }



}
