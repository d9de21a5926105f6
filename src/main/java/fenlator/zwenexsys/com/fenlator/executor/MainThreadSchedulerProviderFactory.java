/*
 * Dagger Factory for MainThreadSchedulerProvider, kept as a single enum constant. get delegates to
 * create, which returns a new provider on each call, and getInstance hands out INSTANCE.
 */
package fenlator.zwenexsys.com.fenlator.executor;

import dagger.internal.Factory;

public enum MainThreadSchedulerProviderFactory implements Factory<MainThreadSchedulerProvider> {
    INSTANCE;

    @Override
    public MainThreadSchedulerProvider get() {
        return create();
    }

    public MainThreadSchedulerProvider create() {
        return new MainThreadSchedulerProvider();
    }

    public static Factory<MainThreadSchedulerProvider> getInstance(){
        return INSTANCE;
    }
}
