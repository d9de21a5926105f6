/*
 * A Dagger Factory that makes a new GenreAdapter on each get or newInstance call, passing the
 * Context from contextProvider to the constructor and then running membersInjector on the result.
 */
package fenlator.zwenexsys.com.fenlator.activity.adapter;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GenreAdapterFactory implements Factory<GenreAdapter> {
  private final MembersInjector<GenreAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public GenreAdapterFactory(MembersInjector<GenreAdapter> membersInjector, Provider<Context> contextProvider) {  
    // These asserts check only when assertions are enabled. Otherwise a null provider fails on the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public GenreAdapter get() {  
    return newInstance();
  }
  
  public GenreAdapter newInstance() {
   GenreAdapter  _result = new GenreAdapter(contextProvider.get());
    // Member injection follows construction, so injected members are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(_result);
    return _result;
  }
  
  public static Factory<GenreAdapter> create(MembersInjector<GenreAdapter> membersInjector, Provider<Context> contextProvider) {  
      return new GenreAdapterFactory(membersInjector, contextProvider);
  }
}
