/*
 * Renders one row per daily forecast, with a day label, date, day and night conditions, wind, an
 * air-quality badge and a segment of a temperature chart. Every row's chart shares rangeStart and
 * rangeEnd, which are set through setRange. setRange then rebinds all rows. Each chart also
 * receives the previous and next day's forecast so segments can meet across rows. The first row
 * gets null in place of the previous day and the last row gets null in place of the next day.
 */
package app.ui.city.adapter;

/**
 * 天气预测
 */
public final class ForecastAdapter
extends androidx.recyclerview.widget.RecyclerView.Adapter<app.ui.city.adapter.ForecastAdapter.ForecastViewHolder> {
   /**
    * Both bounds stay 0 until setRange is called, so rows bound earlier pass 0 and 0 to the chart.
    */
   public int rangeEnd;
   public int rangeStart;
   public final android.content.Context context;
   public final java.util.List<com.briteren.weather.data.DailyFcst> forecasts;

   public ForecastAdapter(android.content.Context context, java.util.List<com.briteren.weather.data.DailyFcst> datas) {

      super();

      this.context = context;
      this.forecasts = datas;
   }

   public final android.content.Context getContext() {
      return context;
   }

   @Override
   public int getItemCount() {
      return forecasts.size();
   }

   @Override
   public app.ui.city.adapter.ForecastAdapter.ForecastViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

      com.briteren.databinding.ItemForecast7Binding binding = com.briteren.databinding.ItemForecast7Binding.inflate(android.view.LayoutInflater.from(this.context), parent, false);
      return new app.ui.city.adapter.ForecastAdapter.ForecastViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(app.ui.city.adapter.ForecastAdapter.ForecastViewHolder holder, int position) {

      com.briteren.weather.data.DailyFcst data = forecasts.get(position);
      java.lang.String aqi = data.getAqi().getAqi();
      // parseInt throws NumberFormatException when the aqi text is not a whole number, for example
      // when it is empty.
      com.briteren.airquality.bean.AirQualityStatus airQualityStatus = app.airquality.status.WeatherUtils.getAirQualityStatus(java.lang.Integer.parseInt(aqi), this.context);
      com.briteren.databinding.ItemForecast7Binding binding = holder.getBinding();
      // The position is passed as well as the date, so the label can depend on how far the row is
      // from the first day.
      binding.tvWeek.setText(app.airquality.status.DateLabel.dayLabel(position, data.getDate()));
      // IntRange(0, 4) is inclusive, so the first five characters are removed: a yyyy-MM-dd string
      // becomes MM-dd. A string shorter than five characters makes removeRange throw.
      binding.tvDate.setText(kotlin.text.StringsKt.removeRange(data.getDate(), new kotlin.ranges.IntRange(0, 4)).toString());
      binding.tvDayDesc.setText(data.getText_day());
      binding.ivDay.setImageResourceName(data.getCode_day());
      binding.ivNight.setImageResourceName(data.getCode_night());
      binding.tvNightDesc.setText(data.getText_night());
      binding.tvWind.setText(data.getWd_day());
      binding.tvWindScale.setText(data.getWc_day());
      binding.tvAqiLevels.setText(airQualityStatus.getStatus());
      binding.tvAqiLevels.setTextColor(airQualityStatus.getColor());
      binding.tvAqiLevels.setBackgroundResource(airQualityStatus.getBgResource());
      // Neighbours are looked up by position, e.g. with 7 entries row 0 gets (null, day0, day1)
      // and row 6 gets (day5, day6, null).
      binding.tempChart.setData(
              rangeStart, rangeEnd,
              position == 0 ? null : forecasts.get(position - 1),
              data,
              position == forecasts.size() - 1 ? null : forecasts.get(position + 1)
      );
   }

   public final void setRange(int start, int end) {
      rangeStart = start;
      rangeEnd = end;
      // Every row draws with the range, so all rows are rebound rather than a single item.
      notifyDataSetChanged();
   }

   public static final class ForecastViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
      public final com.briteren.databinding.ItemForecast7Binding binding;

      public ForecastViewHolder(com.briteren.databinding.ItemForecast7Binding binding) {

         super(binding.getRoot());
         this.binding = binding;
      }

      public final com.briteren.databinding.ItemForecast7Binding getBinding() {
         return this.binding;
      }
   }
}
