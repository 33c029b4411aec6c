/*
 * Shows daily forecasts as rows, each with a high and low temperature and a weather icon. A caller
 * passes the full list to setDailyList, which copies it into the adapter's own list, drops its
 * first entry and redraws. The view holder only carries the inflated binding that onBindViewHolder
 * fills.
 */
package holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.databinding.ItemContentDetailBinding;
import com.briteren.weather.data.DailyFcst;

import java.util.ArrayList;
import java.util.List;

public final class DailyAdapter extends RecyclerView.Adapter<DailyAdapter.DailyViewHolder> {
   public final Context context;
   /**
    * Owned by the adapter: setDailyList copies into it, so removing the first entry never alters
    * the caller's list.
    */
   public List<DailyFcst> dailyList = new ArrayList();

   public static final class DailyViewHolder extends RecyclerView.ViewHolder {
      public final ItemContentDetailBinding binding;

      public DailyViewHolder(ItemContentDetailBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final ItemContentDetailBinding getBinding() {
         return this.binding;
      }
   }

   public DailyAdapter(Context context) {
       super();
       this.context = context;
   }

   public final Context getContext() {
      return this.context;
   }

   @Override
   public DailyAdapter.DailyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemContentDetailBinding binding = ItemContentDetailBinding.inflate(LayoutInflater.from(this.context), parent, false);
      return new DailyAdapter.DailyViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(DailyAdapter.DailyViewHolder holder, int position) {
      // Row p reads entry p of the trimmed list, which is day p+1 of the input, and each
      // temperature gets the Celsius suffix.
      holder.getBinding().tvHigh.setText(this.dailyList.get(position).getHigh() + "°C");
      holder.getBinding().tvLow.setText(this.dailyList.get(position).getLow() + "°C");
      holder.getBinding().ivCode.setImageResourceName(this.dailyList.get(position).getCode_day());
   }

   @Override
   public int getItemCount() {
      return this.dailyList.size();
   }

   public final void setDailyList(List<DailyFcst> values) {
      this.dailyList.clear();
      this.dailyList.addAll(values);
      // the first day is left out of this list
      this.dailyList.remove(0);
      this.notifyDataSetChanged();
   }
}
