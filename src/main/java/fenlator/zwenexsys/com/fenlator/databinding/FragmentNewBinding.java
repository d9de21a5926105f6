/*
 * Wraps fragment_new, whose whole view tree is a single RecyclerView that is also the binding's
 * root. There are no includes, ids, variables or expressions. So mapBindings needs only one slot,
 * executeBindings() only clears the flag, and setVariable() and onFieldChange() always return
 * false. Instances come from inflate(), which goes through DataBindingUtil, or from bind() on a
 * view carrying this layout's tag.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import music_hub.zwenexsys.com.music_hub.R;

public class FragmentNewBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    public final RecyclerView recycler;

    static {
        // Both tables are null because the recycler is slot 0, the root itself. There is nothing
        // to look up by id and nothing included.
        sIncludes  = null;
        sViewsWithIds = null;
    }

    public FragmentNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recycler = (RecyclerView) bindings[0];
        this.recycler.setTag(null);
        setRootTag(root);
        // This sets the single 0x1 flag so the first hasPendingBindings() call reports work.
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
            mDirtyFlags = 0;
        }
    }

    public static FragmentNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component from DataBindingUtil; the four-argument
        // overload takes an explicit one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.fragment_new producing this binding class.
        return (FragmentNewBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_new, root, attachToRoot, bindingComponent);
    }
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static FragmentNewBinding bind(View view, DataBindingComponent bindingComponent) {

        if (!"layout/fragment_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewBinding(bindingComponent, view);
    }
}
