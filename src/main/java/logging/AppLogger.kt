/*
 * Sends debug messages to logcat under one fixed app-wide tag.
 */
package logging

import android.util.Log

object AppLogger {
    private const val TAG = "AmericanFootballBoard"

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
