/*
 * Builds on MaterialAlertDialogBuilder for the given context, so every dialog goes through one
 * shared builder type.
 */
package dialogs;

import android.content.Context;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The app's alert dialogs, in the app's Material theme.
 */
public class AlertBuilder extends MaterialAlertDialogBuilder {
    public AlertBuilder(Context context) {
        super(context);
    }
}
