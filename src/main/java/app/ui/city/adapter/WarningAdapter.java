/*
 * Lists weather warnings, each with an icon, title, publication day, description and a guide that
 * can be shown or hidden. The adapter owns its list, which starts empty. updateResults replaces
 * the list's contents and rebinds every row. Tapping a row's arrow calls onArrowClick, which
 * switches the guide's visibility and the arrow icon on that holder's views. onBindViewHolder
 * never sets the guide's visibility, so a reused row keeps the state it last had.
 */
package app.ui.city.adapter;

//天气预警
public final class WarningAdapter
extends androidx.recyclerview.widget.RecyclerView.Adapter<app.ui.city.adapter.WarningAdapter.WarningViewHolder> {
   public android.content.Context context;
   /**
    * Changed only through updateResults, which copies the caller's elements into this list.
    */
   public java.util.ArrayList<com.briteren.weather.data.Result> results;

   public WarningAdapter(android.content.Context context) {

      super();

      this.context = context;
      this.results = new java.util.ArrayList<>();
   }

   public final android.content.Context getContext() {
      return this.context;
   }

   @Override
   public int getItemCount() {
      return this.results.size();
   }

   @Override
   public void onBindViewHolder(app.ui.city.adapter.WarningAdapter.WarningViewHolder holder, int position) {

      com.briteren.weather.data.Result result = this.results.get(position);
      app.airquality.status.ImageLoader.instance.load(this.context, holder.getBinding().ivIcon, result.getIcon_path());
      // Logs the icon path, type code and level of each warning as it is bound.
      app.airquality.status.Logger.instance.debug("dev", result.getIcon_path() + " code= " + result.getTypeCode() + " level= " + result.getLevel());
      holder.getBinding().tvTitle.setText(result.getTitle());
      // Keeps only the first ten characters, so a yyyy-MM-dd HH:mm value shows as yyyy-MM-dd.
      // Shorter values are shown whole.
      java.lang.String time = result.getPublic_time().length() > 10 ? result.getPublic_time().substring(0, 10) : result.getPublic_time();
      holder.getBinding().tvTime.setText(time);
      holder.getBinding().tvWarning.setText(result.getDesc());
      CharSequence guide = result.getGuide();
      boolean isGuideEmpty;
      // A null or zero-length guide counts as empty and gets the placeholder text below.
      if (guide != null && guide.length() != 0) {
         isGuideEmpty = false;
      } else {
         isGuideEmpty = true;
      }

      if (isGuideEmpty) {
         holder.getBinding().tvGuide.setText("暂无防御指南");
      } else {
         // Turns each literal backslash-n pair in the guide into a real line break, matching
         // case-sensitively.
         java.lang.String guideText = kotlin.text.StringsKt.replace(result.getGuide(), "\\n", "\n", false);
         holder.getBinding().tvGuide.setText(guideText);
      }

      // The lambda captures this holder, so the toggle acts on the row that was tapped.
      holder.getBinding().ivArrow.setOnClickListener(view -> app.ui.city.adapter.WarningAdapter.onArrowClick(holder, view));
   }

   @Override
   public app.ui.city.adapter.WarningAdapter.WarningViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

      com.briteren.databinding.ItemWeatherWarningBinding binding = com.briteren.databinding.ItemWeatherWarningBinding.inflate(android.view.LayoutInflater.from(this.context), parent, false);
      return new app.ui.city.adapter.WarningAdapter.WarningViewHolder(binding);
   }

   public final void updateResults(java.util.List<com.briteren.weather.data.Result> result) {

      // Clearing first means the old warnings are dropped rather than appended to.
      this.results.clear();
      this.results.addAll(result);
      this.notifyDataSetChanged();
   }

   // Toggles the guide text and flips the arrow icon
   public static final void onArrowClick(app.ui.city.adapter.WarningAdapter.WarningViewHolder holder, android.view.View view) {

      // GONE collapses the guide without keeping its space, and the arrow switches to its bottom
      // icon. Showing the guide again switches the arrow to its top icon.
      if (holder.getBinding().tvGuide.getVisibility() == android.view.View.VISIBLE) {
         holder.getBinding().ivArrow.setImageResource(com.weather.jinghao.R.mipmap.icon_arrow_bottom);
         holder.getBinding().tvGuide.setVisibility(android.view.View.GONE);
      } else {
         holder.getBinding().tvGuide.setVisibility(android.view.View.VISIBLE);
         holder.getBinding().ivArrow.setImageResource(com.weather.jinghao.R.mipmap.icon_arrow_top);
      }

   }

   public static final class WarningViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
      public com.briteren.databinding.ItemWeatherWarningBinding binding;

      public WarningViewHolder(com.briteren.databinding.ItemWeatherWarningBinding binding) {

         super(binding.getRoot());
         this.binding = binding;
      }

      public final com.briteren.databinding.ItemWeatherWarningBinding getBinding() {
         return this.binding;
      }
   }
}
