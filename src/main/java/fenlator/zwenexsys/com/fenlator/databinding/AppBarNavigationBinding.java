/*
 * Binds the app bar layout that ActivityNavigationBinding includes: a coordinator root holding a
 * toolbar, a search icon and a frame container. It binds no data, so its only state is the dirty
 * flag. The including binding calls invalidateAll and executePendingBindings on it to keep the two
 * in step. bind() accepts only a view tagged for the app bar layout.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import music_hub.zwenexsys.com.music_hub.R;

public class AppBarNavigationBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout container;
    public final CoordinatorLayout coordinator;
    private long mDirtyFlags = -1;
    public final AppCompatImageView search;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search, 2);
        // The container is slot 3; slot 0 is the coordinator root.
        sViewsWithIds.put(R.id.container, 3);
    }

    public AppBarNavigationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[3];
        this.coordinator = (CoordinatorLayout) bindings[0];
        // Of the mapped views, only the root has its tag cleared; the other three are registered
        // by id.
        this.coordinator.setTag(null);
        this.search = (AppCompatImageView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, so the scheduled pass sees work pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // ActivityNavigationBinding.hasPendingBindings() also returns true while this returns true.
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
            // Resetting to zero ends the pending state here, and also in the including binding's
            // check of this one.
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


    public static AppBarNavigationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for app_bar_navigation is accepted; any other tag, or none, throws.
        if ("layout/app_bar_navigation_0".equals(view.getTag())) {
            return new AppBarNavigationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
