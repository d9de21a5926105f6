package fenlator.zwenexsys.com.fenlator.executor;

import a.a.a_2;

public enum MainThreadSchedulerProviderFactory implements a_2<MainThreadSchedulerProvider> {
    INSTANCE;

    @Override
    public MainThreadSchedulerProvider get() {
        return create();
    }

    public MainThreadSchedulerProvider create() {
        return new MainThreadSchedulerProvider();
    }

    public static a_2<MainThreadSchedulerProvider> getInstance(){
        return INSTANCE;
    }
}
