/*
 * Defines the application-wide component contract: one method injects a BaseActivity, and five
 * getters expose the shared Context, Retrofit, SchedulerProvider, TaskExecutor and MusicDataSource
 * that DaggerActivityComponent reads through its builder.
 */
package fenlator.zwenexsys.com.fenlator.di.component;

import android.content.Context;

import javax.inject.Singleton;

import fenlator.zwenexsys.com.fenlator.activity.BaseActivity;
import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;

import retrofit2.Retrofit;

@Singleton
public interface ApplicationComponent {
    void inject(BaseActivity baseActivity);
    Context getContext();
    Retrofit getRetrofit();
    SchedulerProvider getSchedulerProvider();
    TaskExecutor getTaskExecutor();
    MusicDataSource getDataSource();
}
