/*
 * Consumes android.R.id.home by finishing and returning true, so nothing else handles it. Every
 * other item goes to AppCompatActivity.
 */
package compat;

import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. The toolbar's up arrow closes the screen.
 */
public class CompatActivity extends AppCompatActivity {
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
