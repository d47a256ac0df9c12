/*
 * The states of the background service, sent by ordinal through the binder.
 */
package com.zenbefen.zenbefen.constant

enum class Status { Stopped, Starting, Started, Stopping }
