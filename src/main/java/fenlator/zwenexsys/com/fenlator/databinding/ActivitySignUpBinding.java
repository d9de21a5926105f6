/*
 * Binds the sign-up form layout. The constructor maps a link text, a phone number field, two
 * password fields and a continue button into typed public fields. Nothing is bound from data, so
 * setVariable returns false for every id. executeBindings only resets the dirty flag that the
 * constructor's invalidateAll set. bind() checks the root's layout tag before building the
 * binding.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import music_hub.zwenexsys.com.music_hub.R;

public class ActivitySignUpBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1;
    public final EditText confirmPassword;
    public final Button continueButton;
    public final EditText enterPassword;
    public final TextView loginTxt;
    private final LinearLayout root;
    public final EditText phoneNo;

    static {
        // Slot numbers follow the order of the layout, and the casts in the constructor must agree
        // with them; for example, slot 5 is read as the Button.
        sViewsWithIds.put(R.id.login_txt, 1);
        sViewsWithIds.put(R.id.phone_no, 2);
        sViewsWithIds.put(R.id.enter_password, 3);
        sViewsWithIds.put(R.id.confirm_password, 4);
        sViewsWithIds.put(R.id.continue_button, 5);
    }

    public ActivitySignUpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.confirmPassword = (EditText) bindings[4];
        this.continueButton = (Button) bindings[5];
        this.enterPassword = (EditText) bindings[3];
        this.loginTxt = (TextView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.phoneNo = (EditText) bindings[2];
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
            // The flag is read and cleared under the same lock that invalidateAll uses, so a
            // request that arrives during a pass leaves it non-zero for the next one.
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


    public static ActivitySignUpBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_sign_up_0".equals(view.getTag())) {
            return new ActivitySignUpBinding(bindingComponent, view);
        }
        // The message includes the actual tag, which is null when the view carries none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
