/*
 * Shows city search results in a RecyclerView, one row per Citys entry, and reports the tapped
 * entry back to the caller. onCreateViewHolder inflates an ItemSearchingBinding row that
 * CityViewHolder keeps. onBindViewHolder writes the entry's path into that row and sets a click
 * listener. The listener goes through onItemClick to the onCityChecked callback given at
 * construction.
 */
package app.ui.city.adapter;

public final class CitySearchAdapter
extends androidx.recyclerview.widget.RecyclerView.Adapter<app.ui.city.adapter.CitySearchAdapter.CityViewHolder> {
   public final android.content.Context context;
   /**
    * The caller's list is stored as passed, so getItemCount and binding read it directly and see
    * the owner's later changes.
    */
   public final java.util.List<com.briteren.weather.data.Citys> cities;
   public final kotlin.jvm.functions.Function1<com.briteren.weather.data.Citys, kotlin.Unit> onCityChecked;

   public CitySearchAdapter(android.content.Context mContext, java.util.List<com.briteren.weather.data.Citys> data, kotlin.jvm.functions.Function1<? super com.briteren.weather.data.Citys, kotlin.Unit> onCityChecked) {

      super();

      this.context = mContext;
      this.cities = data;
      // The cast only narrows the wildcard, because a function that accepts a supertype of Citys
      // also accepts a Citys.
      this.onCityChecked = (kotlin.jvm.functions.Function1<com.briteren.weather.data.Citys, kotlin.Unit>)onCityChecked;
   }

   @Override
   public int getItemCount() {
      return this.cities.size();
   }

   @Override
   public void onBindViewHolder(app.ui.city.adapter.CitySearchAdapter.CityViewHolder holder, int position) {

      com.briteren.weather.data.Citys item = this.cities.get(position);
      holder.getBinding().tvCity.setText(item.getPath());
      // Each bind replaces the listener, so a recycled row reports the entry it currently shows.
      holder.itemView.setOnClickListener(view -> app.ui.city.adapter.CitySearchAdapter.onItemClick(this, item, view));
   }

   @Override
   public app.ui.city.adapter.CitySearchAdapter.CityViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {

      // attachToParent is false because RecyclerView adds the row to the parent itself.
      com.briteren.databinding.ItemSearchingBinding binding = com.briteren.databinding.ItemSearchingBinding.inflate(android.view.LayoutInflater.from(this.context), parent, false);
      return new app.ui.city.adapter.CitySearchAdapter.CityViewHolder(binding);
   }

   public static final void onItemClick(app.ui.city.adapter.CitySearchAdapter adapter, com.briteren.weather.data.Citys item, android.view.View view) {

      adapter.onCityChecked.invoke(item);
   }

   public static final class CityViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
      public final com.briteren.databinding.ItemSearchingBinding binding;

      public CityViewHolder(com.briteren.databinding.ItemSearchingBinding binding) {

         super(binding.getRoot());
         this.binding = binding;
      }

      public final com.briteren.databinding.ItemSearchingBinding getBinding() {
         return this.binding;
      }
   }
}
