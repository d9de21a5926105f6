/*
 * Builds the Dagger component with a MusicModule that holds the song id from the intent. It then
 * shows MusicDetailFragment over the whole content area, adding it on first creation only.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import android.content.Intent;
import android.os.Bundle;

import fenlator.zwenexsys.com.fenlator.di.app.module.MusicModule;
import fenlator.zwenexsys.com.fenlator.di.component.DaggerActivityComponent;
import fenlator.zwenexsys.com.fenlator.di.component.FragmentInjector;
import fenlator.zwenexsys.com.fenlator.fragments.MusicDetailFragment;

/**
 * Shows one song in MusicDetailFragment. The song id comes as an int under EXTRA_TEXT and becomes
 * the MusicModule's songId, which the song's use case loads.
 */
public class MusicDetailActivity extends BaseActivity implements ComponentHolder {
    private FragmentInjector component;

    @Override
    public Object getComponent() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        component = DaggerActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .musicModule(new MusicModule(getIntent().getIntExtra(Intent.EXTRA_TEXT, 0)))
                .build();
        // After recreation the fragment manager has already restored the fragment, so it is not
        // replaced again.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new MusicDetailFragment())
                    .commit();
        }
    }
}
