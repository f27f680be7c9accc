/*
 * Declares a callback that reports an image load's progress as current against total.
 */
package app.imageload;

import android.view.View;

public interface ProgressListener {
    void onLoadingProgress(String imageUri, View view, int current, int total);
}
