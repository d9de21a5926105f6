/*
 * Holds the fragment_music screen: a CoordinatorLayout root with the item_loading and item_no_data
 * includes directly beneath it, a ViewPager with a CircleIndicator, a TabLayout with a second
 * ViewPager, a RecyclerView and a FloatingActionButton. The constructor pulls every view from a
 * ten-slot mapBindings array and stores each in a final field, the root privately and the rest
 * publicly. There are no variables, so rebinding consists of clearing this binding's flags and
 * passing invalidation, pending checks and execution on to the two include bindings.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import me.relex.circleindicator.CircleIndicator;

import music_hub.zwenexsys.com.music_hub.R;

public class FragmentMusicBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final CoordinatorLayout root;
    public final FloatingActionButton fab;
    public final FrameLayout frame;
    public final CircleIndicator indicator;
    public final ItemLoadingBinding itemLoading;
    public final ItemNoDataBinding itemNoData;
    public final RecyclerView newRecycler;
    public final TabLayout tabHost;
    public final ViewPager tabPager;
    public final ViewPager viewFlipper;

    static {
        sIncludes  = new IncludedLayouts(10);
        // Slot 0 is the root and is the parent of both includes, at slots 1 and 2. Slots 3 to 9
        // hold the views with ids, starting with frame.
        sIncludes.setIncludes(0, new String[] {"item_loading", "item_no_data"},
                new int[] {1, 2},
                new int[] {R.layout.item_loading, R.layout.item_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.view_flipper, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.tab_host, 6);
        sViewsWithIds.put(R.id.tab_pager, 7);
        sViewsWithIds.put(R.id.recycler_new, 8);
        sViewsWithIds.put(R.id.fab, 9);
    }

    public FragmentMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.fab = (FloatingActionButton) bindings[9];
        // Here frame is looked up by id and keeps its tag; only the root's tag is cleared below.
        this.frame = (FrameLayout) bindings[3];
        this.indicator = (CircleIndicator) bindings[5];
        this.itemLoading = (ItemLoadingBinding) bindings[1];
        // This field is private, so callers have no field for the root, but the base class's
        // getRoot() returns the same view.
        this.root = (CoordinatorLayout) bindings[0];
        this.root.setTag(null);
        this.itemNoData = (ItemNoDataBinding) bindings[2];
        this.newRecycler = (RecyclerView) bindings[8];
        this.tabHost = (TabLayout) bindings[6];
        this.tabPager = (ViewPager) bindings[7];
        this.viewFlipper = (ViewPager) bindings[4];
        setRootTag(root);
        // This is placed after every assignment because invalidateAll() reaches into itemLoading
        // and itemNoData.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include order is item_loading then item_no_data, here and in hasPendingBindings() and executeBindings().
        itemLoading.invalidateAll();
        itemNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemLoading.hasPendingBindings()) {
            return true;
        }
        if (itemNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed inside the lock, and the includes then run outside
            // it.
            mDirtyFlags = 0;
        }
        itemLoading.executePendingBindings();
        itemNoData.executePendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {

        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    public static FragmentMusicBinding bind(View view, DataBindingComponent bindingComponent) {

        // The literal is compared against the view's tag, so a null tag throws as well.
        if (!"layout/fragment_music_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicBinding(bindingComponent, view);
    }
}
