/*
 * Dagger Factory for AndroidExecutor, held in a single enum constant. get and create build a new
 * executor on every call, so any sharing of one executor depends on the caller.
 */
package fenlator.zwenexsys.com.fenlator.executor;

import dagger.internal.Factory;

public enum AndroidExecutorFactory implements Factory<AndroidExecutor> {
    INSTANCE;

    @Override
    public AndroidExecutor get() {
        return create();
    }

    public AndroidExecutor create() {
        return new AndroidExecutor();
    }

    public static Factory<AndroidExecutor> getInstance(){
        return INSTANCE;
    }
}
