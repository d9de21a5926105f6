/*
 * Hands out the Context stored in an AppModule at construction, failing with a
 * NullPointerException on get() if that module was built with a null context.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import android.content.Context;

import dagger.internal.Factory;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  public ContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    Context context = module.provideContext();
    if (context == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return context;
  }

  public static Factory<Context> create(AppModule module) {
    return new ContextFactory(module);
  }
}
