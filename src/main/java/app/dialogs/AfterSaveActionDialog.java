/*
 * Shows a success dialog after a save that offers four follow-up actions. Tapping one writes that
 * button's view id into the caller's Message, sends the Message to its target and dismisses the
 * dialog. The dialog's positive button, labelled Cancel, sends nothing and finishes the hosting
 * activity.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.mivivio.ringoapp.R;

public class AfterSaveActionDialog extends DialogFragment {
    /**
     * Supplied by the caller; its target receives the chosen action.
     */
    private Message message;

    public AfterSaveActionDialog(Message message) {
        this.message = message;
    }

    private void onActionSelected(int action) {
        // arg1 carries the resource id of the tapped button, for example R.id.button_play, not a
        // position, so the receiver must compare it against those ids.
        message.arg1 = action;
        message.sendToTarget();
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // Inflated without a parent because the dialog builder provides the container through
        // setView.
        final View view = requireActivity().getLayoutInflater().inflate(R.layout.after_save_action, null);
        setupButtons(view);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setView(view);
        builder.setTitle(R.string.alert_title_success);
        builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishing the activity ends the whole flow without sending the Message, so the
                // receiver is never told about this choice.
                requireActivity().finish();
            }
        });

        return builder.create();
    }

    public void setupButtons(View view) {
        view.findViewById(R.id.button_make_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onActionSelected(R.id.button_make_default);
            }
        });
        view.findViewById(R.id.button_choose_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onActionSelected(R.id.button_choose_contact);
            }
        });
        view.findViewById(R.id.button_open_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onActionSelected(R.id.button_open_file);
            }
        });
        view.findViewById(R.id.button_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onActionSelected(R.id.button_play);
            }
        });
    }
}
