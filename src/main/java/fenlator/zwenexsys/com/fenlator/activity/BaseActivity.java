/*
 * Subclasses get the ActivityLauncher injected during onCreate, plus two helpers for building
 * their own Dagger components: the app-wide component taken from the application, and a fresh
 * ActivityModule around this activity.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import javax.inject.Inject;

import fenlator.zwenexsys.com.fenlator.FenlaTorApp;
import fenlator.zwenexsys.com.fenlator.activity.navigation.ActivityLauncher;
import fenlator.zwenexsys.com.fenlator.di.app.module.ActivityModule;
import fenlator.zwenexsys.com.fenlator.di.component.ApplicationComponent;

/**
 * Base of the activities that navigate: injects the launcher and gives access to the app-wide
 * component.
 */
public class BaseActivity extends AppCompatActivity {

    @Inject
    ActivityLauncher activityLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens after super.onCreate, so getNavigator returns null until this call has
        // run.
        getApplicationComponent().inject(this);
    }

    public ActivityLauncher getNavigator() {
        return activityLauncher;
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((FenlaTorApp) getApplication()).getApplicationComponent();
    }

    /**
     * A new module is created on every call, not cached.
     */
    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }
}
