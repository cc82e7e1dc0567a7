/*
 * Callback contract that is told when an activity resumes or pauses.
 */
package app.utils;

import android.app.Activity;

public interface ActivityStateListener {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
