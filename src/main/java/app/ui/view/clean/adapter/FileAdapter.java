/*
 * Shows a checkable list of files, each row with an icon, the file name, its size in whole
 * megabytes and a check box. setItems copies a new list into the adapter and redraws every row.
 * onCreateViewHolder inflates a row, FileHolder finds its views once, and onBindViewHolder fills
 * them from the item at that position. The check box writes its state straight into the shared
 * FileTypeBean and then calls the OnCheckChangedListener, so the selection lives only in the
 * items.
 */
package app.ui.view.clean.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briteren.tools.deepclean.bean.FileTypeBean;
import com.weather.jinghao.R;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileHolder> {

    public Context context;
    /**
     * Starts as an empty ArrayList; getItemCount and onBindViewHolder treat a null list as empty.
     */
    public List<FileTypeBean> items;
    public FileAdapter.OnCheckChangedListener listener;

    public FileAdapter(Context context, FileAdapter.OnCheckChangedListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items == null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final FileHolder holder, int position) {
        if (items != null){
            final FileTypeBean itemData = items.get(position);
            if (itemData != null){
                // Music files get the music icon; every other file type falls back to the APK
                // icon.
                if (itemData.getFileType() == FileTypeBean.TYPE_MUSIC){
                    holder.icon.setImageResource(R.mipmap.icon_music_clean);
                }else{
                    holder.icon.setImageResource(R.mipmap.icon_apk_clean);
                }
                String fileName = itemData.getFileName();
                holder.name.setText(fileName);
                // Integer division truncates: 5,500,000 bytes gives 5371 and then 5, shown as
                // "5M"; anything under 1,048,576 bytes shows "0M".
                holder.sizeText.setText(String.valueOf(itemData.getFileSize() / 1024L / 1024L) + "M");
                // detach the listener of a recycled row so it does not touch the previous item
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(itemData.isCheck());
                // The handler captures this row's bean, which is why the old handler must be
                // cleared before setChecked; it stores the new state on the bean, then notifies
                // the listener without saying which item changed.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked){
                            itemData.setCheck(true);
                        }else{
                            itemData.setCheck(false);
                        }
                        if (listener != null){
                            listener.onChanged();
                        }
                    }
                });
                // enlarge the check box touch area by 200px on each side
                Rect rect = new Rect();
                holder.checkBox.getHitRect(rect);
                rect.set(rect.left - 200,rect.top - 200,rect.right + 200,rect.bottom + 200);
                // The delegate is set on the check box's direct parent and replaces whatever
                // delegate an earlier bind left on that recycled row.
                TouchDelegate delegate = new TouchDelegate(rect, holder.checkBox);
                ((View)holder.checkBox.getParent()).setTouchDelegate(delegate);
            }
        }
    }

    @NonNull
    @Override
    public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_deep_clean, parent, false);
        FileAdapter.FileHolder groupHolder = new FileAdapter.FileHolder(view);
        return groupHolder;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list
     * appear only after another call; notifyDataSetChanged then rebinds every row.
     */
    public void setItems(List<FileTypeBean> items) {
        if (this.items != null){
            this.items.clear();
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    public class FileHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView name;
        public TextView sizeText;
        public CheckBox checkBox;

        public FileHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iconIv);
            name = itemView.findViewById(R.id.name);
            sizeText = itemView.findViewById(R.id.num);
            checkBox = itemView.findViewById(R.id.cb);
        }
    }

    public interface OnCheckChangedListener {
        void onChanged();
    }
}
