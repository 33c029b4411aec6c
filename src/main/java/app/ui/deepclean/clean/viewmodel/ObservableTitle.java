/*
 * Holds one title for data binding; setTitle stores it and notifies BR.title so bound views
 * refresh.
 */
package app.ui.deepclean.clean.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.weather.jinghao.BR;

public class ObservableTitle extends BaseObservable {

    public String title;

    public String getTitle() {
        return title;  // 返回实际存储的标题
    }

    @Bindable
    public void setTitle(String title) {
        this.title = title;  // 设置标题
        notifyPropertyChanged(BR.title);
    }
}
