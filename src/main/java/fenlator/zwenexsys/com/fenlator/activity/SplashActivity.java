/*
 * Sets no layout of its own: on creation it opens LoginActivity and finishes, so Back from the
 * login screen does not return here.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity{
    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        finish();
    }
}
