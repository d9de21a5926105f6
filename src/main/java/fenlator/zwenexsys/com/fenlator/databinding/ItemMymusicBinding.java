/*
 * Binds the item_mymusic layout to four typed views and the root LinearLayout, with no data
 * variables. The container, cover, title and artist name views are all looked up by ID, and only
 * the root is reached by its tag. The constructor schedules one pass, and executeBindings only
 * clears the dirty flag. Filling the views is left to whoever holds the public fields.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import music_hub.zwenexsys.com.music_hub.R;

public class ItemMymusicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every child view is found by ID, in slots 1 to 4; the root stays at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    public final android.widget.TextView artistNameView;
    public final android.widget.LinearLayout container;
    public final android.widget.ImageView cover;
    public final android.widget.TextView titleView;
    private final android.widget.LinearLayout rootView;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.cover, 2);
        // The title's ID comes from the design support library's R class, not the app's.
        sViewsWithIds.put(android.support.design.R.id.title, 3);
        sViewsWithIds.put(R.id.artist_name, 4);
    }

    public ItemMymusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.artistNameView = (android.widget.TextView) bindings[4];
        this.container = (android.widget.LinearLayout) bindings[1];
        this.cover = (android.widget.ImageView) bindings[2];
        // The root is the only view reached through a binding tag, which is why only its tag is
        // cleared.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Overwritten with 0x1 by the constructor's invalidateAll. It returns to 0 once
     * executeBindings runs.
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
        // Swaps the flags out under the lock; with nothing bound, clearing them is the only work.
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
        // No variables exist here, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemMymusicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only views tagged for the item_mymusic layout and throws for anything else.
        if (!"layout/item_mymusic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMymusicBinding(bindingComponent, view);
    }
}
