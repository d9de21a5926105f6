/*
 * Binds the fragment_loading layout: a LinearLayout root and a TextView with the id progress, both
 * exposed as fields. There are no includes, variables or expressions. The binding's whole job is
 * to hold the two views and run the usual dirty-flag cycle with a single flag bit.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import music_hub.zwenexsys.com.music_hub.R;

public class FragmentLoadingBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    public final LinearLayout root;
    public final TextView progress;

    static {
        // There are no includes, so mapBindings gets null here and the base class is told there
        // are zero local fields.
        sIncludes  = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
    }

    public FragmentLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // The field root shadows the constructor parameter, and setRootTag below receives the
        // parameter.
        this.root.setTag(null);
        this.progress = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the only work, because no view in this layout takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {

        return false;

    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    public static FragmentLoadingBinding bind(View view, DataBindingComponent bindingComponent) {

        // A null tag fails this check and throws too.
        if (!"layout/fragment_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoadingBinding(bindingComponent, view);
    }
}
