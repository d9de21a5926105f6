/*
 * Binds a yes/no dialog layout: a title text and two buttons under a RelativeLayout root, found by
 * view id and exposed as fields. No data is bound, so the dirty flag set by invalidateAll is the
 * only state, and executeBindings just clears it. bind() accepts only a view tagged for
 * dialog_choice.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class DialogChoiceBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    private final RelativeLayout root;
    public final Button noButton;
    public final TextView title;
    public final Button yesButton;

    static {
        // The title id comes from the design library's R imported above; the two button ids come
        // from the app's R, named in full.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(music_hub.zwenexsys.com.music_hub.R.id.yes, 2);
        sViewsWithIds.put(music_hub.zwenexsys.com.music_hub.R.id.no, 3);
    }

    public DialogChoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus title, yes and no.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.noButton = (Button) bindings[3];
        this.title = (TextView) bindings[1];
        this.yesButton = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
            // There is nothing to apply; clearing the flag ends the pending state.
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


    public static DialogChoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the dialog_choice tag throws, with its actual tag in the message.
        if ("layout/dialog_choice_0".equals(view.getTag())) {
            return new DialogChoiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
