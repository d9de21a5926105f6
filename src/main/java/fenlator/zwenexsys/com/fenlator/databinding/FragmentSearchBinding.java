/*
 * Wraps fragment_search: a LinearLayout root, a FrameLayout that holds the included item_loading
 * and item_no_data layouts, the search view and the recycler. The static tables tell mapBindings
 * where each view goes in a six-slot array, and the constructor casts the slots into fields. The
 * binding has no variables of its own. Its dirty bit only drives the two included bindings, so
 * invalidating, checking or executing this binding does the same for both includes.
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
 * Binding for fragment_search: the toolbar with the search field, the result list and the
 * included loading and no-data views.
 */
public class FragmentSearchBinding extends ViewDataBinding {

    /**
     * Six slots, the same count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both includes sit inside the view in slot 1, the frame, and fill slots 2 and 3 in order:
        // item_loading in 2 and item_no_data in 3.
        sIncludes.setIncludes(1, new String[] {"item_loading", "item_no_data"},
                new int[] {2, 3},
                new int[] {R.layout.item_loading, R.layout.item_no_data});
        // These views are found by id rather than by tag: R.id.search goes to slot 4 and
        // R.id.recycler to slot 5, which is why searchView reads slot 4.
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    private final android.widget.LinearLayout root;
    private final android.widget.FrameLayout frame;
    public final ItemLoadingBinding itemLoading;
    public final ItemNoDataBinding itemNoData;
    public final android.support.v7.widget.SearchView searchView;
    public final android.support.v7.widget.RecyclerView recycler;

    public FragmentSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.frame = (android.widget.FrameLayout) bindings[1];
        this.frame.setTag(null);
        // Slots 2 and 3 hold include bindings rather than views, so they are cast to binding
        // classes and get no setTag(null); slots 4 and 5 get none either.
        this.itemLoading = (ItemLoadingBinding) bindings[2];
        this.itemNoData = (ItemNoDataBinding) bindings[3];
        this.searchView = (android.support.v7.widget.SearchView) bindings[4];
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1;
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // Marks both includes dirty as well, so a full rebind also reaches their views.
        itemLoading.invalidateAll();
        itemNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either include has work, so a caller that checks only this
        // binding still sees changes waiting in an include.
        if (itemLoading.hasPendingBindings()) {
            return true;
        }
        if (itemNoData.hasPendingBindings()) {
            return true;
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
        // Only the includes have bindings to run; this binding's own flags are cleared above
        // without any view update.
        itemLoading.executePendingBindings();
        itemNoData.executePendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {

        return false;

    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSearchBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search, root, attachToRoot, bindingComponent);
    }

    public static FragmentSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException naming the tag it found on any view whose tag isn't
        // layout/fragment_search_0.
        if (!"layout/fragment_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchBinding(bindingComponent, view);
    }
}
