/*
 * Wraps the item_no_data layout, whose single view is a TextView at the root. There are no
 * variables and no ID lookups. The constructor maps that one view and schedules a pass, and
 * executeBindings only resets the dirty flag. Callers set the message text directly through
 * messageView.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ItemNoDataBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, because no view is found by ID; the only view is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView messageView;

    public ItemNoDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root TextView at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.messageView = (android.widget.TextView) bindings[0];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Becomes 0x1 in the constructor and 0 after the first executeBindings.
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
        // Always false, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemNoDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view is tagged as the item_no_data layout.
        if (!"layout/item_no_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNoDataBinding(bindingComponent, view);
    }
}
