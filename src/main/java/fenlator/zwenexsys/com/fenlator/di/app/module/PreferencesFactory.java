/*
 * Hands out the app's SharedPreferences by calling AppModule.providePreferences on every get(), so
 * each call asks the platform again rather than reusing a stored reference.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;

public final class PreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public PreferencesFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    SharedPreferences preferences = module.providePreferences();
    if (preferences == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return preferences;
  }

  public static Factory<SharedPreferences> create(AppModule module) {
    return new PreferencesFactory(module);
  }
}
