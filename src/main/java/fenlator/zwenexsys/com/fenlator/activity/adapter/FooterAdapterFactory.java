/*
 * A Dagger Factory that builds a FooterAdapter from the Context given by contextProvider, then
 * runs membersInjector on it. get and newInstance build a new adapter on every call, and create
 * only wraps the constructor.
 */
package fenlator.zwenexsys.com.fenlator.activity.adapter;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FooterAdapterFactory implements Factory<FooterAdapter> {
  private final MembersInjector<FooterAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public FooterAdapterFactory(MembersInjector<FooterAdapter> membersInjector, Provider<Context> contextProvider) {  
    // Java asserts run only when assertions are enabled. With them off, a null argument is stored
    // and fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public FooterAdapter get() {  
    return newInstance();
  }
  
  public FooterAdapter newInstance() {
   FooterAdapter  _result = new FooterAdapter(contextProvider.get());
    // Member injection runs after construction, so the constructor can depend only on the Context.
    membersInjector.injectMembers(_result);
    return _result;
  }
  
  public static Factory<FooterAdapter> create(MembersInjector<FooterAdapter> membersInjector, Provider<Context> contextProvider) {  
      return new FooterAdapterFactory(membersInjector, contextProvider);
  }
}
