/*
 * Fills a card from a MusicDetail held as the category variable. setCategory stores it, sets bit 0
 * and schedules a rebind. executeBindings then writes the artist name into the title and name
 * texts, and the text form of the points value into the count text and the icon loader. The
 * constructor sets bit 1 so that a first pass runs before any category is set.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import music_hub.zwenexsys.com.music_hub.R;
import fenlator.zwenexsys.com.fenlator.model2.MusicDetail;
import fenlator.zwenexsys.com.fenlator.ui.common.ImageLoader;

public class CategoryMusicItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The current model. setCategory replaces it, and a pass reads it without the lock.
     */
    private MusicDetail mCategory;
    private long mDirtyFlags = -1;
    public final RelativeLayout categoryLayout;
    public final TextView countText;
    public final ImageView icon;
    public final FrameLayout layout;
    public final TextView nameText;
    private final CardView root;
    public final TextView titleText;

    static {
        // Only these two views are looked up by id. The root and slots 1 to 4 are found by binding
        // tags, which the constructor then clears.
        sViewsWithIds.put(R.id.category_layout, 5);
        sViewsWithIds.put(R.id.layout, 6);
    }

    public CategoryMusicItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: root 0, icon 1, count 2, name 3, title 4, category layout 5, frame 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.categoryLayout = (RelativeLayout) bindings[5];
        this.layout = (FrameLayout) bindings[6];
        this.root = (CardView) bindings[0];
        this.root.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.icon = (ImageView) bindings[1];
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the invalidate-all bit; value 1 belongs to setCategory.
            this.mDirtyFlags = 2;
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
        long dirtyFlags;
        String nameTextJavaLangObjectNull = null;
        String countTextInt0 = null;
        String categoryName = null;
        Object categoryPoints = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MusicDetail category = this.mCategory;
        // Mask 3 covers either bit, so a category change and an invalidate-all both recompute
        // every value.
        if ((dirtyFlags & 3) != 0) {
            if (category != null) {
                categoryName = category.getArtistName();
                // The points value is held as an Object and turned into text in two ways below.
                categoryPoints = category.getPoints();
            }
            // String.valueOf and concatenation with "" give the same text for an Object; for
            // example, points of 12 become "12" in both.
            nameTextJavaLangObjectNull = String.valueOf(categoryPoints);
            countTextInt0 = "" + categoryPoints;
        }
        if ((dirtyFlags & 3) != 0) {
            // The title and name texts receive the same artist name.
            TextViewBindingAdapter.setText(this.titleText, categoryName);
            TextViewBindingAdapter.setText(this.nameText, categoryName);
            TextViewBindingAdapter.setText(this.countText, nameTextJavaLangObjectNull);
            ImageLoader.load(this.icon, countTextInt0);
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 is the category; any other id is not handled here and returns false.
        switch (variableId) {
            case 3:
                // A value that is not a MusicDetail fails this cast with a ClassCastException.
                setCategory((MusicDetail) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCategory(MusicDetail category) {
        this.mCategory = category;
        synchronized (this) {
            // OR-ing keeps a pending invalidate-all bit: flags of 2 become 3.
            this.mDirtyFlags |= 1;
        }
        // Notifies with id 3, the same id that setVariable routes here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }


    public static CategoryMusicItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for category_music_item is accepted; anything else throws.
        if ("layout/category_music_item_0".equals(view.getTag())) {
            return new CategoryMusicItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
