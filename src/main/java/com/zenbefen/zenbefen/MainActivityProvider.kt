/*
 * Gives the current MainActivity to Java callers.
 */
package com.zenbefen.zenbefen

object MainActivityProvider {
    @JvmStatic
    fun getInstance(): MainActivity = MainActivity.instance
}
