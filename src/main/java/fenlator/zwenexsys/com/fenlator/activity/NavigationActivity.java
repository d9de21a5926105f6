/*
 * Hosts the main screen: a drawer whose items swap fragments in R.id.container, plus a toolbar
 * search button and a logout button in the drawer header. onCreate builds the FragmentInjector
 * component first, then either restores the title and checked item or shows the discover section.
 * onStart wires up the drawer toggle and the item listener. A drawer click closes the drawer,
 * marks the item at once and posts selectMenuItem's runnable, which replaces the fragment, records
 * selectedPosition and logs an analytics event. The title and selectedPosition are the state kept
 * across recreation.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.analytics.AnalyticsLogger;
import fenlator.zwenexsys.com.fenlator.databinding.ActivityNavigationBinding;
import fenlator.zwenexsys.com.fenlator.databinding.NavHeaderNavigationBinding;
import fenlator.zwenexsys.com.fenlator.di.component.DaggerActivityComponent;
import fenlator.zwenexsys.com.fenlator.di.component.FragmentInjector;
import fenlator.zwenexsys.com.fenlator.fragments.ArtistFragment;
import fenlator.zwenexsys.com.fenlator.fragments.CategoryFragment;
import fenlator.zwenexsys.com.fenlator.fragments.GenreFragment;
import fenlator.zwenexsys.com.fenlator.fragments.MusicFragment;
import fenlator.zwenexsys.com.fenlator.fragments.ProfileFragment;
import fenlator.zwenexsys.com.fenlator.util.UserSession;

/**
 * Implements the raw ComponentHolder, so getComponent returns Object; the value is the
 * FragmentInjector built in initComponent.
 */
public class NavigationActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener,ComponentHolder {

    /**
     * Created in the constructor, so it posts to the looper of the thread that builds the
     * activity; selectMenuItem's runnables run on that looper.
     */
    private Handler handler;
    private ActivityNavigationBinding binding;
    /**
     * Null until initComponent runs at the start of onCreate.
     */
    private FragmentInjector component;
    @Override
    public Object getComponent() {
        return getActivityComponent();
    }
    /**
     * Saved under "position" and used as the checked menu index on recreation; it is set when
     * selectMenuItem's delayed runnable runs and when the saved position comes back.
     */
    int selectedPosition = 0;

    public NavigationActivity() {
        handler = new Handler();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The component is built before super.onCreate restores saved fragments and before any
        // fragment transaction is issued here, so fragments can reach it through getComponent.
        initComponent();
        super.onCreate(savedInstanceState);
        // Data binding returns the binding that the toolbar, drawer and navigation view code below
        // all use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navigation);

        // The toolbar becomes the action bar, so every setTitle call in this class shows on it.
        setSupportActionBar(binding.appBar.toolbar);
        // On recreation the saved title and checked item come back and no fragment is added,
        // because fragments already in the FragmentManager are restored with the activity. The
        // saved position is used directly as a menu index and kept for the next save.
        if (savedInstanceState!=null){
            setTitle(savedInstanceState.getString("toolbar"));
            selectedPosition=savedInstanceState.getInt("position");
            // getItem throws if the saved index is outside the menu, so the indices 0 to 5 that
            // selectMenuItem assigns must match the order of items in the drawer menu.
            binding.navView.getMenu().getItem(selectedPosition).setChecked(true);
        }else {
            // A fresh start opens the discover section at index 0, which matches the default
            // selectedPosition of 0.
            binding.navView.getMenu().getItem(0).setChecked(true);
            binding.navView.getMenu().getItem(0).setTitle("Discover");
            MusicFragment fragment = MusicFragment.getInstance();
            // A plain commit works here because onCreate runs before any state is saved.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container,fragment)
                    .commit();
            setTitle("Discover");
        }

        // The logout button lives in the drawer's first header view, so that header is bound apart
        // from the activity layout.
        View header=binding.navView.getHeaderView(0);
        NavHeaderNavigationBinding navHeaderNavigationBinding=DataBindingUtil.bind(header);

        navHeaderNavigationBinding.logoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout clears the stored session, opens LoginActivity and finishes this
                // activity, so Back from the login screen does not come back here.
                UserSession.clear(getApplicationContext());
                Intent intent = new Intent(NavigationActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });


        // Unlike logout, search leaves this activity open under SearchActivity.
        binding.appBar.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(NavigationActivity.this,SearchActivity.class);
                startActivity(intent);
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Only passes the call through; the Bundle-only override below writes the title and position
     * keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new toggle is made on every start and replaces the previous drawer listener; syncState
        // sets the toolbar icon to match whether the drawer is open.
        ActionBarDrawerToggle toggle=new ActionBarDrawerToggle(this,binding.drawerLayout,binding.appBar.toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        binding.drawerLayout.setDrawerListener(toggle);
        toggle.syncState();

        // Drawer item clicks reach onNavigationItemSelected only after this line has run in
        // onStart.
        binding.navView.setNavigationItemSelectedListener(this);
    }

    public FragmentInjector getActivityComponent() {
        return component;
    }
    @Override
    public void onBackPressed() {
        // While the drawer is open, back closes it and the activity stays.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onSaveInstanceState( Bundle outState) {
        // Written under the keys that onCreate reads back: the title under "toolbar" and the index
        // under "position".
        outState.putString("toolbar",getTitle().toString());
        outState.putInt("position",selectedPosition);
        super.onSaveInstanceState(outState);
    }
    /**
     * Called on each onCreate, so a recreated activity gets a new component.
     */
    private void initComponent() {
       component= DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated, and returning true still lets the options menu be shown, just with
        // no items added here.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * The section switch runs 350 ms later, so onNavigationItemSelected returns first. The checked
     * state and title it sets show at once, and this runnable sets them again. An unknown item id
     * does nothing. The switch may come after the state was saved (the activity was left or
     * rotated within those 350 ms), so its commit allows state loss.
     */
    public void selectMenuItem(final MenuItem item){
        // Taken now and reused by the runnable, which runs on the handler 350 ms later.
        final FragmentManager fragmentManager=getSupportFragmentManager();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each section case sets selectedPosition to the item's menu index, checks the
                // item, sets the title, replaces the container fragment and logs an event named
                // for the section, with the lowercased title as both extra values. For example,
                // tapping genres sets selectedPosition to 1 and logs drawer.genre.click.
                switch (item.getItemId()){
                    case R.id.nav_discover:
                        selectedPosition=0;
                        MusicFragment musicFragment=MusicFragment.getInstance();
                        item.setChecked(true);
                        setTitle(item.getTitle());
                        fragmentManager.beginTransaction()
                                .replace(R.id.container,musicFragment)
                                .commitAllowingStateLoss();
                        AnalyticsLogger.logEvent(
                                "drawer.discover.click",
                                String.valueOf(item.getTitle()).toLowerCase(),
                                String.valueOf(item.getTitle()).toLowerCase());
                        break;
                    case R.id.nav_generes:
                        selectedPosition=1;
                        GenreFragment genreFragment=GenreFragment.newInstance();
                        item.setChecked(true);
                        setTitle(item.getTitle());
                        fragmentManager.beginTransaction()
                                .replace(R.id.container,genreFragment)
                                .commitAllowingStateLoss();
                        AnalyticsLogger.logEvent(
                                "drawer.genre.click",
                                String.valueOf(item.getTitle()).toLowerCase(),
                                String.valueOf(item.getTitle()).toLowerCase());
                        break;
                    case R.id.nav_artists:
                        selectedPosition=2;
                        ArtistFragment artistFragment=ArtistFragment.newInstance();
                        item.setChecked(true);
                        setTitle(item.getTitle());
                        fragmentManager.beginTransaction()
                                .replace(R.id.container,artistFragment)
                                .commitAllowingStateLoss();
                        AnalyticsLogger.logEvent(
                                "drawer.artist.click",
                                String.valueOf(item.getTitle()).toLowerCase(),
                                String.valueOf(item.getTitle()).toLowerCase());
                        break;
                    case R.id.nav_category:
                        selectedPosition=3;
                        CategoryFragment categoryFragment=new CategoryFragment();
                        item.setChecked(true);
                        setTitle(item.getTitle());
                        fragmentManager.beginTransaction()
                                .replace(R.id.container,categoryFragment)
                                .commitAllowingStateLoss();
                        AnalyticsLogger.logEvent(
                                "drawer.category.click",
                                String.valueOf(item.getTitle()).toLowerCase(),
                                String.valueOf(item.getTitle()).toLowerCase());
                        break;
                    case R.id.about:
                        selectedPosition=4;
                        Fragment fragment=new Fragment();
                        item.setChecked(true);
                        setTitle(item.getTitle());
                        fragmentManager.beginTransaction()
                                .replace(R.id.container,fragment)
                                .commitAllowingStateLoss();
                        AnalyticsLogger.logEvent(
                                "drawer.about.click",
                                String.valueOf(item.getTitle()).toLowerCase(),
                                String.valueOf(item.getTitle()).toLowerCase());
                        break;

                    // Profile does not call setTitle here, so the title stays as
                    // onNavigationItemSelected set it from the item.
                    case R.id.profile:
                        selectedPosition=5;
                        ProfileFragment profileFragment=new ProfileFragment();
                        item.setChecked(true);
                        fragmentManager.beginTransaction()
                                .replace(R.id.container,profileFragment)
                                .commitAllowingStateLoss();
                        AnalyticsLogger.logEvent(
                                "drawer.profile.click",
                                String.valueOf(item.getTitle()).toLowerCase(),
                                String.valueOf(item.getTitle()).toLowerCase());
                        break;
                    case R.id.nav_search:
                        // Search opens SearchActivity and unchecks the item. The section shown
                        // before keeps the check, the title and selectedPosition.
                        item.setChecked(false);
                        // Moves the check back to the section at selectedPosition; for example,
                        // while genres is shown, index 1 is checked again.
                        binding.navView.getMenu().getItem(selectedPosition).setChecked(true);
                        // The drawer section does not change, so returning from search shows the
                        // same fragment.
                        startActivity(SearchActivity.createIntent(NavigationActivity.this));


                        AnalyticsLogger.logEvent(
                                "drawer.search.click",
                                String.valueOf(item.getTitle()).toLowerCase(),
                                String.valueOf(item.getTitle()).toLowerCase());
                        break;


                }

            }
        },350);

    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.

        binding.drawerLayout.closeDrawer(Gravity.START);
        // The drawer starts closing first, while the fragment switch waits on the handler.
        selectMenuItem(item);

        // Search leaves the title unchanged. Both branches check the item, and the delayed
        // runnable later moves the check from the search item back to the section shown.
        if(item.getItemId()==R.id.nav_search){
            item.setChecked(true);
        }else {
            item.setChecked(true);
            setTitle(item.getTitle());
        }

        // Returning true tells NavigationView to show the item as selected.
        return true;

    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

}
