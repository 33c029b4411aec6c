/*
 * Shows one tab per TitleData, with a shortened weekday label and a shortened date. The tabs are
 * filled from the list given to setTitles, which replaces the adapter's own copy and redraws.
 */
package holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briteren.forecast.data.TitleData;
import com.weather.jinghao.R;

import java.util.ArrayList;
import java.util.List;

public class TabAdapter extends RecyclerView.Adapter<TabAdapter.TabViewHolder> {
    public List<TitleData> titles = new ArrayList<>();
    public   Context context;

    public TabAdapter(Context context){
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return titles.size()==0?0:titles.size();
    }

    @NonNull
    @Override
    public TabViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_tab,parent,false);
        return new TabViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TabViewHolder holder, int position) {
        // The weekday prefix 星期 is replaced by the shorter 周, and the rest of the label is kept as
        // is.
        String week = titles.get(position).getWeek().replace("星期","周");
        holder.weekView.setText(week);
        // Drops the first five characters, so a ten-character value shows its last five; a value
        // shorter than five characters throws StringIndexOutOfBoundsException.
        String date = titles.get(position).getDate().substring(5);
        holder.dateView.setText(date);
    }

    public void setTitles(List<TitleData> list){
        titles.clear();
        titles.addAll(list);
        notifyDataSetChanged();
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {
        public TextView weekView;
        public TextView dateView;
        public TabViewHolder(@NonNull View view) {
            super(view);
            // Both views are looked up once per holder, so rebinding only sets their text.
            weekView = view.findViewById(R.id.tv_week);
            dateView = view.findViewById(R.id.tv_date);
        }
    }
}
