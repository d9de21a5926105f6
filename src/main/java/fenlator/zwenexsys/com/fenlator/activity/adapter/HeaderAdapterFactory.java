/*
 * A Dagger Factory for HeaderAdapter: each get or newInstance call constructs an adapter with
 * contextProvider's Context and then applies membersInjector. create simply returns a new factory.
 */
package fenlator.zwenexsys.com.fenlator.activity.adapter;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HeaderAdapterFactory implements Factory<HeaderAdapter> {
  private final MembersInjector<HeaderAdapter> membersInjector;

  private final Provider<Context> contextProvider;

  public HeaderAdapterFactory(MembersInjector<HeaderAdapter> membersInjector, Provider<Context> contextProvider) {  
    // Java asserts are skipped unless assertions are enabled, so a null here would otherwise show
    // up only on get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public HeaderAdapter get() {  
    return newInstance();
  }
  
  public HeaderAdapter newInstance() {
   HeaderAdapter  _result = new HeaderAdapter(contextProvider.get());
    // Injects members after the constructor returns, so the constructor may rely only on the
    // Context.
    membersInjector.injectMembers(_result);
    return _result;
  }
  
  public static Factory<HeaderAdapter> create(MembersInjector<HeaderAdapter> membersInjector, Provider<Context> contextProvider) {  
      return new HeaderAdapterFactory(membersInjector, contextProvider);
  }
}
