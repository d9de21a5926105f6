/*
 * Binds a Banner to a pager page from the item_pager layout, which holds an ImageView inside a
 * LinearLayout. setPagerItem, or setVariable with id 2, stores the Banner, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then loads the banner image URL into the image view.
 * invalidateAll sets bit 0x2, so a pass also runs right after construction. Only bind is offered
 * for getting an instance.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import fenlator.zwenexsys.com.fenlator.model2.Banner;
import fenlator.zwenexsys.com.fenlator.ui.common.ImageLoader;

public class ItemPagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ID lookups; both views are found by binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView image;
    private final android.widget.LinearLayout container;
    // variables
    private Banner pagerItem;

    public ItemPagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the container at 0 and the image at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[1];
        this.image.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * 0x1 marks a new pagerItem and 0x2 a full invalidation.
     */
    private long dirtyFlags = -1;
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The variable id here is 2, not the 5 used by the music item bindings. Any other id
        // returns false.
        boolean variableSet = true;
            // 2 is the id of the pagerItem variable
            if (2 == variableId) {
                setPagerItem((Banner) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPagerItem(Banner pagerItem) {
        this.pagerItem = pagerItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies callbacks under id 2 before scheduling the pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Banner pagerItem = this.pagerItem;

        java.lang.String pagerItemGetBannerImageUrl = null;
        // Example: after setPagerItem the flags are 0x3. The mask matches, the URL is read and the
        // image is loaded, then the flags sit at 0 until the next change.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null pagerItem sends a null URL to ImageLoader.load.
                if (pagerItem != null) {
                    pagerItemGetBannerImageUrl = pagerItem.getBannerImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageLoader.load(this.image, pagerItemGetBannerImageUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): pagerItem
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static ItemPagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not tagged for the item_pager layout.
        if (!"layout/item_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPagerBinding(bindingComponent, view);
    }
}
