/*
 * Binds the login screen layout to typed view references. The constructor walks the inflated view
 * tree once and fills fixed slots by view id. It then exposes the login button, both text fields,
 * the form container and the sign-up text as public fields. No variables are bound, so setVariable
 * refuses every id and executeBindings only clears the dirty flag that invalidateAll sets. bind()
 * is the entry point and accepts only a root view tagged for this layout.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import music_hub.zwenexsys.com.music_hub.R;

public class ActivityLoginBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 1, so a
     * first pass is always scheduled.
     */
    private long mDirtyFlags = -1;
    public final Button loginButton;
    public final EditText passwordField;
    public final EditText usernameField;
    public final LinearLayout fragLogin;
    private final CoordinatorLayout root;
    public final TextView signUp;

    static {
        // Each id maps to its slot in the array mapBindings returns; slot 0 is reserved for the
        // root, so the ids start at 1.
        sViewsWithIds.put(R.id.frag_login, 1);
        sViewsWithIds.put(R.id.et_username, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.signUp, 5);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids registered above. The casts below rely on these
        // indices matching the view types in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.loginButton = (Button) bindings[4];
        this.passwordField = (EditText) bindings[3];
        this.usernameField = (EditText) bindings[2];
        this.fragLogin = (LinearLayout) bindings[1];
        this.root = (CoordinatorLayout) bindings[0];
        // Removes the layout tag from the root once the tree walk has used it.
        this.root.setTag(null);
        this.signUp = (TextView) bindings[5];
        // Links this binding to the root view so it can be looked up from that view later.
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


    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag, including one with a null tag, falls through to the
        // exception below.
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
