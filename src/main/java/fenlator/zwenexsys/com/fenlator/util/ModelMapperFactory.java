package fenlator.zwenexsys.com.fenlator.util;

import a.a.a_2;

public enum ModelMapperFactory implements a_2<ModelMapper> {
    INSTANCE;

    @Override
    public ModelMapper get() {
        return create();
    }

    public ModelMapper create() {
        return new ModelMapper();
    }

    public static a_2<ModelMapper> getInstance(){
        return INSTANCE;
    }
}
