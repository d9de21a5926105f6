/*
 * Collects a phone number and a password, and rejects an empty field with a toast. Otherwise it
 * shows a non-cancelable loading dialog and calls ApiManager.signIn. The result comes back later
 * as a StatusFlag on the default EventBus, which this activity receives only between onStart and
 * onStop. signInEvent closes the dialog, then either stores the customer's data in UserSession and
 * moves to NavigationActivity, or shows a toast.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.api.ApiManager;
import fenlator.zwenexsys.com.fenlator.databinding.ActivityLoginBinding;
import fenlator.zwenexsys.com.fenlator.event.StatusFlag;
import fenlator.zwenexsys.com.fenlator.fragments.LoadingDialogFragment;
import fenlator.zwenexsys.com.fenlator.ui.PasswordToggleTouchListener;
import fenlator.zwenexsys.com.fenlator.util.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Takes phone and password, calls ApiManager.signIn, then waits for a StatusFlag event; the
 * sign-up link opens SignUpActivity.
 */
public class LoginActivity extends AppCompatActivity {
    ActivityLoginBinding binding;
    /**
     * Created with the activity and reused for every attempt, so the instance shown on login is
     * the same one signInEvent dismisses.
     */
    LoadingDialogFragment progressDialog = new LoadingDialogFragment();
    ApiManager apiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        apiClient = ApiManager.getInstance();
        binding.passwordField.setOnTouchListener(new PasswordToggleTouchListener());

        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.usernameField.getText().toString();
                String password = binding.passwordField.getText().toString();
                // Phone is checked first, so with both fields empty only the phone toast appears
                // and no request is sent.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(getApplicationContext(), "Please enter Phone Number", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(password)) {
                    Toast.makeText(getApplicationContext(), "Please enter password", Toast.LENGTH_SHORT).show();
                } else {
                    // Non-cancelable so the dialog can't be dismissed, and login tapped again,
                    // while a request is pending; only signInEvent dismisses it.
                    progressDialog.setCancelable(false);
                    progressDialog.show(getSupportFragmentManager(), "sign_in");
                    apiClient.signIn(phone, password);
                }
            }
        });

        binding.signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop; a StatusFlag posted while the activity is stopped
        // doesn't reach signInEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handled as SignUpActivity does: the session is saved and NavigationActivity opens, or the
     * server's answer is shown.
     */
    @Subscribe
    public void signInEvent(StatusFlag event) {
        // Dismissed on every result, whether or not sign-in succeeded.
        progressDialog.dismiss();
        if (event.getActive()) {
            // Session key, id as a string, points as an int, name and phone are all stored before
            // NavigationActivity is started.
            UserSession.saveToken(getApplicationContext(), event.getStatus().getCustomer().getSessionKey());
            UserSession.saveUserId(getApplicationContext(), String.valueOf(event.getStatus().getCustomer().getId()));
            UserSession.savePoints(getApplicationContext(), event.getStatus().getCustomer().getPoints().intValue());
            UserSession.saveUserName(getApplicationContext(), event.getStatus().getCustomer().getName());
            UserSession.savePhoneNumber(getApplicationContext(), event.getStatus().getCustomer().getPhoneNo());
            startActivity(new Intent(LoginActivity.this, NavigationActivity.class));
            // finish takes the login screen off the back stack, so Back from NavigationActivity
            // doesn't return here.
            finish();
        } else if (event.getStatus().getMessage().equalsIgnoreCase("fail")) {
            Toast.makeText(this, "" + event.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
