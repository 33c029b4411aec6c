/*
 * Gives each RecyclerView item a space-sized margin on its left, right and bottom, and adds a top
 * margin only above the first item.
 */
package app.ui.feature.AdInterceptHub.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {

        outRect.left = space;
        outRect.right = space;
        // Each item adds only its bottom edge, so with space 8 neighbouring rows sit 8 apart, not
        // 16.
        outRect.bottom = space;

        // 只有第一项需要 top
        if (parent.getChildPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
