/*
 * Shows a checkable list of images loaded from file paths, each row with a thumbnail and a check
 * box. setItems copies a new list into the adapter and redraws every row. onCreateViewHolder
 * inflates a row, MediaHolder finds its two views once, and onBindViewHolder starts a Glide load
 * for the item's path and binds the check box. Checking a row writes the state into the shared
 * FileTypeBean and then calls the OnCheckChangedListener, so the items carry the selection.
 */
package app.ui.view.clean.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briteren.tools.deepclean.bean.FileTypeBean;
import com.weather.jinghao.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaHolder> {

    public Context context;
    public List<FileTypeBean> items;
    public MediaAdapter.OnCheckChangedListener listener;

    public MediaAdapter(Context context,MediaAdapter.OnCheckChangedListener listener) {
        this.context = context;
        this.listener = listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items == null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final MediaHolder holder, int position) {
        if (items != null){
            final FileTypeBean itemData = items.get(position);
            if (itemData != null){
                String filePath = itemData.getFilePath();
                // Decodes to a bitmap in RGB_565, which drops alpha and uses two bytes per pixel
                // instead of four, keeping memory low across many thumbnails.
                RequestBuilder<Bitmap> request = Glide.with(holder.icon)
                        .asBitmap()
                        .format(DecodeFormat.PREFER_RGB_565);
                request.load(filePath);
                // Asks Glide for a preview at 30% of the final size to show while the full load
                // runs.
                request.thumbnail(0.3f);
                // Both sides are 80dp converted to pixels for this screen, so the decoded bitmap
                // is bounded to an 80dp square rather than the full image; loading into
                // holder.icon lets Glide replace an earlier request on a recycled row.
                request.override(AutoSizeUtils.dp2px(context, 80f),AutoSizeUtils.dp2px(context, 80f))
                        .into(holder.icon);
                // detach the listener of a recycled row so it does not touch the previous item
                holder.checkBox.setOnCheckedChangeListener(null);
                holder.checkBox.setChecked(itemData.isCheck());
                // The handler captures this row's bean, so the old one must be cleared before
                // setChecked; it stores the new state and then notifies the listener without
                // naming the item.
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
                TouchDelegate delegate = new TouchDelegate(rect, holder.checkBox);
                ((View)holder.checkBox.getParent()).setTouchDelegate(delegate);
            }
        }
    }

    @NonNull
    @Override
    public MediaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_item_deep_clean_media, parent, false);
        MediaHolder groupHolder = new MediaHolder(view);
        return groupHolder;
    }

    /**
     * Copies the elements into the adapter's own list and rebinds every row; later edits to the
     * caller's list need another call.
     */
    public void setItems(List<FileTypeBean> items) {
        if (this.items != null){
            this.items.clear();
            this.items.addAll(items);
            this.notifyDataSetChanged();
        }
    }

    public class MediaHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public CheckBox checkBox;

        public MediaHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.pic);
            checkBox = itemView.findViewById(R.id.cb);
        }
    }

    public interface OnCheckChangedListener {
        void onChanged();
    }
}
