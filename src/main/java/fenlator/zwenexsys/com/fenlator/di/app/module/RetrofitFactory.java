/*
 * Returns the Retrofit built by AppModule.provideRetrofit; since that method builds a new
 * dispatcher, client and Retrofit on each call, every get() here yields a separate instance.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  public RetrofitFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Retrofit get() {
    Retrofit retrofit = module.provideRetrofit();
    if (retrofit == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return retrofit;
  }

  public static Factory<Retrofit> create(AppModule module) {
    return new RetrofitFactory(module);
  }
}
