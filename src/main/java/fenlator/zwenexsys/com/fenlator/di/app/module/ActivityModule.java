/*
 * Holds one activity for later lookup; it accepts only an AppCompatActivity but stores and returns
 * it as a plain Activity.
 */
package fenlator.zwenexsys.com.fenlator.di.app.module;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;

public class ActivityModule {
    private Activity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    Activity getActivity() {
        return activity;
    }

}
