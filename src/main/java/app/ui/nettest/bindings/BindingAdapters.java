/*
 * Data-binding adapters that map boolean layout attributes onto the views of the speed-test
 * screen. The loading flag toggles visibility, showing the image while loading and the text
 * otherwise. The two update-status adapters act only when their flag is true, so a false value
 * leaves the current image or colours in place.
 */
package app.ui.nettest.bindings;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.dinuscxj.progressbar.CircleProgressBar;
import com.weather.jinghao.R;

public class BindingAdapters {

    // 设置文本 TextView 属性
    @BindingAdapter("loadingNetInfoTv")
    public static void setLoadingNetInfoText(TextView textView, boolean loading) {
        // The grey text colour is set only when loading starts and is not restored when loading is
        // false.
        if (loading) {
            textView.setVisibility(View.GONE);
            textView.setTextColor(Color.parseColor("#AAAAAA"));
        } else {
            textView.setVisibility(View.VISIBLE);
        }
    }

    @BindingAdapter("loadingNetInfoImageAnim")
    public static void setLoadingImageAnim(ImageView imageView, boolean loading) {
        if (loading) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    //更换速度箭头图片
    @BindingAdapter("updateSpeedArrowStatus")
    public static void setSpeedArrowStatus(ImageView imageView, boolean updateSpeedStatus) {
        // A false value does not restore an earlier image; the swap is one-way.
        if (updateSpeedStatus) {
            imageView.setImageResource(R.mipmap.ic_test_zhen1);
        }
    }

    //更换速度表progress颜色
    @BindingAdapter("updateSpeedStatus")
    public static void setSpeedStatus(CircleProgressBar view, boolean updateSpeedStatus) {
        // Both gradient ends are taken from colour resources through the view's own context, so
        // they follow its theme.
        if (updateSpeedStatus) {
            view.setProgressStartColor(ContextCompat.getColor(view.getContext(), R.color.update_start));
            view.setProgressEndColor(ContextCompat.getColor(view.getContext(), R.color.update_end));
        }
    }
}
