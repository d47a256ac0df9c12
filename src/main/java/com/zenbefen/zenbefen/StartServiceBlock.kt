/*
 * Starts the service that the intent names from the given context.
 */
package com.zenbefen.zenbefen

import android.content.Context
import android.content.Intent
import android.os.Bundle

class StartServiceBlock(
    private val context: Context,
    private val intent: Intent,
    private val options: Bundle?,
) {
    operator fun invoke() {
        options?.let { intent.putExtras(it) }
        context.startService(intent)
    }
}
