/*
 * Wraps the view tree inflated from fragment_artist. The constructor pulls every mapped view out
 * of one mapBindings array and keeps each in a public final field, and the two included layouts
 * are exposed as bindings of their own. The layout has no variables or expressions, so the
 * dirty-flag cycle only passes invalidation and pending bindings on to the item_no_data and
 * item_loading bindings. bind() builds an instance and throws when the view's tag does not name
 * this layout.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import music_hub.zwenexsys.com.music_hub.R;

public class FragmentArtistBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final FrameLayout frame;
    public final FastScrollRecyclerView artistRecycler;
    public final ItemNoDataBinding itemNoData;
    public final ItemLoadingBinding itemLoading;
    public final RelativeLayout root;

    static {
        // Five slots: 0 is the RelativeLayout root and 1 is the FrameLayout that holds both
        // includes. Slots 2 and 3 are the includes, and slot 4 is the recycler found by its id.
        sIncludes  = new IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"item_no_data", "item_loading"},
                new int[] {2, 3},
                new int[] {R.layout.item_no_data, R.layout.item_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artist_recycler, 4);
    }

    public FragmentArtistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.artistRecycler = (FastScrollRecyclerView) bindings[4];
        this.root = (RelativeLayout) bindings[0];
        // Only the field root has its tag cleared here. setRootTag below receives the constructor
        // parameter of the same name, which is the view handed to bind().
        this.root.setTag(null);
        this.itemLoading = (ItemLoadingBinding) bindings[3];
        this.frame = (FrameLayout) bindings[1];
        this.frame.setTag(null);
        this.itemNoData = (ItemNoDataBinding) bindings[2];
        setRootTag(root);
        // This must run after every field is assigned, because invalidateAll() calls into
        // itemNoData and itemLoading.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings() report true until
                // executeBindings() clears it.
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


    public static FragmentArtistBinding bind(View view, DataBindingComponent bindingComponent) {

        if (!"layout/fragment_artist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentArtistBinding(bindingComponent, view);
    }
}
