/*
 * Maps the fragment_music_tabs screen into fields: a private RelativeLayout root with the
 * item_loading and item_no_data includes under it, a ViewPager with a CircleIndicator, four headed
 * lists and a FloatingActionButton. Each list is a TextView heading plus a recycler. The
 * constructor pulls all fifteen slots from one mapBindings call, clears only the root's tag, links
 * the root view to this binding and invalidates it. No data reaches these views through the
 * binding, so executeBindings() just clears the flags and flushes both includes, loading first.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.relex.circleindicator.CircleIndicator;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.ui.AutofitRecyclerView;

public class FragmentMusicTabsBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final RelativeLayout root;
    public final FloatingActionButton fab;
    public final FrameLayout frame;
    public final CircleIndicator indicator;
    public final AutofitRecyclerView itemRecycler;
    public final ItemLoadingBinding itemLoading;
    public final ItemNoDataBinding itemNoData;
    public final AutofitRecyclerView newRecycler;
    public final TextView textNew;
    public final TextView textRec;
    public final TextView textUpcoming;
    public final TextView textWeekly;
    public final RecyclerView upcomingRecycler;
    public final AutofitRecyclerView weeklyRecycler;
    public final ViewPager viewFlipper;

    static {
        sIncludes  = new IncludedLayouts(15);
        // Both includes hang off slot 0, the root, in slots 1 and 2. The twelve views with ids
        // follow in slots 3 to 14, with each heading text just before its list.
        sIncludes.setIncludes(0, new String[] {"item_loading", "item_no_data"},
                new int[] {1, 2},
                new int[] {R.layout.item_loading, R.layout.item_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.view_flipper, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.text_rec, 6);
        sViewsWithIds.put(R.id.item_rec, 7);
        sViewsWithIds.put(R.id.text_new, 8);
        sViewsWithIds.put(R.id.new_rec, 9);
        sViewsWithIds.put(R.id.text_weekly, 10);
        sViewsWithIds.put(R.id.weekly_rec, 11);
        sViewsWithIds.put(R.id.text_upcoming, 12);
        sViewsWithIds.put(R.id.upcoming_rec, 13);
        sViewsWithIds.put(R.id.fab, 14);
    }

    public FragmentMusicTabsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.fab = (FloatingActionButton) bindings[14];
        this.frame = (FrameLayout) bindings[3];
        this.indicator = (CircleIndicator) bindings[5];
        // item_rec, new_rec and weekly_rec are cast to AutofitRecyclerView, while upcoming_rec is
        // a plain RecyclerView. The classes the layout declares must match these casts.
        this.itemRecycler = (AutofitRecyclerView) bindings[7];
        this.itemLoading = (ItemLoadingBinding) bindings[1];
        this.root = (RelativeLayout) bindings[0];
        // Only the root has its tag cleared. setRootTag below receives the parameter root, not
        // this field.
        this.root.setTag(null);
        this.newRecycler = (AutofitRecyclerView) bindings[9];
        this.itemNoData = (ItemNoDataBinding) bindings[2];
        this.textNew = (TextView) bindings[8];
        this.textRec = (TextView) bindings[6];
        this.textUpcoming = (TextView) bindings[12];
        this.textWeekly = (TextView) bindings[10];
        this.upcomingRecycler = (RecyclerView) bindings[13];
        this.weeklyRecycler = (AutofitRecyclerView) bindings[11];
        this.viewFlipper = (ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the starting value of -1. Any non-zero value keeps
                // hasPendingBindings() true until the next executeBindings().
                mDirtyFlags = 0x4L;
        }
        itemLoading.invalidateAll();
        itemNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked first under the lock, then each include,
            // stopping at the first one with work.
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
            mDirtyFlags = 0;
        }
        itemLoading.executePendingBindings();
        itemNoData.executePendingBindings();
    }

    /**
     * Every id is refused, since the layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {

        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No fields are observed, so a change never triggers a rebind.
        return false;

    }


    public static FragmentMusicTabsBinding bind(View view, DataBindingComponent bindingComponent) {

        // Views inflated from another layout, or with a null tag, throw here.
        if (!"layout/fragment_music_tabs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMusicTabsBinding(bindingComponent, view);
    }
}
