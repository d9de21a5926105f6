/*
 * Dagger Factory for ModelMapper, held in a single enum constant. Every get or create returns a
 * new mapper through the constructor, which is visible within the package.
 */
package fenlator.zwenexsys.com.fenlator.util;

import dagger.internal.Factory;

public enum ModelMapperFactory implements Factory<ModelMapper> {
    INSTANCE;

    @Override
    public ModelMapper get() {
        return create();
    }

    public ModelMapper create() {
        return new ModelMapper();
    }

    public static Factory<ModelMapper> getInstance(){
        return INSTANCE;
    }
}
