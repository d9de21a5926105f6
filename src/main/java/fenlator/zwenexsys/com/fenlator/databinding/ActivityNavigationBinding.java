/*
 * Binds the navigation drawer layout, which includes the app bar layout as a nested binding. The
 * static block registers that include at slot 1, so mapBindings builds an AppBarNavigationBinding
 * for it alongside the drawer and the navigation view. Invalidation, pending checks and execution
 * are forwarded to the nested binding, so rebinding this one also refreshes the app bar.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;

import music_hub.zwenexsys.com.music_hub.R;

public class ActivityNavigationBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppBarNavigationBinding appBar;
    public final DrawerLayout drawerLayout;
    private long mDirtyFlags = -1;
    public final NavigationView navView;

    static {
        // The include sits under the root (slot 0), is named app_bar_navigation, and its binding
        // is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"app_bar_navigation"}, new int[]{1}, new int[]{R.layout.app_bar_navigation});
        sViewsWithIds.put(R.id.nav_view, 2);
    }

    public ActivityNavigationBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields, here one.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.appBar = (AppBarNavigationBinding) bindings[1];
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.drawerLayout.setTag(null);
        this.navView = (NavigationView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is this binding's invalidate-all bit. It is set before the nested binding is
            // invalidated and before the rebind is requested.
            this.mDirtyFlags = 2;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The included app bar may still have bindings to run
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the nested app bar's pending work in the same pass, so both bindings are brought up
        // to date together.
        this.appBar.executePendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {

        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    public static ActivityNavigationBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_navigation_0".equals(view.getTag())) {
            return new ActivityNavigationBinding(bindingComponent, view);
        }
        // The message carries the actual tag, which prints as null when the view has none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
