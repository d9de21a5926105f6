/*
 * A Dagger Factory that builds a new SongListAdapter on each get or newInstance call, passing in
 * the Context from contextProvider and then running membersInjector on the new adapter. create
 * only wraps the constructor.
 */
package fenlator.zwenexsys.com.fenlator.activity.adapter;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SongListAdapterFactory implements Factory<SongListAdapter> {
  private final MembersInjector<SongListAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public SongListAdapterFactory(MembersInjector<SongListAdapter> membersInjector, Provider<Context> contextProvider) {  
    // Asserts check only when assertions are turned on. Without them a null argument is stored and
    // fails on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SongListAdapter get() {  
    return newInstance();
  }
  
  public SongListAdapter newInstance() {
   SongListAdapter  _result = new SongListAdapter(contextProvider.get());
    // Member injection runs once construction is done, so the constructor can rely only on the
    // Context passed in.
    membersInjector.injectMembers(_result);
    return _result;
  }
  
  public static Factory<SongListAdapter> create(MembersInjector<SongListAdapter> membersInjector, Provider<Context> contextProvider) {  
      return new SongListAdapterFactory(membersInjector, contextProvider);
  }
}
