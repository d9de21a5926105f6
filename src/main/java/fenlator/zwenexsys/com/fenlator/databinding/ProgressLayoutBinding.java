/*
 * Binds a small layout that holds one progress bar inside a FrameLayout root. Besides bind(), it
 * offers inflate() overloads, so it can be created from a LayoutInflater with or without an
 * explicit binding component. It has no variables; the dirty flag only records that a pass is
 * pending.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import music_hub.zwenexsys.com.music_hub.R;

public class ProgressLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    public final ProgressBar moreProgress;
    private final FrameLayout root;

    static {
        // Slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.more_progress, 1);
    }

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the progress bar.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.moreProgress = (ProgressBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set by the constructor, so a first pass is always requested.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings() has reset the flags to zero.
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
            this.mDirtyFlags = 0;
        }
    }

    public static ProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so both overloads end in the same
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The root argument is the parent view; with attachToRoot false, the inflated view is not
        // added to it.
        return (ProgressLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.progress_layout, root, attachToRoot, bindingComponent);
    }

    public boolean setVariable(int variableId, Object variable) {

        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    public static ProgressLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the progress_layout tag throws, with its actual tag in the message.
        if ("layout/progress_layout_0".equals(view.getTag())) {
            return new ProgressLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
