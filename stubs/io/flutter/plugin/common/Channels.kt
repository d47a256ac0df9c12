/*
 * Stand-in for the Flutter embedding's channels (the host engine is not rebuilt here). A
 * BinaryMessenger keeps the platform side's handlers by channel name and lets a caller play the
 * Dart side: send a method call and get its Result, listen on an event channel, and receive the
 * platform's own invokeMethod calls.
 */
package io.flutter.plugin.common

open class BinaryMessenger {
    val methodHandlers = HashMap<String, MethodChannel.MethodCallHandler?>()
    val streamHandlers = HashMap<String, EventChannel.StreamHandler?>()
    /** The Dart side's handlers, for calls that the platform sends with invokeMethod. */
    val dartHandlers = HashMap<String, MethodChannel.MethodCallHandler>()

    fun invoke(channel: String, method: String, arguments: Any?, result: MethodChannel.Result) {
        methodHandlers[channel]!!.onMethodCall(MethodCall(method, arguments), result)
    }

    fun listen(channel: String, arguments: Any?, sink: EventChannel.EventSink) =
        streamHandlers[channel]!!.onListen(arguments, sink)

    fun cancel(channel: String, arguments: Any?) = streamHandlers[channel]!!.onCancel(arguments)
}

class MethodCall(@JvmField val method: String, @JvmField val arguments: Any?)

class StandardMessageCodec

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    interface Result {
        fun success(result: Any?)
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
        fun notImplemented()
    }

    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    fun setMethodCallHandler(handler: MethodCallHandler?) {
        messenger.methodHandlers[name] = handler
    }

    fun invokeMethod(method: String, arguments: Any?) {
        messenger.dartHandlers[name]?.onMethodCall(MethodCall(method, arguments), object : Result {
            override fun success(result: Any?) {}
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
            override fun notImplemented() {}
        })
    }
}

class EventChannel(private val messenger: BinaryMessenger, private val name: String) {
    interface EventSink {
        fun success(event: Any?)
        fun error(errorCode: String, errorMessage: String?, errorDetails: Any?)
        fun endOfStream()
    }

    interface StreamHandler {
        fun onListen(arguments: Any?, events: EventSink)
        fun onCancel(arguments: Any?)
    }

    fun setStreamHandler(handler: StreamHandler?) {
        messenger.streamHandlers[name] = handler
    }
}
