/*
 * Registration prompt with two options, each launching an intent built from a fixed command, "REG
 * M" or "REG D". When registering is set, a click also shows a non-cancelable loading dialog with
 * the registration message. The owner closes that loading dialog through dismissLoading. The font
 * is applied to the whole layout after the handlers are set.
 */
package fenlator.zwenexsys.com.fenlator.fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import font.text.util.FontAnimator;

import music_hub.zwenexsys.com.music_hub.R;

import fenlator.zwenexsys.com.fenlator.databinding.ListDialogBinding;
import fenlator.zwenexsys.com.fenlator.intent.IntentFactory;

/**
 * <h1>RegisterChoiceDialog</h1>
 * The RegisterChoiceDialog shows a dialog fragment
 * for users to subscribe/register according to the list.
 * {@link RegisterChoiceDialog}
 */

public class RegisterChoiceDialog extends DialogFragment {

    /**
     * Created with the dialog and reused for every click; dismissLoading closes it.
     */
    LoadingDialogFragment loadingDialog = new LoadingDialogFragment();

    /**
     * Set by the owner through setRegistering; read only when an option is clicked.
     */
    boolean registering = false;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_dialog, container, false);
        // The no-title feature must be requested before the dialog's content is set, which happens
        // after this method returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Binds the already inflated view instead of inflating again.
        ListDialogBinding binding = DataBindingUtil.bind(view);

        binding.oneMonth.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(IntentFactory.createIntent("REG M"));
                // Without the registering flag, the click only launches the intent and shows no
                // wait dialog.
                if (registering) {
                    loadingDialog.show(getActivity().getSupportFragmentManager(), "fragment_edit_name");
                    loadingDialog.setWaitingRegistration(true);
                    loadingDialog.setCancelable(false);
                }
            }
        });

        binding.oneDay.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(IntentFactory.createIntent("REG D"));
                // Same flow as the monthly option, with the "REG D" command.
                if (registering) {
                    loadingDialog.show(getActivity().getSupportFragmentManager(), "fragment_edit_name");
                    loadingDialog.setWaitingRegistration(true);
                    loadingDialog.setCancelable(false);
                }
            }
        });

        // Applied to the root view, so it covers every text inside the dialog.
        FontAnimator.setTypeFacePath(getContext(), view, 0, true, false);

        return view;
    }

    public void setRegistering(boolean registering) {
        this.registering = registering;
    }

    /**
     * Lets the owning dialog close the wait view once a result or timeout arrives.
     */
    public void dismissLoading() {
        loadingDialog.dismiss();
    }
}
