/*
 * RecyclerView that lays out items in a grid and picks the column count from its measured width
 * and the android:columnWidth attribute. init reads the attribute and installs a one-column
 * GridLayoutManager. onMeasure then adjusts that manager's span count on every measure pass.
 */
package fenlator.zwenexsys.com.fenlator.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class AutofitRecyclerView extends RecyclerView {

    private GridLayoutManager layoutManager;
    /**
     * -1 means unset. It stays -1 for the code-only constructor or when the layout omits
     * columnWidth, which leaves a single column.
     */
    private int columnWidth=-1;

    public AutofitRecyclerView(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            int[] attributes = new int[]{android.R.attr.columnWidth};
            TypedArray array = context.obtainStyledAttributes(attrs, attributes);

            columnWidth = array.getDimensionPixelSize(0, -1);
            array.recycle();
        }

        layoutManager = new GridLayoutManager(getContext(),1);

        setLayoutManager(layoutManager);
    }


    public AutofitRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }


    public AutofitRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs,defStyle);
        init(context,attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec){
        super.onMeasure(widthSpec, heightSpec);
        if(columnWidth>0){
            int width=getMeasuredWidth();
            // Integer division rounds down, with at least one column. Width 1080 and columnWidth
            // 300 give 3 spans, and width 200 gives 1.
            int spanCount= Math.max(1,width/columnWidth);
            layoutManager.setSpanCount(spanCount);
        }
    }
}
