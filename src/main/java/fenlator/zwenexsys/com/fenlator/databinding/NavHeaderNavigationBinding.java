/*
 * Binds the navigation header layout: an image and a logout container inside a FrameLayout root,
 * found by id and exposed as fields. There is no data to bind, so invalidateAll sets the dirty
 * flag and executeBindings clears it, with nothing applied in between.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import music_hub.zwenexsys.com.music_hub.R;

public class NavHeaderNavigationBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    public final ImageView imageView;
    public final LinearLayout logoutView;
    private final FrameLayout root;

    static {
        // Slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.logout_view, 2);
    }

    public NavHeaderNavigationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the image and the logout container.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[1];
        this.logoutView = (LinearLayout) bindings[2];
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A non-zero value keeps hasPendingBindings true until the scheduled pass runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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


    public static NavHeaderNavigationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for nav_header_navigation is accepted; anything else throws.
        if ("layout/nav_header_navigation_0".equals(view.getTag())) {
            return new NavHeaderNavigationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
