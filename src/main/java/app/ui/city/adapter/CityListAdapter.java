/*
 * Backs a list of saved cities where each row shows a city name and either a location marker or a
 * delete button, depending on whether the city is the local one. Rows are recycled through an
 * ItemHolder kept in the row view's tag. Every delete button shares this adapter as its click
 * handler, which passes the tapped button to a single ItemClickListener; the button's tag tells
 * the listener which row was tapped.
 */
package app.ui.city.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.briteren.weather.data.CityBean;
import com.weather.jinghao.R;

import java.util.List;

public class CityListAdapter
        extends BaseAdapter
        implements View.OnClickListener {
    public Context context;

    public ItemClickListener listener;

    public List<CityBean> cities;

    @Override
    public int getCount() {
        return this.cities.size();
    }

    public CityListAdapter(List<CityBean> cities, Context context) {
        this.cities = cities;
        this.context = context;
    }

    @Override
    public Object getItem(int position) {
        return this.cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id no longer points at the same city once
        // earlier cities are removed from the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        View view;
        // A row is inflated and its three views looked up only when no recycled view is passed in;
        // otherwise the holder cached in the tag skips the findViewById calls.
        if (convertView == null) {
            holder = new ItemHolder();
            view =
                    LayoutInflater.from(this.context).inflate(R.layout.item_city_list, null);
            holder.localIcon = view.findViewById(R.id.iv_local);
            holder.deleteButton = view.findViewById(R.id.iv_delete);
            holder.nameView = view.findViewById(R.id.tv_cityname);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemHolder) view.getTag();
        }
        // The delete button carries its row position for the click listener
        holder.deleteButton.setOnClickListener(this);
        // The tag is rewritten on every bind because a recycled row's button still holds the
        // position of the row it showed before.
        holder.deleteButton.setTag(Integer.valueOf(position));
        CityBean city = this.cities.get(position);
        holder.nameView.setText(city.getCityName());
        // Both views are set in each branch, since a recycled row may still be showing the
        // opposite state from its previous city.
        if (city.isLocal()) {
            holder.localIcon.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.localIcon.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onClick(View view) {
        // setListener has to be called before the first delete tap. The view passed on is the
        // delete button, and its tag holds the row position as an Integer.
        this.listener.itemClick(view);
    }

    public static final class ItemHolder {
        public ImageView localIcon;

        public ImageView deleteButton;

        public TextView nameView;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void itemClick(View view);
    }
}
