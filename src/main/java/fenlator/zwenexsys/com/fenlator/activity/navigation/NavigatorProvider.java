/*
 * Dagger factory kept as one enum constant; each get() builds a new ActivityLauncher, so the
 * instances it hands out are not shared.
 */
package fenlator.zwenexsys.com.fenlator.activity.navigation;

import dagger.internal.Factory;

public enum NavigatorProvider implements Factory<ActivityLauncher> {
    INSTANCE;

    @Override
    public ActivityLauncher get() {
        return createNavigator();
    }

    public ActivityLauncher createNavigator() {
        return new ActivityLauncher();
    }

    public static Factory<ActivityLauncher> provider() {
        return INSTANCE;
    }
}
