/*
 * Binds a layout whose only bound view is a FrameLayout root. There are no id lookups and no
 * includes, so the binding holds just that root and its dirty flag.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

public class ActivitySearchBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final FrameLayout root;

    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: with both lookup tables null, only the root is mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks work as pending; executeBindings resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while the flags are non-zero; executeBindings() clears them.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // There is nothing to apply, so clearing the flag is the whole pass.
            this.mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {

        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    public static ActivitySearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view that lacks the activity_search tag, or has no tag at all, is rejected here with
        // an exception.
        if ("layout/activity_search_0".equals(view.getTag())) {
            return new ActivitySearchBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
