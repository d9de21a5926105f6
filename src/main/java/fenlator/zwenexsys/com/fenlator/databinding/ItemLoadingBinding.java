/*
 * Binds the item_loading layout, a frame around a progress bar, and has no variables to set. The
 * constructor maps both views from the inflated root, clears their tags and marks the binding
 * dirty. Only executeBindings clears that flag, and it has nothing to write. inflate goes through
 * DataBindingUtil with this layout id, while bind wraps an existing view only if its tag matches
 * the layout tag.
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
 * Binding for item_loading: a frame (the root) around a progress bar, with no variables.
 */
public class ItemLoadingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.ProgressBar loadingView;

    public ItemLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two views are mapped: index 0 is the root frame and index 1 the progress bar. With no
        // includes and no id table, both are found by their tags alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that mapBindings matched on.
        this.rootLayout.setTag(null);
        this.loadingView = (android.widget.ProgressBar) bindings[1];
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the single bit 1.
     */
    private long dirtyFlags = -1;
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which does nothing but clear the flag.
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
        // The flags are read and zeroed under the lock so hasPendingBindings turns false; there is
        // no view to update.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Every id is refused with false, because the layout declares no variables.
     */
    public boolean setVariable(int variableId, Object variable) {

        return false;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemLoadingBinding) DataBindingUtil.inflate(inflater, R.layout.item_loading, root, attachToRoot, bindingComponent);
    }

    public static ItemLoadingBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly "layout/item_loading_0". Any other tag, including null, throws,
        // and the message shows the tag that was found.
        if (!"layout/item_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLoadingBinding(bindingComponent, view);
    }
}
