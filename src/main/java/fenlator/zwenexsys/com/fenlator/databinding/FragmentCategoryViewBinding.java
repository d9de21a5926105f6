/*
 * Holds the views of fragment_category_view: a RelativeLayout root, a FrameLayout hosting the
 * item_no_data and item_loading includes, a SwitchCompat and an AutofitRecyclerView. All of them
 * are taken by slot from one mapBindings array. Nothing in the layout is bound to data, so
 * setVariable() and onFieldChange() always report false, and each rebind only asks the two include
 * bindings to run their own pending work. The switch and the recycler are exposed as public final
 * fields for the owning code to set up.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.ui.AutofitRecyclerView;

public class FragmentCategoryViewBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final FrameLayout frame;
    public final AutofitRecyclerView itemRecycler;
    public final ItemLoadingBinding itemLoading;
    public final ItemNoDataBinding itemNoData;
    public final RelativeLayout root;
    public final SwitchCompat switchButton;

    static {
        sIncludes  = new IncludedLayouts(6);
        // Six slots in all: the includes sit inside slot 1, the frame, at slots 2 and 3. The ids
        // switchbtn and item_rec map to slots 4 and 5.
        sIncludes.setIncludes(1, new String[] {"item_no_data", "item_loading"},
                new int[] {2, 3},
                new int[] {R.layout.item_no_data, R.layout.item_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switchbtn, 4);
        sViewsWithIds.put(R.id.item_rec, 5);
    }

    public FragmentCategoryViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.itemRecycler = (AutofitRecyclerView) bindings[5];
        this.itemLoading = (ItemLoadingBinding) bindings[3];
        this.frame = (FrameLayout) bindings[1];
        this.frame.setTag(null);
        this.itemNoData = (ItemNoDataBinding) bindings[2];
        this.switchButton = (SwitchCompat) bindings[4];
        setRootTag(root);
        // This runs last so the include fields it touches are already set. It replaces the
        // starting flag value of -1.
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
            // The flags are copied and cleared under the lock, so a rebind requested while this
            // method runs sets fresh flags instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        itemNoData.executePendingBindings();
        itemLoading.executePendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {

        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    public static FragmentCategoryViewBinding bind(View view, DataBindingComponent bindingComponent) {

        // A null tag also fails this check and throws.
        if (!"layout/fragment_category_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCategoryViewBinding(bindingComponent, view);
    }
}
