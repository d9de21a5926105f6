/*
 * Binds app-wide services: it keeps the given Context, passes injected concrete implementations
 * through as their interface types, and builds SharedPreferences and a Retrofit client. The
 * pass-through methods return their argument unchanged, so each binding yields whatever instance
 * the caller supplies. providePreferences and provideRetrofit fetch or build their result on every
 * call; the methods themselves cache nothing.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Singleton;

import fenlator.zwenexsys.com.fenlator.data.LocalTrackStore;
import fenlator.zwenexsys.com.fenlator.data.LocalTrackStoreContract;
import fenlator.zwenexsys.com.fenlator.data.RemoteMusicApi;
import fenlator.zwenexsys.com.fenlator.data.RemoteMusicService;
import fenlator.zwenexsys.com.fenlator.executor.AndroidExecutor;
import fenlator.zwenexsys.com.fenlator.executor.SchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.MainThreadSchedulerProvider;
import fenlator.zwenexsys.com.fenlator.executor.TaskExecutor;
import fenlator.zwenexsys.com.fenlator.repository.MusicDataSource;
import fenlator.zwenexsys.com.fenlator.repository.MusicRepository;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppModule {
    /**
     * Caps concurrent calls to one host at 2: with three requests to the same host in flight, the
     * third waits in the dispatcher queue until one of the first two finishes.
     */
    private final int maxRequestsPerHost = 2;
    private Context context;

    public AppModule(Context context) {
        this.context = context;
    }


    @Singleton
    public Context provideContext() {
        return context;
    }

    @Singleton
    public TaskExecutor provideTaskExecutor(AndroidExecutor executor) {
        return executor;
    }

    @Singleton
    public MusicDataSource provideCacheSource(MusicRepository repository) {
        return repository;
    }

    @Singleton
    public LocalTrackStoreContract provideRepository(LocalTrackStore store) {
        return store;
    }

    @Singleton
    public RemoteMusicApi provideStore(RemoteMusicService service) {
        return service;
    }

    @Singleton
    public SchedulerProvider provideMapper(MainThreadSchedulerProvider provider) {
        return provider;
    }

    @Singleton
    public SharedPreferences providePreferences() {
        // Asks the platform for the default preferences of the stored context on each call.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Singleton
    public Retrofit provideRetrofit() {
        Dispatcher dispatcher = new Dispatcher();
        dispatcher.setMaxRequestsPerHost(maxRequestsPerHost);

        OkHttpClient client = new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .build();

        // The base URL comes from the system property fenlator.api.url when it is set, else the
        // built-in default; responses are parsed with Gson and calls can be returned as RxJava
        // observables.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("fenlator.api.url", "http://api.example"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

}
