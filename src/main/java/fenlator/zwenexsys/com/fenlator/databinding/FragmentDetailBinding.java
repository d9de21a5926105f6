/*
 * Binds a MusicDetail item to the fragment_detail screen. setItem(), or setVariable() with id 5,
 * stores the item and raises a dirty bit. executeBindings() later reads the item's content, price,
 * music name and artist name into four TextViews that have no ids. Invalidation, pending checks
 * and execution are also passed on to the item_no_data and item_loading include bindings. The
 * other views, such as the toolbar, the image views, the play and sms buttons and the recycler,
 * are only mapped and exposed for the fragment to drive. Instances come from inflate(), which goes
 * through DataBindingUtil, or from bind() on a view tagged for this layout.
 */
package fenlator.zwenexsys.com.fenlator.databinding;

import android.databinding.DataBindingComponent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.model2.MusicDetail;

public class FragmentDetailBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final FrameLayout frame;
    /**
     * The four text views at slots 1 to 4 have no ids, so these fields are the only handles to
     * them. Slot 1 shows the description, 2 the price, 3 the title and 4 the artist line.
     */
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    public final LinearLayout container;
    public final ImageView backArrow;
    public final ImageView detailImage;
    public final ItemNoDataBinding itemNoData;
    public final ItemLoadingBinding itemLoading;
    /**
     * Only setItem() sets this, and it may be null, in which case the texts are built from null
     * values.
     */
    private MusicDetail item;
    public final AppCompatImageView playButton;
    public final RecyclerView recycler;
    public final AppCompatImageView smsButton;
    public final NestedScrollView scroller;
    public final TextView mynText;
    public final Toolbar toolbar;

    static {
        sIncludes  = new IncludedLayouts(16);
        // The includes sit directly under slot 0, the root frame, at slots 5 and 6. The views with
        // ids take slots 7 to 15, for 16 slots in all.
        sIncludes.setIncludes(0, new String[] {"item_no_data", "item_loading"},
                new int[] {5, 6},
                new int[] {R.layout.item_no_data, R.layout.item_loading});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroller, 7);
        sViewsWithIds.put(R.id.md_container, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.detail_image, 10);
        sViewsWithIds.put(R.id.back_arrow, 11);
        sViewsWithIds.put(R.id.play, 12);
        sViewsWithIds.put(R.id.sms, 13);
        sViewsWithIds.put(R.id.text_myn, 14);
        sViewsWithIds.put(R.id.recycler, 15);
    }

    public FragmentDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.backArrow = (ImageView) bindings[11];
        this.detailImage = (ImageView) bindings[10];
        this.itemLoading = (ItemLoadingBinding) bindings[6];
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.container = (LinearLayout) bindings[8];
        this.itemNoData = (ItemNoDataBinding) bindings[5];
        this.playButton = (AppCompatImageView) bindings[12];
        this.recycler = (RecyclerView) bindings[15];
        this.scroller = (NestedScrollView) bindings[7];
        this.smsButton = (AppCompatImageView) bindings[13];
        this.mynText = (TextView) bindings[14];
        this.toolbar = (Toolbar) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit, and item changes use 0x4. executeBindings() tests 0xc, which is
                // 0x4 | 0x8, so either bit refreshes the texts.
                mDirtyFlags = 0x8L;
        }
        itemNoData.invalidateAll();
        itemLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemNoData.hasPendingBindings()) {
            return true;
        }
        if (itemLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // A variable that is not a MusicDetail fails the cast with a ClassCastException, while
            // null passes through to setItem().
            case 5 :
                setItem((MusicDetail) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setItem( MusicDetail variable) {
        this.item = variable;
        synchronized(this) {
            // The bit is ORed in rather than assigned, so a pending invalidate-all bit survives
            // until executeBindings() runs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        // The texts change when the requested rebind runs executeBindings(), not inside this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        java.lang.String itemPriceJavaLangObjectNullMMK = null;
        java.lang.String stringMoreByItemArtist = null;
        java.lang.String itemArtist = null;
        // The field is read once into a local so that all four texts come from the same item, even
        // if setItem() runs meanwhile.
        MusicDetail item = this.item;
        java.lang.Object itemPrice = null;
        java.lang.String itemDescription = null;

        // 0x4: item changed, 0x8: everything invalidated
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null item, all four values stay null.
                if (item != null) {
                    // read item.getArtistName()
                    itemArtist = item.getArtistName();
                    // read item.getMusicName()
                    itemTitle = item.getMusicName();
                    // read item.getContent()
                    itemDescription = item.getContent();
                    // read item.prices
                    itemPrice = item.prices;
                }


                // String concatenation turns a null price into "null MMK", and a price of 500
                // gives "500 MMK".
                itemPriceJavaLangObjectNullMMK = itemPrice + " MMK";

                // An artist of "X" gives "More by X", and a null artist gives "More by null".
                stringMoreByItemArtist = "More by " + itemArtist;
        }
        // This uses the same mask as the block above, so the texts are written exactly when they
        // have just been recomputed.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPriceJavaLangObjectNullMMK);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringMoreByItemArtist);
    }
        // The includes are flushed after this layout's own texts, in the same order that
        // invalidateAll() and hasPendingBindings() use.
        itemNoData.executePendingBindings();
        itemLoading.executePendingBindings();
    }

    public static FragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps R.layout.fragment_detail to this class.
        return (FragmentDetailBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_detail, root, attachToRoot, bindingComponent);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static FragmentDetailBinding bind(View view, DataBindingComponent bindingComponent) {

        if (!"layout/fragment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailBinding(bindingComponent, view);
    }
}
