package city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.databinding.ItemSettingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.ViewHolder> {
   public final Context context;
   public String[] cityNames;
   public final Function1<Integer, Unit> onItemClick;

   public CityListAdapter(Context context, String[] names, Function1<? super Integer, Unit> onItemClick) {
      super();
      this.context = context;
      this.cityNames = names;
      this.onItemClick = (Function1<Integer, Unit>) onItemClick;
   }

   @Override
   public CityListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemSettingBinding binding = ItemSettingBinding.inflate(LayoutInflater.from(this.context), parent, false);
      return new CityListAdapter.ViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(CityListAdapter.ViewHolder holder, int position) {
      String name = this.cityNames[position];
      holder.getBinding().tvItemTitle.setText(name);
      holder.getBinding().rlItem.setOnClickListener((view -> CityListAdapter.handleItemClick(this, position, view)));
   }

   public static final void handleItemClick(CityListAdapter this$0, int $position, View it) {
      this$0.onItemClick.invoke($position);
   }

   @Override
   public int getItemCount() {
      return this.cityNames.length;
   }

   public static final class ViewHolder extends RecyclerView.ViewHolder {
      public final ItemSettingBinding binding;

      public ViewHolder(ItemSettingBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }

      public final ItemSettingBinding getBinding() {
         return this.binding;
      }
   }
}
