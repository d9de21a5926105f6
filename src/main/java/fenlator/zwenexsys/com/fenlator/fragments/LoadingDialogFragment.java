/*
 * Modal progress dialog whose message depends on two flags. onCreateView reads the flags only when
 * the view is created, so the setters must run before that. Callers set them right after show(),
 * which works because show() commits its transaction later, not at once. If both flags are true,
 * the registration text wins because it is set last.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import music_hub.zwenexsys.com.music_hub.R;

public class LoadingDialogFragment extends DialogFragment {

    /**
     * Looked up in onCreateView; the message is written into it there.
     */
    TextView messageView;
    /**
     * Chooses the confirmation text; read only in onCreateView.
     */
    boolean waitingConfirmation = false;
    /**
     * Chooses the registration text, which replaces the confirmation text if both are set.
     */
    boolean waitingRegistration = false;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loading, container);
        // The window attributes are read here and written back without change at the end of the
        // method.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        messageView = (TextView) view.findViewById(R.id.progress);
        if (waitingConfirmation) {
            messageView.setText("Waiting for Confirmation..");
        }
        if (waitingRegistration) {
            messageView.setText("Waiting for Registration..");
        }

        getDialog().getWindow().setAttributes(params);
        return view;
    }

    /**
     * Takes effect only if called before the view is created.
     */
    public void setWaitingConfirmation(boolean waitingConfirmation) {
        this.waitingConfirmation = waitingConfirmation;
    }

    /**
     * Like setWaitingConfirmation, this must be called before the dialog's view exists.
     */
    public void setWaitingRegistration(boolean waitingRegistration) {
        this.waitingRegistration = waitingRegistration;
    }
}
