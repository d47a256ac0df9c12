/*
 * The "toggle" shortcut: it starts the service when stopped and stops it when started, reports the
 * shortcut used and finishes. Asked to create a shortcut, it hands back the toggle shortcut.
 */
package com.zenbefen.zenbefen

import android.app.Activity
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.os.Bundle
import com.zenbefen.zenbefen.bg.VPNService
import com.zenbefen.zenbefen.constant.Status

class ShortcutActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val shortcutManager = getSystemService(ShortcutManager::class.java)!!
        if (intent.action == Intent.ACTION_CREATE_SHORTCUT) {
            val builder = ShortcutHelper.createToggleBuilder(this)
                .setShortLabel("Toggle")
                .setIntent(Intent(this, ShortcutActivity::class.java).setAction(Intent.ACTION_MAIN))
            ShortcutHelper.setBuilderIcon(builder, Icon.createWithResource(this, R.mipmap.ic_launcher))
            setResult(RESULT_OK, shortcutManager.createShortcutResultIntent(builder.build()))
        } else {
            val intent = Intent(this, Settings.serviceClass())
            if (VPNService.status == Status.Started) intent.action = VPNService.ACTION_STOP
            startService(intent)
            ShortcutHelper.reportToggleUsed(shortcutManager)
        }
        finish()
    }
}
