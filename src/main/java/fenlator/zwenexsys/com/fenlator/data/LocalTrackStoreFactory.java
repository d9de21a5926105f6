/*
 * Single-instance enum factory: getInstance always returns INSTANCE, while each get() builds a new
 * LocalTrackStore.
 */
package fenlator.zwenexsys.com.fenlator.data;

import dagger.internal.Factory;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public enum LocalTrackStoreFactory implements Factory<LocalTrackStore> {
    INSTANCE;

    @Override
    public LocalTrackStore get() {
        return new LocalTrackStore();
    }

    public static Factory<LocalTrackStore> getInstance() {
        return INSTANCE;
    }
}
