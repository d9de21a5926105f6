/*
 * At process start the application stores its context in a static field and builds the Dagger
 * application component from an AppModule. It then gives AnalyticsLogger a tracker named after the
 * package. Activities later fetch the component through getApplicationComponent.
 */
package fenlator.zwenexsys.com.fenlator;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import fenlator.zwenexsys.com.fenlator.analytics.AnalyticsLogger;
import fenlator.zwenexsys.com.fenlator.di.app.module.AppModule;
import fenlator.zwenexsys.com.fenlator.di.component.ApplicationComponent;
import fenlator.zwenexsys.com.fenlator.di.component.DaggerApplicationComponent;

/**
 * The application: builds the app-wide component, hands the analytics logger its tracker, and
 * keeps its context for the code that has no other way to reach one.
 */
public class FenlaTorApp extends Application {
    /**
     * Set only in onCreate, so getContext returns null if it is called before the application has
     * been created.
     */
    private static Context context;
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new AppModule(this))
                .build();
        // Runs after the component is built, and after the static context is set, so
        // AnalyticsLogger already receives a non-null context.
        AnalyticsLogger.setTracker(context, GoogleAnalytics.getInstance(this).newTracker(getPackageName()));
    }

    public static Context getContext() {
        return context;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
