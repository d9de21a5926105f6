package fenlator.zwenexsys.com.fenlator.activity.navigation;

import a.a.a_2;

/**
 * Every get() builds a fresh ActivityLauncher; the enum keeps none of its own.
 */
public enum NavigatorProvider implements a_2 {
    INSTANCE;

    @Override
    public Object get() {
        return createNavigator();
    }

    public ActivityLauncher createNavigator() {
        return new ActivityLauncher();
    }

    public static a_2<ActivityLauncher> provider() {
        return INSTANCE;
    }
}
