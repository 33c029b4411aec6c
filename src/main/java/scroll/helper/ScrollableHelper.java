/*
 * Answers whether the view supplied by a ScrollableContainer is scrolled to its top, and flings
 * that view vertically. The container must first be set with setCurrentScrollableContainer.
 * isAtTop and fling2 then ask it for its view on each call and branch on the view's type to a
 * per-type check or fling call. Each top check treats a null view as not at top, while the
 * AdapterView and RecyclerView checks count a view with no children as at top.
 */
package scroll.helper;

import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollableHelper {

    public ScrollableContainer container;
    /**
     * Read once at construction, and fling2 compares it with Lollipop to choose which AbsListView
     * method to call.
     */
    public int sdkInt = Build.VERSION.SDK_INT;

    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.container = scrollableContainer;
    }

    public final View getCurrentScrollableView() {
        if (container == null) {
            return null;
        }
        return container.getScrollableView();
    }

    /**
     * @return true表示listView的第一个子view已经在顶部
     */
    public boolean isListViewAtTop(ListView listView) {
        if (listView == null) {
            return false;
        }
        // Only the first child's top edge is checked, not its adapter position, and a list with no
        // children reports false.
        View topChildView = listView.getChildAt(0);
        return topChildView != null && topChildView.getTop() == 0;
    }

    /**
     * @return true表示AdapterView的第一个visible子view已经是第一个子view或者为空
     */
    public final boolean isAdapterViewAtTop(AdapterView adapterView) {
        if (adapterView == null) {
            return false;
        }
        int firstVisiblePosition = adapterView.getFirstVisiblePosition();
        View topChildView = adapterView.getChildAt(0);
        // No child counts as at top. Otherwise the first item must be at position 0 and flush with
        // the top, so position 3 with its child at top 0 gives false.
        return topChildView == null || (firstVisiblePosition == 0 && topChildView.getTop() == 0);
    }

    /**
     * @return true表示webView中的内容已经滑到顶部
     */
    public final boolean isWebViewAtTop(WebView webView) {
        return webView != null && webView.getScrollY() <= 0;
    }

    /**
     * @return true表示scrollView已滑到顶部
     */
    public final boolean isScrollViewAtTop(ScrollView scrollView) {
        return scrollView != null && scrollView.getScrollY() <= 0;
    }

    /**
     * @return true表示使用LinearLayoutManager的RecyclerView已经在顶部或者没有子view
     */
    public final boolean isRecyclerViewAtTop(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers always report false, while GridLayoutManager extends
        // LinearLayoutManager and so passes this check.
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return false;
        }
        int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        View topChildView = recyclerView.getChildAt(0);
        return topChildView == null || (firstVisibleItemPosition == 0 && topChildView.getTop() == 0);
    }

    public boolean isAtTop() {
        View scrollableView = getCurrentScrollableView();
        // Both a missing container and a container that returns null end here.
        if (scrollableView == null) {
            throw new NullPointerException("You should call ScrollableHelper.setCurrentScrollableContainer() to set ScrollableContainer.");
        }
        if (scrollableView instanceof AdapterView) {
            return isAdapterViewAtTop((AdapterView) scrollableView);
        } else if (scrollableView instanceof ScrollView) {
            return isScrollViewAtTop((ScrollView) scrollableView);
        } else if (scrollableView instanceof RecyclerView) {
            return isRecyclerViewAtTop((RecyclerView) scrollableView);
        } else if (scrollableView instanceof WebView) {
            return isWebViewAtTop((WebView) scrollableView);
        } else if (scrollableView instanceof ListView) {
            return isListViewAtTop((ListView) scrollableView);
        } else {
            throw new IllegalStateException("scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
        }
    }

    public void fling2(int velocityY, int dx, int dy) {
        // A null view, or a type not listed below, is left alone without error.
        View scrollableView = getCurrentScrollableView();
        if (scrollableView instanceof AbsListView) {
            AbsListView absListView = (AbsListView) scrollableView;
            // Below Lollipop, AbsListView.fling is unavailable and smoothScrollBy(distance,
            // duration) is used instead, so dx is taken as the distance in pixels and dy as the
            // duration in milliseconds.
            if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                absListView.fling(velocityY);
            } else {
                absListView.smoothScrollBy(dx, dy);
            }
        } else if (scrollableView instanceof ScrollView) {
            ((ScrollView) scrollableView).fling(velocityY);
        } else if (scrollableView instanceof RecyclerView) {
            //fling(int velocityX, int velocityY)
            ((RecyclerView) scrollableView).fling(0, velocityY);
        } else if (scrollableView instanceof WebView) {
            //flingScroll(int vx, int vy)
            ((WebView) scrollableView).flingScroll(0, velocityY);
        }
    }

    /**
     * 实现该接口用于返回当前列表中的scrollableView
     */
    public interface ScrollableContainer {
        /**
         * Asked again on every isAtTop and fling2 call, so the current view may change between
         * calls.
         */
        View getScrollableView();
    }


}
