/*
 * Binds the activity_genre_artist_detail layout to typed view fields, with no data variables. The
 * constructor collects the root CoordinatorLayout and the toolbar into fields, then schedules one
 * rebind. When that rebind runs, executeBindings only takes and clears the dirty flag, because
 * nothing in this layout depends on data. The root is picked up through its layout tag and the
 * toolbar through its view ID.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import music_hub.zwenexsys.com.music_hub.R;

public class ActivityGenreArtistDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar's view ID to slot 1 of the array that mapBindings fills. Slot 0 is kept for
     * the tagged root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    public final android.support.v7.widget.Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ActivityGenreArtistDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are requested, the root at index 0 and the toolbar at index 1, so the casts
        // below depend on that layout order.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the plain binding tag that marked the root for lookup. The binding itself is
        // attached afterwards by setRootTag.
        this.coordinatorLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1. Any non-zero value
     * makes hasPendingBindings report true.
     */
    private long dirtyFlags = -1;
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock. With no variables there is nothing to apply,
        // so the only effect is that hasPendingBindings turns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ActivityGenreArtistDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the constant means a view with no tag fails the check and throws this
        // RuntimeException, not a NullPointerException.
        if (!"layout/activity_genre_artist_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGenreArtistDetailBinding(bindingComponent, view);
    }
}
