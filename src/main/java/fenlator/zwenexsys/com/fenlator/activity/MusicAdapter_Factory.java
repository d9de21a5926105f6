/*
 * Builds a MusicAdapter for injection. Each get call makes a new adapter with the provided
 * Context, then lets the member injector fill its fields before returning it.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MusicAdapter_Factory implements Factory<MusicAdapter> {
    private final MembersInjector<MusicAdapter> memberInjector;
    private final Provider<Context> contextProvider;

    public MusicAdapter_Factory(MembersInjector<MusicAdapter> memberInjector, Provider<Context> contextProvider) {
        assert memberInjector != null;
        this.memberInjector = memberInjector;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public MusicAdapter get() {
        MusicAdapter instance = new MusicAdapter(contextProvider.get());
        // Members are injected only after the constructor has run, so the constructor cannot rely
        // on injected fields.
        memberInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MusicAdapter> create(MembersInjector<MusicAdapter> memberInjector, Provider<Context> contextProvider) {
        return new MusicAdapter_Factory(memberInjector, contextProvider);
    }

}
