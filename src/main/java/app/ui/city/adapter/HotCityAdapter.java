/*
 * Shows each city from the list as one row with its name, and reports a tapped row's city to the
 * onChecked function. Rows are built from a generated view binding that each holder keeps, so
 * binding a row only sets its text and its click listener.
 */
package app.ui.city.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.databinding.AdapterHotCityItemBinding;
import com.briteren.weather.data.Citys;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HotCityAdapter extends RecyclerView.Adapter<HotCityAdapter.HotCityViewHolder> {
    /**
     * Held by reference, not copied: binding reads it by position and the count comes from its
     * size, so later changes to the list show only after the adapter is notified.
     */
    public final ArrayList<Citys> cities;

    public final Function1<Citys, Unit> onChecked;

    public HotCityAdapter(ArrayList<Citys> cities, Function1<? super Citys, Unit> onChecked) {
        Intrinsics.checkNotNullParameter(cities, "mList");
        Intrinsics.checkNotNullParameter(onChecked, "onChecked");
        this.cities = cities;
        // A function that accepts any supertype of Citys also accepts Citys, so narrowing its
        // declared type for storage changes nothing for callers.
        this.onChecked = (Function1<Citys, Unit>) onChecked;
    }

    @Override
    public HotCityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        AdapterHotCityItemBinding inflate = AdapterHotCityItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new HotCityViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(HotCityViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object object = this.cities.get(position);
        Intrinsics.checkNotNullExpressionValue(object, "mList[position]");
        Citys city = (Citys) object;
        holder.getBinding().tvCityName.setText(city.getName());
        // The listener captures the city bound now; rebinding a recycled holder replaces it, so a
        // tap always reports the row's current city.
        holder.itemView.setOnClickListener(v -> handleClick(HotCityAdapter.this, city, v));
    }

    @Override
    public int getItemCount() {
        return this.cities.size();
    }

    public static final class HotCityViewHolder extends RecyclerView.ViewHolder {
        public final AdapterHotCityItemBinding binding;

        public final AdapterHotCityItemBinding getBinding() {
            return this.binding;
        }

        public HotCityViewHolder(AdapterHotCityItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }
    }

    /**
     * Forwards the captured city to onChecked; the clicked view is not used.
     */
    public static final void handleClick(HotCityAdapter adapter, Citys city, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(city, "$data");
        adapter.onChecked.invoke(city);
    }
}
