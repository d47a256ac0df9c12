/*
 * Collects one-line static wrappers over ShortcutInfo.Builder, ShortcutManager and EditorInfo
 * setters, so callers set shortcut and input fields through a single class.
 */
package com.zenbefen.zenbefen;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;
import android.view.inputmethod.EditorInfo;

public abstract class ShortcutHelper {
    /**
     * The shortcut id toggle built here is the same literal that reportToggleUsed reports, so both
     * must change together to keep usage reports tied to the same shortcut.
     */
    public static ShortcutInfo.Builder createToggleBuilder(ShortcutActivity activity) {
        return new ShortcutInfo.Builder(activity, "toggle");
    }

    public static void noOp() {
    }

    public static void clearLongLabel(ShortcutInfo.Builder builder) {
        builder.setLongLabel(null);
    }

    public static void setBuilderIcon(ShortcutInfo.Builder builder, Icon icon) {
        builder.setIcon(icon);
    }

    public static void setBuilderExtras(ShortcutInfo.Builder builder, PersistableBundle extras) {
        builder.setExtras(extras);
    }

    public static void reportToggleUsed(ShortcutManager shortcutManager) {
        shortcutManager.reportShortcutUsed("toggle");
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] mimeTypes) {
        editorInfo.contentMimeTypes = mimeTypes;
    }

    public static void clearDisabledMessage(ShortcutInfo.Builder builder) {
        builder.setDisabledMessage(null);
    }

    public static void resetRank(ShortcutInfo.Builder builder) {
        // 0 is the lowest rank, and ShortcutManager orders lower ranks first.
        builder.setRank(0);
    }
}
