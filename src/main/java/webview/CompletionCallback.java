/*
 * A reply handler type under its own name, adding no methods.
 */
package webview;

public interface CompletionCallback extends messaging.MessageChannel.ReplyHandler {}
