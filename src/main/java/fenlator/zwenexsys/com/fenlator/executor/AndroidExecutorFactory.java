package fenlator.zwenexsys.com.fenlator.executor;

import a.a.a_2;

public enum AndroidExecutorFactory implements a_2<AndroidExecutor> {
    INSTANCE;

    @Override
    public AndroidExecutor get() {
        return create();
    }

    public AndroidExecutor create() {
        return new AndroidExecutor();
    }

    public static a_2<AndroidExecutor> getInstance(){
        return INSTANCE;
    }
}
