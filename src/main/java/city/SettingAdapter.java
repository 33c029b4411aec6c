/*
 * Shows one row per title string and reports a tapped row by position through onItemClick.
 * onBindViewHolder sets the row text and a click listener that goes through handleItemClick, which
 * invokes the callback. getItemCount reads titles.length, so the array size decides the row count.
 */
package city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.databinding.ItemSettingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {
   public final Context context;
   /**
    * Public and reassignable. After replacing it, RecyclerView must be notified before it shows
    * the new titles.
    */
   public String[] titles;
   public final Function1<Integer, Unit> onItemClick;

   public SettingAdapter(Context context, String[] names, Function1<? super Integer, Unit> onItemClick) {
      super();
      this.context = context;
      this.titles = names;
      // The cast narrows the declared type only; a callback accepting any supertype of Integer
      // also accepts every Integer passed here.
      this.onItemClick = (Function1<Integer, Unit>) onItemClick;
   }

   @Override
   public SettingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ItemSettingBinding binding = ItemSettingBinding.inflate(LayoutInflater.from(this.context), parent, false);
      return new SettingAdapter.ViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(SettingAdapter.ViewHolder holder, int position) {
      String name = this.titles[position];
      holder.getBinding().tvItemTitle.setText(name);
      // The position is captured when the row is bound. If rows move without a rebind, the
      // callback receives the old position.
      holder.getBinding().rlItem.setOnClickListener((view -> SettingAdapter.handleItemClick(this, position, view)));
   }

   public static final void handleItemClick(SettingAdapter adapter, int position, View view) {
      adapter.onItemClick.invoke(position);
   }

   @Override
   public int getItemCount() {
      return this.titles.length;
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
