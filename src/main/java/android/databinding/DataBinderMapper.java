/*
 * Maps layout resource ids to the binding classes that wrap their inflated views, and maps root
 * tags back to layout ids, so a tagged view can be turned into its binding. getLayoutId turns a
 * tag into a layout id. getDataBinder turns that id and the view into a binding by calling the
 * class's static bind. convertBrIdToString names a binding variable id. Each layout must appear in
 * both switches under the same name, or a tagged view can't be bound.
 */
package android.databinding;

import android.view.View;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.databinding.*;

/**
 * Data binding's glue, which the build of the app generates and the runtime looks up: the binding
 * class of each layout that has one, and the names of the binding variables.
 */
class DataBinderMapper {
    /**
     * Lowest Android API level the bindings are built for; no method in this class reads it.
     */
    static final int TARGET_MIN_SDK = 15;

    /**
     * Chooses the binding class by layout id and lets its bind check the view's tag. The shown
     * bind methods throw a RuntimeException when the tag isn't their own, so the right id with the
     * wrong view fails at once rather than returning a mismatched binding. For example,
     * R.layout.item_generes yields an ItemGenreBinding, whose bind demands the tag
     * layout/item_generes_0.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_genre_artist_detail:
                return ActivityGenreArtistDetailBinding.bind(view, bindingComponent);
            case R.layout.activity_login:
                return ActivityLoginBinding.bind(view, bindingComponent);
            case R.layout.activity_navigation:
                return ActivityNavigationBinding.bind(view, bindingComponent);
            case R.layout.activity_search:
                return ActivitySearchBinding.bind(view, bindingComponent);
            case R.layout.activity_sign_up:
                return ActivitySignUpBinding.bind(view, bindingComponent);
            case R.layout.app_bar_navigation:
                return AppBarNavigationBinding.bind(view, bindingComponent);
            case R.layout.artist_view:
                return ArtistViewBinding.bind(view, bindingComponent);
            case R.layout.category_music_item:
                return CategoryMusicItemBinding.bind(view, bindingComponent);
            case R.layout.collection_grid:
                return CollectionGridBinding.bind(view, bindingComponent);
            case R.layout.content_navigation:
                return ContentNavigationBinding.bind(view, bindingComponent);
            case R.layout.dialog_choice:
                return DialogChoiceBinding.bind(view, bindingComponent);
            case R.layout.fragment_artist:
                return FragmentArtistBinding.bind(view, bindingComponent);
            case R.layout.fragment_artist_genre:
                return FragmentArtistGenreBinding.bind(view, bindingComponent);
            case R.layout.fragment_category_view:
                return FragmentCategoryViewBinding.bind(view, bindingComponent);
            case R.layout.fragment_detail:
                return FragmentDetailBinding.bind(view, bindingComponent);
            case R.layout.fragment_generes_view:
                return FragmentGeneresViewBinding.bind(view, bindingComponent);
            case R.layout.fragment_loading:
                return FragmentLoadingBinding.bind(view, bindingComponent);
            case R.layout.fragment_music:
                return FragmentMusicBinding.bind(view, bindingComponent);
            case R.layout.fragment_music_tabs:
                return FragmentMusicTabsBinding.bind(view, bindingComponent);
            case R.layout.fragment_new:
                return FragmentNewBinding.bind(view, bindingComponent);
            case R.layout.fragment_search:
                return FragmentSearchBinding.bind(view, bindingComponent);
            case R.layout.item_album:
                return ItemAlbumBinding.bind(view, bindingComponent);
            case R.layout.item_generes:
                return ItemGenreBinding.bind(view, bindingComponent);
            case R.layout.item_loading:
                return ItemLoadingBinding.bind(view, bindingComponent);
            case R.layout.item_main_music:
                return ItemMainMusicBinding.bind(view, bindingComponent);
            case R.layout.item_music:
                return ItemMusicBinding.bind(view, bindingComponent);
            case R.layout.item_music_grid:
                return ItemMusicGridBinding.bind(view, bindingComponent);
            case R.layout.item_mymusic:
                return ItemMymusicBinding.bind(view, bindingComponent);
            case R.layout.item_no_data:
                return ItemNoDataBinding.bind(view, bindingComponent);
            case R.layout.item_pager:
                return ItemPagerBinding.bind(view, bindingComponent);
            case R.layout.item_remote_model:
                return ItemRemoteModelBinding.bind(view, bindingComponent);
            case R.layout.list_dialog:
                return ListDialogBinding.bind(view, bindingComponent);
            case R.layout.nav_header_navigation:
                return NavHeaderNavigationBinding.bind(view, bindingComponent);
            case R.layout.progress_layout:
                return ProgressLayoutBinding.bind(view, bindingComponent);
        }
        // Any id not in the switch, including a layout that has no binding class, gives null
        // rather than an exception.
        return null;
    }

    /**
     * Returns null whatever the views or the layout id.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        // A view without a tag maps to 0, the same answer as an unknown tag, so callers need only
        // check for 0.
        if (tag == null) {
            return 0;
        }
        // Tags have the form layout/<layout name>_0, the tag each binding's bind expects on its
        // root. For example, layout/fragment_search_0 gives R.layout.fragment_search, which
        // getDataBinder then turns into a FragmentSearchBinding.
        switch (tag) {
            case "layout/activity_genre_artist_detail_0":
                return R.layout.activity_genre_artist_detail;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_navigation_0":
                return R.layout.activity_navigation;
            case "layout/activity_search_0":
                return R.layout.activity_search;
            case "layout/activity_sign_up_0":
                return R.layout.activity_sign_up;
            case "layout/app_bar_navigation_0":
                return R.layout.app_bar_navigation;
            case "layout/artist_view_0":
                return R.layout.artist_view;
            case "layout/category_music_item_0":
                return R.layout.category_music_item;
            case "layout/collection_grid_0":
                return R.layout.collection_grid;
            case "layout/content_navigation_0":
                return R.layout.content_navigation;
            case "layout/dialog_choice_0":
                return R.layout.dialog_choice;
            case "layout/fragment_artist_0":
                return R.layout.fragment_artist;
            case "layout/fragment_artist_genre_0":
                return R.layout.fragment_artist_genre;
            case "layout/fragment_category_view_0":
                return R.layout.fragment_category_view;
            case "layout/fragment_detail_0":
                return R.layout.fragment_detail;
            case "layout/fragment_generes_view_0":
                return R.layout.fragment_generes_view;
            case "layout/fragment_loading_0":
                return R.layout.fragment_loading;
            case "layout/fragment_music_0":
                return R.layout.fragment_music;
            case "layout/fragment_music_tabs_0":
                return R.layout.fragment_music_tabs;
            case "layout/fragment_new_0":
                return R.layout.fragment_new;
            case "layout/fragment_search_0":
                return R.layout.fragment_search;
            case "layout/item_album_0":
                return R.layout.item_album;
            case "layout/item_generes_0":
                return R.layout.item_generes;
            case "layout/item_loading_0":
                return R.layout.item_loading;
            case "layout/item_main_music_0":
                return R.layout.item_main_music;
            case "layout/item_music_0":
                return R.layout.item_music;
            case "layout/item_music_grid_0":
                return R.layout.item_music_grid;
            case "layout/item_mymusic_0":
                return R.layout.item_mymusic;
            case "layout/item_no_data_0":
                return R.layout.item_no_data;
            case "layout/item_pager_0":
                return R.layout.item_pager;
            case "layout/item_remote_model_0":
                return R.layout.item_remote_model;
            case "layout/list_dialog_0":
                return R.layout.list_dialog;
            case "layout/nav_header_navigation_0":
                return R.layout.nav_header_navigation;
            case "layout/progress_layout_0":
                return R.layout.progress_layout;
        }
        // Android resource ids are never 0, so this result can't be mistaken for a real layout.
        return 0;
    }

    /**
     * Looks the id up in BR_NAMES with a bounds check: ids below 0, or 6 and above, give null
     * instead of an ArrayIndexOutOfBoundsException.
     */
    String convertBrIdToString(int id) {
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }

    /**
     * Variable names in id order, so an id is its index here: 0 is _all, 4 is genre (the id
     * ItemGenreBinding.setVariable accepts) and 5 is item (the id ItemAlbumBinding.setVariable
     * accepts).
     */
    private static final String[] BR_NAMES = {"_all", "artist", "pagerItem", "category", "genre", "item"};
}
