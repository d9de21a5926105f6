/*
 * Purchase prompt for one song that waits for the result with timeouts. Yes launches the buy
 * intent, starts a 40-second ConfirmTimer, and shows the loading dialog. Results come back through
 * a static ReceivingSms listener: it either confirms the song through ApiManager, reports success,
 * or opens RegisterChoiceDialog under a 40-second RegistrationTimer. The responded and
 * purchaseConfirmed flags are shared between those callbacks and the timers, which post a failure
 * LabeledFlag if no answer came. While started, the dialog also relays PayloadFlag events as
 * LabeledFlag events.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import font.text.util.FontAnimator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.analytics.AnalyticsLogger;
import fenlator.zwenexsys.com.fenlator.api.ApiManager;
import fenlator.zwenexsys.com.fenlator.databinding.DialogChoiceBinding;
import fenlator.zwenexsys.com.fenlator.event.LabeledFlag;
import fenlator.zwenexsys.com.fenlator.event.PayloadFlag;
import fenlator.zwenexsys.com.fenlator.intent.IntentFactory;
import fenlator.zwenexsys.com.fenlator.receivers.ReceivingSms;
import fenlator.zwenexsys.com.fenlator.util.UserSession;

/**
 * <h1>PurchaseChoiceDialog</h1>
 * The PurchaseChoiceDialog shows a dialog fragment for users
 * to purchase an item and waits for the confirmation.
 * {@link PurchaseChoiceDialog}
 */

public class PurchaseChoiceDialog extends DialogFragment {

    /**
     * A new timer is created for each buy click or registration prompt; only onFinish does
     * anything.
     */
    CountDownTimer confirmTimer, registrationTimer;
    /**
     * One loading dialog is shared by every buy click and every result path that dismisses it.
     */
    LoadingDialogFragment loadingDialog = new LoadingDialogFragment();
    /**
     * Shown in the child fragment manager when the user is not registered, and dismissed on
     * success or when the registration timer ends.
     */
    RegisterChoiceDialog choiceDialog = new RegisterChoiceDialog();
    ApiManager api;
    /**
     * Read by RegistrationTimer; while false when the timer ends, registration is reported as
     * failed.
     */
    boolean purchaseConfirmed = false;
    /**
     * Read by ConfirmTimer; set whenever any result arrives, so a result suppresses the timeout
     * failure.
     */
    boolean responded = false, timedOut = false;

    /**
     * Taken from the "song_id" argument and sent to confirmSong.
     */
    private String songId;
    private final short retryCode = 23;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        api = ApiManager.getInstance();

        final DialogChoiceBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_choice, container, false);
        // Needs arguments with "song" and "song_id"; without an arguments bundle, getArguments()
        // returns null and this throws.
        final String song = getArguments().getString("song");
        songId = getArguments().getString("song_id");

        FontAnimator.setTypeFacePath(getContext(), binding.title, 0, true, false);
        FontAnimator.setTypeFacePath(getContext(), binding.yesButton, 0, true, false);
        FontAnimator.setTypeFacePath(getContext(), binding.noButton, 0, true, false);

        binding.noButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });

        // Launches the buy intent first, then starts the wait and shows the non-cancelable loading
        // dialog.
        binding.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                binding.getRoot().setVisibility(View.VISIBLE);
                AnalyticsLogger.logEvent("item.buy.click", song, song);
                startActivity(IntentFactory.createIntent("buy" + song));
                // 40 * 1000 = 40000 ms of total wait with 1000 ms ticks; the ticks do nothing.
                confirmTimer = new ConfirmTimer(40 * 1000, 1000);
                confirmTimer.start();
                // Cleared for this attempt so an answer to an earlier click cannot cancel this
                // timeout.
                responded = false;
                loadingDialog.show(getActivity().getSupportFragmentManager(), "fragment_edit_name");
                // Set after show(); the loading dialog only reads the flag when its view is
                // created later.
                loadingDialog.setWaitingConfirmation(true);
                loadingDialog.setCancelable(false);
            }
        });

        return binding.getRoot();
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The listener is set through a static method, so the ReceivingSms class holds it until
        // onDestroy clears it.
        ReceivingSms.setListener(new ReceivingSms.ResultListener() {
            // Cases by (smsCondition, condition): (true, true) confirms the song on the server;
            // (true, false) marks the purchase confirmed and closes the dialogs; (false, false)
            // opens registration. (false, true) matches no branch and does nothing, so responded
            // stays unchanged and the timeout can still fire.
            @Override public void onResult(boolean smsCondition, boolean condition, String message) {
                if (smsCondition && condition) {
                    responded = true;
                    // The user's token is read from UserSession through the application context.
                    api.confirmSong(songId, UserSession.getToken(getActivity().getApplicationContext()));
                }
                if (!condition && smsCondition) {
                    purchaseConfirmed = true;
                    responded = true;
                    loadingDialog.dismiss();
                    if (choiceDialog.isAdded()) {
                        choiceDialog.dismissLoading();
                        choiceDialog.dismiss();
                    }
                    Toast.makeText(getActivity().getApplicationContext(), "Registration succeed.", Toast.LENGTH_SHORT).show();
                }
                if (!smsCondition && !condition) {
                    responded = true;
                    Toast.makeText(getActivity().getApplicationContext(), "You are not Register.Please register first!!", Toast.LENGTH_SHORT).show();
                    loadingDialog.dismiss();
                    AnalyticsLogger.logEvent("dialog_subscribe", "subscribe", "dialog_subscribe");
                    // The registering flag is read only when an option is clicked, so setting it
                    // after show() is in time.
                    choiceDialog.show(getChildFragmentManager(), "dialog_list");
                    choiceDialog.setRegistering(true);
                    choiceDialog.setCancelable(false);
                    // 40000 ms for the user to register; if purchaseConfirmed is still false then,
                    // registration fails.
                    registrationTimer = new RegistrationTimer(40 * 1000, 1000);
                    registrationTimer.start();
                    purchaseConfirmed = false;
                }
            }

            // A true status counts as a response: it closes the dialogs and shows the
            // invalid-command toast. A false status does nothing.
            @Override public void onResult(boolean status) {
                if (status) {
                    responded = true;
                    purchaseConfirmed = true;
                    loadingDialog.dismiss();
                    if (choiceDialog.isAdded()) {
                        choiceDialog.dismissLoading();
                        choiceDialog.dismiss();
                    }
                    Toast.makeText(getActivity(), "You have sent an invalid command.Please try again!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override public void onResume() {
        super.onResume();

    }

    /**
     * Delivered by EventBus only between onStart and onStop. It closes the loading dialog and
     * reposts the payload's active state as a LabeledFlag.
     */
    @Subscribe public void confirmBuy(PayloadFlag payloadFlag) {
        loadingDialog.dismiss();
        if (payloadFlag.getActive()) {
            EventBus.getDefault().post(new LabeledFlag(true));
        } else {
            EventBus.getDefault().post(new LabeledFlag(false));
        }
    }

    @Override public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // ReceivingSms holds the listener statically, so it is cleared here or the class would
        // keep referring to this dialog.
        ReceivingSms.setListener(null);
    }

    @Override public void onPause() {
        super.onPause();
    }

    /**
     * Inner class, so it reads and writes the dialog's responded, timedOut and loadingDialog
     * fields directly.
     */
    public class ConfirmTimer extends CountDownTimer {

        public ConfirmTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onTick(long millisUntilFinished) {

        }

        @Override public void onFinish() {
            // Fails the purchase only if no result arrived during the 40 seconds.
            if (!responded) {
                timedOut = true;
                loadingDialog.dismiss();
                EventBus.getDefault().post(new LabeledFlag(false));
            }
        }
    }

    public class RegistrationTimer extends CountDownTimer {

        public RegistrationTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onTick(long millisUntilFinished) {

        }

        /**
         * When the wait ends without a confirmed purchase, closes the registration dialog and its
         * loading view, then posts a failure with the message "Registration fail!".
         */
        @Override public void onFinish() {
            if (!purchaseConfirmed) {
                if (choiceDialog != null) {
                    choiceDialog.dismissLoading();
                    choiceDialog.dismiss();
                    EventBus.getDefault().post(new LabeledFlag(false, "Registration fail!"));
                }
            }
        }
    }
}
