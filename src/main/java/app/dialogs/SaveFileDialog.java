/*
 * Asks for a file name and a sound type, then replies through the caller's Message with the name
 * in obj and the spinner position in arg1. The name field starts as baseName, a space and the
 * selected type's label. When the type changes the field is rewritten, but only while it still
 * holds the name generated for the previous type; selectedTypeIndex records which label that
 * generated name used. Save and cancel exist both as dialog buttons and as buttons inside the
 * inflated layout, and each pair has the same effect.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.mivivio.ringoapp.R;

import java.util.ArrayList;

public class SaveFileDialog extends DialogFragment {
    private String baseName;
    private Message replyMessage;
    /**
     * When true, the spinner starts on the last entry (index 4) instead of index 3.
     */
    private boolean defaultSelection;

    private Spinner typeSpinner;
    private EditText filenameInput;

    /**
     * Positions in this list are the values sent in arg1: 0 music, 1 alarm, 2 notification, 3
     * ringtone, 4 record.
     */
    private ArrayList<String> typeNames;
    private int selectedTypeIndex;

    public SaveFileDialog(String baseName, Message replyMessage, Boolean defaultSelection) {
        this.baseName = baseName;
        this.replyMessage = replyMessage;
        this.defaultSelection = defaultSelection;
    }

    private void initViews(View view) {
        typeNames = new ArrayList<>();
        typeNames.add(getString(R.string.type_music));
        typeNames.add(getString(R.string.type_alarm));
        typeNames.add(getString(R.string.type_notification));
        typeNames.add(getString(R.string.type_ringtone));
        typeNames.add(getString(R.string.type_record));

        filenameInput = view.findViewById(R.id.filename);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, typeNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner = view.findViewById(R.id.ringtone_type);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setSelection(3);
        // Set to 3 here and then corrected by updateFilename(false), which copies the spinner's
        // actual position, which is 4 when defaultSelection is true.
        selectedTypeIndex = 3;
        if (defaultSelection) typeSpinner.setSelection(4);
        // False writes the generated name whatever the field holds. A later selection callback for
        // the same position finds that name unchanged and writes the same text again.
        updateFilename(false);

        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                updateFilename(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        view.findViewById(R.id.save).setOnClickListener(saveClickListener);
        view.findViewById(R.id.cancel).setOnClickListener(cancelClickListener);
    }

    /**
     * Updates filename on TextView object.
     *
     * @param discardChanges False if we want to override any existing changes, true otherwise.
     */
    private void updateFilename(boolean discardChanges) {
        if (discardChanges) {
            Editable filename = filenameInput.getText();
            String expectedFilename = baseName + " " + typeNames.get(selectedTypeIndex);
            // Example: if baseName is "Song" and the remembered index is 3, the expected text is
            // "Song " plus the label at index 3. If the user has typed something else, the edit is
            // kept and selectedTypeIndex is left as it was.
            if (!expectedFilename.contentEquals(filename)) return;
        }
        // Set new default filename.
        int index = typeSpinner.getSelectedItemPosition();
        String type = typeNames.get(index);
        filenameInput.setText(baseName + " " + type);

        // Recorded after the text is set, so the next comparison uses the label that was just
        // written.
        selectedTypeIndex = typeSpinner.getSelectedItemPosition();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = requireActivity().getLayoutInflater().inflate(R.layout.file_save, null);
        initViews(view);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setView(view);
        builder.setTitle(R.string.file_save_title);

        builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // obj receives the field's Editable, not a String, so the receiver gets a
                // CharSequence.
                replyMessage.obj = filenameInput.getText();
                replyMessage.arg1 = typeSpinner.getSelectedItemPosition();
                replyMessage.sendToTarget();
                dismiss();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
        return builder.create();
    }

    /**
     * Field initialisers run before the constructor body, so both listeners exist by the time
     * initViews attaches them. This sends the same reply as the dialog's Save button.
     */
    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            replyMessage.obj = filenameInput.getText();
            replyMessage.arg1 = typeSpinner.getSelectedItemPosition();
            replyMessage.sendToTarget();
            dismiss();
        }
    };

    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            dismiss();
        }
    };
}
