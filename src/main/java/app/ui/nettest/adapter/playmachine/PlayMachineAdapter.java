/*
 * Shows a list of strings as RecyclerView rows and passes the index of a tapped row to a
 * caller-supplied Kotlin function. Each view holder keeps the ItemPlayMachineBinding inflated for
 * it, so binding a row only sets text, divider visibility and a click listener. The adapter stores
 * the list it is given without copying it, so the item count and texts follow later changes to
 * that list.
 */
package app.ui.nettest.adapter.playmachine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.briteren.databinding.ItemPlayMachineBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlayMachineAdapter extends RecyclerView.Adapter<PlayMachineAdapter.PlayMachineViewHolder> {

    public final List<String> items;
    public final Function1<Integer, Unit> onItemClick;
    public Context context;

    public PlayMachineAdapter(Context context, List<String> data, Function1<? super Integer, Unit> onItemClick) {
        this.context = context;
        this.items = data;
        // Unchecked cast that narrows the wildcard type so that invoke can take the Integer
        // position directly.
        this.onItemClick = (Function1<Integer, Unit>) onItemClick;
    }

    public final Context getContext() {
        return context;
    }

    // 创建viewHolder
    @Override
    public PlayMachineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView attaches the row view itself.
        ItemPlayMachineBinding binding = ItemPlayMachineBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        );
        return new PlayMachineViewHolder(binding);
    }

    // 绑定viewHolder
    @Override
    public void onBindViewHolder(PlayMachineViewHolder holder, int position) {
        holder.getBinding().tvTitle.setText(items.get(position));
        // Holders are recycled, so both branches are needed: with 3 items, position 2 hides the
        // divider, and a holder later rebound to position 0 must show it again.
        if (position == items.size() - 1) {
            holder.getBinding().line.setVisibility(View.GONE);
        } else {
            holder.getBinding().line.setVisibility(View.VISIBLE);
        }
        // The listener captures the position this row was bound with, and that position is passed
        // to onItemClick.
        holder.getBinding().layout.setOnClickListener(it -> {
            onItemClick.invoke(position);
        });
    }

    // recyclerView的Item数量
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the row's binding so onBindViewHolder can reach tvTitle, line and layout without
     * looking up views.
     */
    public static final class PlayMachineViewHolder extends RecyclerView.ViewHolder {
        public ItemPlayMachineBinding binding;

        public PlayMachineViewHolder(ItemPlayMachineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final ItemPlayMachineBinding getBinding() {
            return this.binding;
        }
    }
}
