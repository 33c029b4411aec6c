/*
 * Binds a list of hourly air-quality rows to RecyclerView items inflated from item_24_aq. Each
 * item shows the quality number, an hour label and a status tag styled by its row. The adapter
 * holds the caller's list itself, not a copy, so later changes to that list show only after the
 * adapter is notified.
 */
package app.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briteren.airquality.bean.Air24QualityBean;
import com.weather.jinghao.R;

import java.util.List;

public class Air24QualityAdapter extends RecyclerView.Adapter<Air24QualityAdapter.Air24ViewHolder> {


    public List<Air24QualityBean> items ;


    public Air24QualityAdapter(List<Air24QualityBean> rows) {
        items = rows;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Air24ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_24_aq,parent,false);
        return new Air24ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Air24ViewHolder holder, int position) {
        Air24QualityBean dataBean = items.get(position);
        holder.tvQuality.setText(String.valueOf(dataBean.getQuality()));
        // Takes the characters at indexes 11 and 12 of the time string as the hour and appends 时;
        // a string shorter than 13 characters throws StringIndexOutOfBoundsException.
        holder.tvTime.setText(dataBean.getTime().substring(11,13)+"时");
        // The first row is relabelled 现在 in place of its hour.
        if (position == 0){
            holder.tvTime.setText("现在");
        }
        holder.tvStatus.setText(dataBean.getStatus());
        // Text colour and background both come from the row, so each status tag carries its own
        // style.
        holder.tvStatus.setTextColor(dataBean.getColor());
        holder.tvStatus.setBackgroundResource(dataBean.getBgResourceId());

    }

    public static class Air24ViewHolder extends RecyclerView.ViewHolder{

        public TextView tvStatus;
        public TextView tvTime;
        public TextView tvQuality;

        public Air24ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvQuality = itemView.findViewById(R.id.tv_quality);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }



}
