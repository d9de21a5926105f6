/*
 * Binds a list dialog layout with a title, two option texts and a bottom text inside a
 * LinearLayout root. These views are looked up by id and exposed as fields. There are no bound
 * variables, so setVariable returns false for every id and a rebind only resets the dirty flag.
 * bind() builds the binding from a view tagged for list_dialog.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ListDialogBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    public final TextView bottom;
    private final LinearLayout root;
    public final TextView oneDay;
    public final TextView oneMonth;
    public final TextView title;

    static {
        // The title and bottom ids resolve through the design library's R imported above; the two
        // option ids resolve through the app's R.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(music_hub.zwenexsys.com.music_hub.R.id.one_day, 2);
        sViewsWithIds.put(music_hub.zwenexsys.com.music_hub.R.id.one_month, 3);
        sViewsWithIds.put(R.id.bottom, 4);
    }

    public ListDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.bottom = (TextView) bindings[4];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.oneDay = (TextView) bindings[2];
        this.oneMonth = (TextView) bindings[3];
        this.title = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks a pass as pending; hasPendingBindings stays true until executeBindings resets
            // the flag.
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


    public static ListDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the list_dialog tag, or with no tag, throws instead of being bound.
        if ("layout/list_dialog_0".equals(view.getTag())) {
            return new ListDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
