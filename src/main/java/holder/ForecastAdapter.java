/*
 * Lists cities in rows, each showing the city name, the current icon and temperature, an
 * air-quality badge, and a nested DailyAdapter of upcoming days inside a horizontal scroll view.
 * Every bound holder is kept in holders so that syncScroll can copy a horizontal scroll in one row
 * to all the others, keeping the day columns aligned across cities. The last offset is stored in
 * scrollPosition and applied to rows as they are bound. An optional OnScrollListener set through
 * setScrollListener is told of each scroll.
 */
package holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.airquality.bean.AirQualityStatus;
import com.briteren.databinding.ItemForecaseBinding;
import com.briteren.forecast.data.LeftRvData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.airquality.status.WeatherUtils;

public final class ForecastAdapter extends RecyclerView.Adapter<ForecastAdapter.ForecastViewHolder> {
   public final Context context;
   /**
    * Gains one entry for each distinct holder bound at least once and is never pruned, so it also
    * holds holders that are currently off screen.
    */
   public final List<ForecastAdapter.ForecastViewHolder> holders;
   public List<LeftRvData> forecastList;
   public OnScrollListener scrollListener;
   /**
    * Last horizontal offset shared by the rows; it stays 0 until a scroll happens while a listener
    * is set.
    */
   public int scrollPosition;

  public ForecastAdapter(Context context) {
      holders = new ArrayList<ForecastViewHolder>();
      this.context = context;
      this.forecastList = new ArrayList();
  }

  public final Context getContext() {
      return this.context;
  }

  public final List<ForecastAdapter.ForecastViewHolder> getHolders() {
      return this.holders;
  }

  public final int getScrollPosition() {
      return this.scrollPosition;
  }

  @Override
  public ForecastAdapter.ForecastViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ItemForecaseBinding binding = ItemForecaseBinding.inflate(LayoutInflater.from(this.context), parent, false);
    return new ForecastAdapter.ForecastViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(final ForecastAdapter.ForecastViewHolder holder, final int position) {
    holder.getBinding().cityName.setText(this.forecastList.get(position).getName());
    holder.getBinding().ivCode.setImageResourceName(this.forecastList.get(position).getRealtime().getCode());
    holder.getBinding().tvTemp.setText(this.forecastList.get(position).getRealtime().getTemp() + "°C");
    // The badge uses the AQI of the first daily forecast, parsed from a string; a non-numeric
    // value throws NumberFormatException and an empty daily list throws IndexOutOfBoundsException.
    AirQualityStatus status = WeatherUtils.getAirQualityStatus(Integer.parseInt(this.forecastList.get(position).getDaily_fcsts().get(0).getAqi().getAqi()), this.context);
    holder.getBinding().tvAqiLevel.setText(status.getStatus());
    holder.getBinding().tvAqiLevel.setTextColor(status.getColor());
    holder.getBinding().tvAqiLevel.setBackgroundResource(status.getBgResource());
    holder.getBinding().cityRecyclerView.setNestedScrollingEnabled(false);
    // A fresh inner adapter is made on each bind and copies the daily list, so dropping its first
    // day leaves forecastList unchanged.
    DailyAdapter dailyAdapter = new DailyAdapter(this.context);
    holder.getBinding().cityRecyclerView.setAdapter(dailyAdapter);
    dailyAdapter.setDailyList(this.forecastList.get(position).getDaily_fcsts());
    // The contains check keeps a recycled holder from being added twice when it is rebound to
    // another position.
    if (!this.holders.contains(holder)) {
      this.holders.add(holder);
    }
    holder.getBinding().cityScrollView.setViewListener((dx, dy, oldX, oldY) -> ForecastAdapter.syncScroll(this, holder, dx, dy, oldX, oldY));
    // A row bound after a horizontal scroll starts at the rows' offset, once it is laid out.
    holder.getBinding().cityScrollView.post(() -> holder.getBinding().cityScrollView.scrollTo(this.scrollPosition, 0));
    // The divider is hidden only under the last row; both branches are set because a recycled
    // holder may carry the other state.
    if (position == this.forecastList.size() - 1) {
      holder.getBinding().line.setVisibility(View.GONE);
    } else {
      holder.getBinding().line.setVisibility(View.VISIBLE);
    }
  }

  // Scrolls every other bound row to the same horizontal offset and reports the scroll.
  public static final void syncScroll(ForecastAdapter adapter, ForecastAdapter.ForecastViewHolder holder, int dx, int dy, int oldX, int oldY) {
      // The first value from the view listener is used as an absolute X offset, and the row that
      // produced the scroll is skipped because it is already there.
      Iterator<ForecastAdapter.ForecastViewHolder> iterator = adapter.holders.iterator();

      while(iterator.hasNext()) {
         ForecastAdapter.ForecastViewHolder forecastAdapterViewHolder = iterator.next();
         if (forecastAdapterViewHolder != holder) {
            forecastAdapterViewHolder.getBinding().cityScrollView.scrollTo(dx, 0);
         }
      }

         // scrollPosition is updated only when a listener is set, so without one, newly bound rows
         // start at the last recorded offset, which is 0 if none was recorded.
         if (adapter.scrollListener != null) {
            adapter.scrollListener.onScroll(dx, dy);
            adapter.scrollPosition=dx;
         }

   }

  @Override
  public int getItemCount() {
    return this.forecastList.isEmpty() ? 0 : this.forecastList.size();
  }

  public final void setForecastData(List<LeftRvData> foreCaseBean) {
    this.forecastList.clear();
    this.forecastList.addAll(foreCaseBean);
    this.notifyDataSetChanged();
  }
    public final void setScrollListener(ForecastAdapter.OnScrollListener listener) {
      this.scrollListener = listener;
   }

   public static final class ForecastViewHolder extends RecyclerView.ViewHolder {
      public final ItemForecaseBinding binding;

      public ForecastViewHolder(ItemForecaseBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final ItemForecaseBinding getBinding() {
         return this.binding;
      }
   }

   public interface OnScrollListener {
      void onScroll(int scrollX, int scrollY);
   }
}
