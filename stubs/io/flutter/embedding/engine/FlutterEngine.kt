/*
 * Stand-in for the Flutter engine: only the messenger that the channels are registered on.
 */
package io.flutter.embedding.engine

import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine {
    val dartExecutor = BinaryMessenger()
}
