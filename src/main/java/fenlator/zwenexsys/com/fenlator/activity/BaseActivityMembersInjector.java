/*
 * Fills a BaseActivity's injectable fields. The parent injector first handles whatever
 * AppCompatActivity needs, then the activityLauncher field is set from the provider. Both
 * collaborators are fixed at construction, and create is a static shorthand for the constructor.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import android.support.v7.app.AppCompatActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import fenlator.zwenexsys.com.fenlator.activity.navigation.ActivityLauncher;

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
    private final MembersInjector<AppCompatActivity> parentInjector;
    private final Provider<ActivityLauncher> dependencyProvider;

    public BaseActivityMembersInjector(MembersInjector<AppCompatActivity> parentInjector, Provider<ActivityLauncher> dependencyProvider) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert dependencyProvider != null;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // A null instance fails at once with a NullPointerException and never reaches either
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Parent members go first, so the subclass field is written last; the provider is asked
        // once for each call.
        this.parentInjector.injectMembers(instance);
        instance.activityLauncher = dependencyProvider.get();
    }

    public static MembersInjector<BaseActivity> create(MembersInjector<AppCompatActivity> parentInjector, Provider<ActivityLauncher> dependencyProvider) {
        return new BaseActivityMembersInjector(parentInjector, dependencyProvider);
    }

}
