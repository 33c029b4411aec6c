/*
 * Shows hourly forecast entries as RecyclerView rows, each inflated from its view binding and
 * filled with an hour label, an icon and a temperature. The adapter starts with an empty list, so
 * no rows appear until updateData fills it. updateData replaces the contents in place and requests
 * a full redraw.
 */
package app.ui.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.databinding.ItemForecase24hBinding;
import com.briteren.weather.data.HourlyFcst;

import java.util.ArrayList;
import java.util.List;

public final class HourlyForecastAdapter extends RecyclerView.Adapter<HourlyForecastAdapter.HourlyViewHolder> {
    public final Context context;

    public final List<HourlyFcst> forecasts;

    public final Context getContext() {
        return this.context;
    }

    @Override
    public HourlyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but without attaching lets the RecyclerView add the row itself
        // while the row still gets the parent's layout params.
        ItemForecase24hBinding itemForecase24hBinding = ItemForecase24hBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        return new HourlyViewHolder(itemForecase24hBinding);
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list gives zero rows.
        return (this.forecasts.size() == 0) ? 0 : this.forecasts.size();
    }

    public final void updateData(List<HourlyFcst> list) {
        // The final list is cleared and refilled rather than replaced; notifyDataSetChanged then
        // rebinds every visible row.
        this.forecasts.clear();
        this.forecasts.addAll(list);
        notifyDataSetChanged();
    }

    public HourlyForecastAdapter(Context context) {
        this.context = context;
        this.forecasts = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(HourlyViewHolder hourlyViewHolder, int position) {
        // Substring(11, 13) needs data_time to be at least 13 characters long, or it throws; a
        // value whose characters 11 and 12 are "14" gives "14" plus the 时 suffix.
        String time = this.forecasts.get(position).getData_time();
        // hour digits of the forecast time
        String hour = time.substring(11, 13);

        // The first row always gets a fixed label instead of its hour.
        if (position == 0) {
            hourlyViewHolder.getBinding().tvHour.setText("现在");
        } else {
            hourlyViewHolder.getBinding().tvHour.setText(hour + '时');
        }
        // The forecast code goes to the icon view's setImageResourceName, and temp_fc is shown as
        // the text of the temperature row.
        hourlyViewHolder.getBinding().ivHourStatus.setImageResourceName(this.forecasts.get(position).getCode());
        hourlyViewHolder.getBinding().tvTemp.setText(this.forecasts.get(position).getTemp_fc());
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views without lookups.
     */
    public static final class HourlyViewHolder extends RecyclerView.ViewHolder {
        public final ItemForecase24hBinding binding;

        public final ItemForecase24hBinding getBinding() {
            return this.binding;
        }

        public HourlyViewHolder(ItemForecase24hBinding itemForecase24hBinding) {
            super(itemForecase24hBinding.getRoot());
            this.binding = itemForecase24hBinding;
        }
    }
}
