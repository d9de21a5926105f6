/*
 * Registers a user with a phone number and password. The continue button checks the phone, the
 * password, the confirmation and then the network, in that order, and calls attemptSignUp. That
 * method shows a non-cancelable loading dialog and asks ApiManager to sign up. The result comes
 * back as a StatusFlag on the default EventBus, which this activity listens to only between
 * onStart and onStop. signUpEvent closes the dialog and, on success, stores the customer's session
 * data and moves on to NavigationActivity.
 */
package fenlator.zwenexsys.com.fenlator.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.FenlaTorApp;
import fenlator.zwenexsys.com.fenlator.api.ApiManager;
import fenlator.zwenexsys.com.fenlator.databinding.ActivitySignUpBinding;
import fenlator.zwenexsys.com.fenlator.event.StatusFlag;
import fenlator.zwenexsys.com.fenlator.fragments.LoadingDialogFragment;
import fenlator.zwenexsys.com.fenlator.receivers.ConnectivityReceiver;
import fenlator.zwenexsys.com.fenlator.util.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SignUpActivity extends AppCompatActivity {
    ActivitySignUpBinding binding;
    /**
     * One dialog per activity instance: attemptSignUp shows it and signUpEvent dismisses it.
     */
    LoadingDialogFragment progressDialog =new LoadingDialogFragment();
    /**
     * phone, password and confirmPassword hold the last values the continue button read, and they
     * are what attemptSignUp sends.
     */
    private String phone;
    private String password;
    private String confirmPassword;
    ApiManager apiClient;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        apiClient=ApiManager.getInstance();

        binding.continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks stop at the first empty field and show that field's own toast, phone
                // first.
                if(!TextUtils.isEmpty(binding.phoneNo.getText().toString())){
                    // Only 9 or 11 characters are accepted. Another length shows a toast and
                    // clears phone, so the checks below still run but attemptSignUp sends nothing.
                    if(binding.phoneNo.getText().length()==9||binding.phoneNo.getText().length()==11){
                        phone = binding.phoneNo.getText().toString();
                    }else{
                        // For example, a 10-character number lands here.
                        phone = null;
                        Toast.makeText(getApplicationContext(),"Please enter Correct Phone Number",Toast.LENGTH_SHORT).show();
                    }
                    if(!TextUtils.isEmpty(binding.enterPassword.getText().toString())){
                        password = binding.enterPassword.getText().toString();
                        if(!TextUtils.isEmpty(binding.confirmPassword.getText().toString())){
                            confirmPassword = binding.confirmPassword.getText().toString();
                            // The network check comes only after all three fields are filled; when
                            // offline, an alert is shown and nothing is sent.
                            if (ConnectivityReceiver.isConnected(FenlaTorApp.getContext())) {
                                attemptSignUp();
                            }else{
                                final AlertDialog dialog=new AlertDialog.Builder(SignUpActivity.this).create();
                                dialog.setTitle("Info");
                                dialog.setMessage("Please, Check your connection!");
                                dialog.setIcon(android.R.drawable.ic_dialog_alert);

                                // The button only closes the dialog; the user must press continue
                                // again to retry.
                                dialog.setButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialog.dismiss();
                                    }
                                });

                                dialog.show();
                            }
                        }
                        else{
                            Toast.makeText(getApplicationContext(),"Please enter confirm password",Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(getApplicationContext(),"Please enter password",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(getApplicationContext(),"Please enter Phone Number",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }


    public void attemptSignUp() {
        // Returns without a toast of its own when any value is empty.
        if(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(confirmPassword)){
            // The passwords are compared exactly, case included; a mismatch shows a toast and the
            // dialog stays hidden.
            if(password.equals(confirmPassword)){
                progressDialog.setCancelable(false);
                progressDialog.show(getSupportFragmentManager(),"sign_up");
                // Nothing is returned here; the outcome arrives later through signUpEvent.
                apiClient.signUp(phone.toString(),password.toString());
            }else{
                Toast.makeText(this,"Password do not match",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration lasts from onStart to onStop, so an event posted while the activity is
        // stopped is not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe
    public void signUpEvent(StatusFlag event){
        // The dialog is dismissed for every result, success or not.
        progressDialog.dismiss();

        if(event.getActive()){
            /** User obtaining from API*/
            UserSession.saveToken(getApplicationContext(),event.getStatus().getCustomer().getSessionKey());
            // The id and points are converted before they are stored: the id to a String and the
            // points to an int.
            UserSession.saveUserId(getApplicationContext(),String.valueOf(event.getStatus().getCustomer().getId()));
            UserSession.savePoints(getApplicationContext(),event.getStatus().getCustomer().getPoints().intValue());
            UserSession.saveUserName(getApplicationContext(),event.getStatus().getCustomer().getName());
            UserSession.savePhoneNumber(getApplicationContext(),event.getStatus().getCustomer().getPhoneNo());
            // finish removes the sign-up screen, so Back from NavigationActivity does not return
            // to it.
            startActivity(new Intent(SignUpActivity.this, NavigationActivity.class));
            finish();
        }else if(event.getStatus().getMessage().equalsIgnoreCase("fail")){
            Toast.makeText(this,""+event.getStatus().getMessage(),Toast.LENGTH_SHORT).show();
        }
    }


}
