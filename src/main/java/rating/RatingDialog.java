/*
 * Puts a centered five-star RatingBar in an AlertBuilder dialog. The positive button passes the
 * chosen star count to submit, which compares it with the threshold from the chainable
 * setThreshold. Closing without the button does nothing.
 */
package rating;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import com.mivivio.ringoapp.R;

import dialogs.AlertBuilder;

/**
 * Asks for a rating of one to five stars. A rating at or above the threshold opens the app's store
 * page; a lower one thanks the user. Either way the dialog closes.
 */
public class RatingDialog {
    private final Activity activity;
    /**
     * Stays 0 when setThreshold is never called, so every rating, even zero stars, opens the store
     * page.
     */
    private int threshold;

    public RatingDialog(Activity activity) {
        this.activity = activity;
    }

    public RatingDialog setThreshold(int threshold) {
        this.threshold = threshold;
        return this;
    }

    public void show() {
        final RatingBar ratingBar = new RatingBar(activity);
        ratingBar.setNumStars(5);
        // Whole stars only, so getRating gives a value from 0 to 5.
        ratingBar.setStepSize(1);
        LinearLayout frame = new LinearLayout(activity);
        frame.setGravity(Gravity.CENTER);
        frame.addView(ratingBar, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        new AlertBuilder(activity)
                .setTitle(R.string.rate_title)
                .setView(frame)
                .setPositiveButton(R.string.submit, (dialog, which) -> submit(ratingBar.getRating()))
                .show();
    }

    private void submit(float rating) {
        // With threshold ReviewPrompt.FOUR, a rating of 4 or 5 opens the store and 3 shows the
        // thanks.
        if (rating >= threshold) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } else {
            Toast.makeText(activity, R.string.rate_thanks, Toast.LENGTH_SHORT).show();
        }
    }
}
