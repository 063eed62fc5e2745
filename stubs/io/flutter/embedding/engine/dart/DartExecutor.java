// Stand-in for the Flutter engine's DartExecutor: the only messenger; its call/listen/cancel methods let a caller play Dart's part.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> methodHandlers =
            new HashMap<String, MethodChannel.MethodCallHandler>();
    private final Map<String, EventChannel.StreamHandler> streamHandlers =
            new HashMap<String, EventChannel.StreamHandler>();
    private final Map<String, EventChannel.StreamHandler> listened =
            new HashMap<String, EventChannel.StreamHandler>();
    private final List<Invocation> invocations = new ArrayList<Invocation>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            methodHandlers.remove(channel);
        } else {
            methodHandlers.put(channel, handler);
        }
    }

    @Override
    public void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
        if (handler == null) {
            streamHandlers.remove(channel);
        } else {
            streamHandlers.put(channel, handler);
        }
    }

    @Override
    public void invokeMethod(String channel, String method, Object arguments) {
        // This call is only recorded for invocations(); unlike Flutter's messenger, nothing
        // reaches Dart.
        invocations.add(new Invocation(channel, method, arguments));
    }

    // ---- Dart's side ----

    /**
     * Hands a MethodCall to the handler of the channel and returns its answer. The Reply is the
     * handler's Result, so an answer given later still lands in it.
     */
    public Reply call(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = methodHandlers.get(channel);
        if (handler == null) {
            // Dart would get a MissingPluginException here; this stub reports the kind
            // missingPlugin instead.
            reply.kind = "missingPlugin";
            return reply;
        }
        handler.onMethodCall(new MethodCall(method, arguments), reply.result());
        return reply;
    }

    /** Every invokeMethod native code made on any channel, in order (live, only appended). */
    public List<Invocation> invocations() {
        return invocations;
    }

    /** The invokeMethod calls of one channel, in order (a new list). */
    public List<Invocation> invocations(String channel) {
        List<Invocation> list = new ArrayList<Invocation>();
        for (Invocation invocation : invocations) {
            if (invocation.channel.equals(channel)) {
                list.add(invocation);
            }
        }
        return list;
    }

    /** Calls the channel's onListen with a sink that appends each event to the returned live list. */
    public List<Object> listen(String channel, Object arguments) {
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler == null) {
            throw new IllegalStateException("No stream handler for channel " + channel);
        }
        final List<Object> events = new ArrayList<Object>();
        listened.put(channel, handler);
        handler.onListen(arguments, new EventChannel.EventSink() {
            @Override
            public void success(Object event) {
                events.add(event);
            }
        });
        return events;
    }

    /** Calls onCancel(null) of the handler listened to on the channel. */
    public void cancel(String channel) {
        EventChannel.StreamHandler handler = listened.remove(channel);
        if (handler != null) {
            handler.onCancel(null);
        }
    }

    /** Whether a method-call handler is registered for the channel name. */
    public boolean hasHandler(String channel) {
        return methodHandlers.containsKey(channel);
    }

    public static class Reply {
        public String kind = "noReply";
        public Object value;
        public String code;
        public String message;
        public Object details;

        MethodChannel.Result result() {
            return new MethodChannel.Result() {
                @Override
                public void success(Object result) {
                    kind = "success";
                    value = result;
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    kind = "error";
                    code = errorCode;
                    message = errorMessage;
                    details = errorDetails;
                }

                @Override
                public void notImplemented() {
                    kind = "notImplemented";
                }
            };
        }

        @Override
        public String toString() {
            if ("success".equals(kind)) {
                return kind + " " + value;
            }
            if ("error".equals(kind)) {
                return kind + " " + code + " " + message;
            }
            return kind;
        }
    }

    public static class Invocation {
        public final String channel;
        public final String method;
        public final Object arguments;

        public Invocation(String channel, String method, Object arguments) {
            this.channel = channel;
            this.method = method;
            this.arguments = arguments;
        }

        @Override
        public String toString() {
            return channel + " " + method + " " + arguments;
        }
    }
}
