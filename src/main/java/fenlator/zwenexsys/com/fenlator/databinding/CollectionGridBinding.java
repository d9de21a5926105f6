/*
 * Wraps an inflated collection_grid whose root view is the RecyclerView, exposed as recycler. With
 * no variables, invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit. Instances come from inflate, which goes through DataBindingUtil, or from bind, which
 * checks the root's tag first.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music_hub.zwenexsys.com.music_hub.R;

/**
 * Binding for collection_grid, whose only view is the recycler itself.
 */
public class CollectionGridBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.support.v7.widget.RecyclerView recycler;

    public CollectionGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot only: the root, which is the recycler itself.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[0];
        // Clears the view's tag once it has been mapped; setRootTag then attaches this binding to
        // the root.
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with all bits set, which counts as pending; the constructor's invalidateAll narrows
     * it to 0x1.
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
        // There are no views to update, so the flags are only taken and cleared; clearing them is
        // what makes hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {

        // No variables exist, so every id is refused.
        return false;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static CollectionGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CollectionGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CollectionGridBinding) DataBindingUtil.inflate(inflater, R.layout.collection_grid, root, attachToRoot, bindingComponent);
    }

    public static CollectionGridBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException naming the tag it found on any view whose tag isn't
        // layout/collection_grid_0.
        if (!"layout/collection_grid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CollectionGridBinding(bindingComponent, view);
    }
}
