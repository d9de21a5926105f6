package fenlator.zwenexsys.com.fenlator.analytics;

import android.content.Context;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Static facade over one shared tracker and context. Every send is skipped without error until
 * both are set.
 */
public class AnalyticsLogger {
      private static Tracker tracker;
      private static Context context = null;

      /**
       * Hands over the context and the tracker that every later send uses.
       */
    public static void setTracker(final Context appContext, final Tracker appTracker) {
        context = appContext;
        tracker = appTracker;
    }

      /**
       * Determines whether there is a context and a tracker.
       *
       * @return {@code true} if both a context and tracker is set, {@code false} otherwise.
       */
    private  static boolean isReady() {
        return context != null && tracker != null;
    }

      /**
       * Sends an event to Google Analytics using the active tracker.
       *
       * @param eventCategory A string supplying the category of the event.
       * @param eventAction   A string supplying the action of the event.
       * @param eventLabel    A string supplying the optional label of the event.
       * @param eventValue    An optional numerical value describing the event.
       */
    public static void logEvent(final String eventCategory, final String eventAction, final String eventLabel,
                                       final long eventValue) {
        if (isReady()) {
            // The value is always sent, and the three-argument overload passes 0.
            tracker.send(new HitBuilders.EventBuilder().setCategory(eventCategory).setAction(eventAction).setLabel(eventLabel).setValue(eventValue).build());
        }
    }
    /**
     * Same as the four-argument form with an event value of 0.
     */
    public static void logEvent(final String eventCategory, final String eventAction, final String eventLabel) {
        logEvent(eventCategory, eventAction, eventLabel, 0L);
    }
      /**
       * Sends a screen view event to Google Analytics using the active tracker.
       *
       * @param name The name of the screen to associate with this screen view event.
       */
    public static void logScreen(final String name) {
        // Both tracker calls are skipped together when not ready, so no screen hit is sent
        // half-configured.
        if (isReady()) {
            tracker.setScreenName(name);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

}
