/*
 * Shows the activity_main layout as the screen's content when the activity is created.
 */
package com.meldatro.apps.americanfootballboard

import android.app.Activity
import android.os.Bundle

class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
