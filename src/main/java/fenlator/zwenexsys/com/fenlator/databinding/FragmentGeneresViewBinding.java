/*
 * Maps the fragment_generes_view tree into typed fields: a RelativeLayout root, a FrameLayout
 * holding item_no_data and item_loading, and an AutofitRecyclerView found by the id
 * generes_recycler. The constructor fills the fields from a five-slot mapBindings array, clears
 * the root and frame tags, ties the root view to this binding and then invalidates everything.
 * Because the layout binds no data, executeBindings() only clears the flags and flushes both
 * includes, no-data first.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.ui.AutofitRecyclerView;

public class FragmentGeneresViewBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final FrameLayout frame;
    public final AutofitRecyclerView itemRecycler;
    public final ItemLoadingBinding itemLoading;
    public final ItemNoDataBinding itemNoData;
    public final RelativeLayout root;

    static {
        sIncludes  = new IncludedLayouts(5);
        // The includes are children of slot 1, the frame, and land in slots 2 and 3. The recycler
        // is slot 4.
        sIncludes.setIncludes(1, new String[] {"item_no_data", "item_loading"},
                new int[] {2, 3},
                new int[] {R.layout.item_no_data, R.layout.item_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generes_recycler, 4);
    }

    public FragmentGeneresViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // The generes_recycler view is cast to AutofitRecyclerView, so the layout must declare
        // that class for it.
        this.itemRecycler = (AutofitRecyclerView) bindings[4];
        this.itemLoading = (ItemLoadingBinding) bindings[3];
        this.frame = (FrameLayout) bindings[1];
        this.frame.setTag(null);
        this.itemNoData = (ItemNoDataBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        itemNoData.invalidateAll();
        itemLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true at the first source with pending work: first this binding's own
            // flags, then no-data, then loading.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemNoData.hasPendingBindings()) {
            return true;
        }
        if (itemLoading.hasPendingBindings()) {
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
        itemNoData.executePendingBindings();
        itemLoading.executePendingBindings();
    }

    /**
     * The layout has no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {

        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    public static FragmentGeneresViewBinding bind(View view, DataBindingComponent bindingComponent) {

        // A view from any other layout, or one with no tag, throws here.
        if (!"layout/fragment_generes_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGeneresViewBinding(bindingComponent, view);
    }
}
