/*
 * Wraps the fragment_artist_genre view tree, whose root is a FrameLayout holding an
 * AutofitRecyclerView and the item_loading and item_no_data includes. The constructor maps all
 * four slots at once, clears the frame's tag and then marks everything dirty. With no variables or
 * expressions, each rebind only drives the two included bindings, loading before no-data. bind()
 * throws a RuntimeException when the view's tag is not the one written for this layout.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.ui.AutofitRecyclerView;

public class FragmentArtistGenreBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final FrameLayout frame;
    public final AutofitRecyclerView itemRecycler;
    public final ItemLoadingBinding itemLoading;
    public final ItemNoDataBinding itemNoData;

    static {
        sIncludes  = new IncludedLayouts(4);
        // The includes hang directly off slot 0, which is the frame itself, at slots 1 and 2. The
        // recycler with the id item_rec is slot 3.
        sIncludes.setIncludes(0, new String[] {"item_loading", "item_no_data"},
                new int[] {1, 2},
                new int[] {R.layout.item_loading, R.layout.item_no_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_rec, 3);
    }

    public FragmentArtistGenreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemRecycler = (AutofitRecyclerView) bindings[3];
        this.itemLoading = (ItemLoadingBinding) bindings[1];
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.itemNoData = (ItemNoDataBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        itemLoading.invalidateAll();
        itemNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock. The include checks run outside it
            // and stop at the first binding that still has work.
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

    public boolean setVariable(int variableId, Object variable) {

        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    public static FragmentArtistGenreBinding bind(View view, DataBindingComponent bindingComponent) {

        // A view from another layout fails the equals test and throws, and so does a view whose
        // tag is null.
        if (!"layout/fragment_artist_genre_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentArtistGenreBinding(bindingComponent, view);
    }
}
