/*
 * Gives every item of a grid the same space on all four sides.
 */
package fenlator.zwenexsys.com.fenlator.activity.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts the given dimension of space around every item of a grid.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GridSpacingDecoration(Context context, int spacingDimen) {
        // Resolved once, in whole pixels, when the decoration is created.
        spacing = context.getResources().getDimensionPixelSize(spacingDimen);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Offsets add up between neighbours: with spacing 8px, two adjacent items sit 16px apart,
        // while the grid's outer edge gets only 8px.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
