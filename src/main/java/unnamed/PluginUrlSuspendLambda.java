/*
 * Runs one of three network jobs on a URL as a coroutine body, chosen by mode. Mode 0 sends a HEAD
 * request to a short link and returns its redirect target, or null. Mode 1 downloads a plugin from
 * the trimmed URL, installs it in PluginInstaller's registry and shared plugins flow, and returns
 * the wrapped result. Any other mode downloads the plugin for preview without installing it. In
 * modes 1 and the default, network and other exceptions are logged and then turned into a wrapped
 * failure that holds a new Exception with a fixed user-facing message.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class PluginUrlSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int mode;
   public final String $rawUrl;

   /**
    * Arity 2 matches Function2's two-argument invoke, and mode and rawUrl are carried into each
    * copy that create makes.
    */
   public PluginUrlSuspendLambda(int mode, String $rawUrl, Continuation $completion) {
      super(2, $completion);
      this.mode = mode;
      this.$rawUrl = $rawUrl;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      int mode = this.mode;
      String $rawUrl = this.$rawUrl;
      switch (mode) {
         case 0:
            // Resolve a short link by reading the redirect target without following it.
            kotlin.ResultKt.throwOnFailure($result);
            HttpURLConnection httpConnection = null;
            try {
               URLConnection connection = new URL($rawUrl).openConnection();
               httpConnection = (HttpURLConnection) connection;
               // Redirects are not followed, so a 3xx answer keeps its own Location header instead
               // of being replaced by the target's response.
               httpConnection.setInstanceFollowRedirects(false);
               // Connect and read each time out after 5000 ms; a timeout lands in the catch below
               // and yields null.
               httpConnection.setConnectTimeout(5000);
               httpConnection.setReadTimeout(5000);
               // HEAD fetches headers only, since the body is never read.
               httpConnection.setRequestMethod("HEAD");
               int responseCode = httpConnection.getResponseCode();
               // Only codes 300 to 399 count as redirects. A 301 returns the Location value, which
               // is itself null when the header is absent, while 200 or 404 fall through and
               // return null.
               if (300 <= responseCode && responseCode < 400) {
                  String location = httpConnection.getHeaderField("Location");
                  httpConnection.disconnect();
                  return location;
               }

               httpConnection.disconnect();
            } catch (Exception e) {
               // The connection is still null if new URL or openConnection threw, for example on a
               // malformed URL.
               if (httpConnection != null) {
                  httpConnection.disconnect();
               }
               String message = "Failed to resolve short URL: " + e.getMessage();
               Log.e("BilibiliUrlParser", message);
               // Log.e always runs, and the extra LogWriter copy is written only when level E is
               // enabled in LogConfig.
               if (LogConfig.isLevelEnabled("E")) {
                  LogWriter.write("E", "BilibiliUrlParser", message);
               }
            }

            return null;
         case 1: {
            kotlin.ResultKt.throwOnFailure($result);
            Object outcome;
            try {
               // The trimmed URL is both the one loaded and the one stored in the new PluginEntry.
               String url = StringsKt.trim($rawUrl).toString();
               PluginInstaller installer = PluginInstaller.INSTANCE;
               Object loaded = PluginInstaller.loadFromUrl(url);
               Throwable failure = ResultBox.exceptionOrNull(loaded);
               // A load failure returns at once, re-wrapped, so registration, the flow update and
               // the catch handlers below are all skipped.
               if (failure != null) {
                  Object failed = kotlin.ResultKt.createFailure(failure);
                  return ResultBox.of(failed);
               }

               JsonRulePlugin plugin = (JsonRulePlugin) loaded;
               outcome = plugin;
               String pluginId = plugin.id;
               // This is a linear search for the first installed entry whose plugin id equals the
               // new one; existing stays null when nothing matches.
               Iterator existingIterator = ((Iterable) PluginInstaller.pluginsFlow.getValue()).iterator();

               Object existing;
               do {
                  if (!existingIterator.hasNext()) {
                     existing = null;
                     break;
                  }

                  existing = existingIterator.next();
               } while(!kotlin.jvm.internal.Intrinsics.areEqual(((PluginEntry) existing).plugin.id, pluginId));

               PluginEntry indexOfPlugin = (PluginEntry) existing;
               // Re-imported plugins keep their enabled state; new ones start enabled.
               boolean enabled = indexOfPlugin != null ? indexOfPlugin.enabled : true;
               PluginInstaller registry = PluginInstaller.INSTANCE;
               PluginInstaller.registerPlugin(plugin);
               PluginEntry entry = new PluginEntry(plugin, enabled, url);
               kotlinx.coroutines.flow.MutableStateFlow pluginsFlow = PluginInstaller.pluginsFlow;
               Iterable entries = (Iterable) pluginsFlow.getValue();
               ArrayList remaining = new ArrayList<>();
               Iterator iterator = entries.iterator();

               // Copying every entry with a different id drops the old entry, and plus then
               // appends the new one. A re-import therefore moves the plugin to the end: [A, B, C]
               // with B re-imported becomes [A, C, B].
               while(iterator.hasNext()) {
                  Object element = iterator.next();
                  if (!kotlin.jvm.internal.Intrinsics.areEqual(((PluginEntry) element).plugin.id, pluginId)) {
                     remaining.add(element);
                  }
               }

               java.util.List updated = CollectionsKt.plus(remaining, entry);
               // The whole list is replaced by a new one rather than edited in place.
               pluginsFlow.setValue(updated);
               PluginInstaller settings = PluginInstaller.INSTANCE;
               // The enabled state is saved under the plugin id, even when it was carried over
               // unchanged.
               PluginInstaller.saveEnabledState(pluginId, enabled);
               // Only plugins whose type is exactly "danmaku" clear the PluginCacheManager cache.
               if (kotlin.jvm.internal.Intrinsics.areEqual(plugin.type, "danmaku")) {
                  PluginCacheManager cacheManager = PluginCacheManager.INSTANCE;
                  PluginCacheManager.clearCache();
               }
            } catch (SocketTimeoutException e) {
               // Each handler logs a short label plus the stack trace, then returns a new
               // Exception whose fixed message is what the caller sees; the caught exception is
               // not attached as its cause.
               String details = " \u8fde\u63a5\u8d85\u65f6\n".concat(ThrowableUtils.stackTraceOf(e));
               Log.e("JsonPluginManager", " \u8fde\u63a5\u8d85\u65f6", e);
               if (LogConfig.isLevelEnabled("E")) {
                  LogWriter.write("E", "JsonPluginManager", details);
               }

               Exception error = new Exception("\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216 URL \u662f\u5426\u6b63\u786e");
               outcome = kotlin.ResultKt.createFailure(error);
            } catch (UnknownHostException e) {
               String details = " \u65e0\u6cd5\u89e3\u6790\u4e3b\u673a\n".concat(ThrowableUtils.stackTraceOf(e));
               Log.e("JsonPluginManager", " \u65e0\u6cd5\u89e3\u6790\u4e3b\u673a", e);
               if (LogConfig.isLevelEnabled("E")) {
                  LogWriter.write("E", "JsonPluginManager", details);
               }

               Exception error = new Exception("\u65e0\u6cd5\u8fde\u63a5\u670d\u52a1\u5668\uff0c\u8bf7\u68c0\u67e5 URL");
               outcome = kotlin.ResultKt.createFailure(error);
            } catch (IOException e) {
               String details = " \u7f51\u7edc\u9519\u8bef\n".concat(ThrowableUtils.stackTraceOf(e));
               Log.e("JsonPluginManager", " \u7f51\u7edc\u9519\u8bef", e);
               if (LogConfig.isLevelEnabled("E")) {
                  LogWriter.write("E", "JsonPluginManager", details);
               }

               // The IOException message is appended in full, unlike in the general handler below.
               Exception error = new Exception(kotlin.jvm.internal.Intrinsics.stringPlus("\u7f51\u7edc\u9519\u8bef: ", e.getMessage()));
               outcome = kotlin.ResultKt.createFailure(error);
            } catch (Exception e) {
               // logWithStackTrace returns the detail text, and LogWriter writes it only when
               // level E is enabled.
               String details = ErrorLogs.logWithStackTrace(e, e, " \u5bfc\u5165\u5931\u8d25\n", "JsonPluginManager", " \u5bfc\u5165\u5931\u8d25");
               if (LogConfig.isLevelEnabled("E")) {
                  LogWriter.write("E", "JsonPluginManager", details);
               }

               String message;
               // Unexpected exception messages go through StringsKt.take with 100. A null
               // message is passed to join as null.
               Exception error = new Exception(kotlin.jvm.internal.Intrinsics.stringPlus("\u5bfc\u5165\u5931\u8d25: ", (message = e.getMessage()) != null ? StringsKt.take(message, 100) : null));
               outcome = kotlin.ResultKt.createFailure(error);
            }

            // Success wraps the JsonRulePlugin, and every caught failure wraps a Result.Failure holding the
            // new Exception.
            return ResultBox.of(outcome);
         }
         default: {
            // Preview branch: it loads the plugin but leaves the registry, pluginsFlow and saved
            // enabled states untouched.
            kotlin.ResultKt.throwOnFailure($result);
            Object outcome;
            try {
               String url = StringsKt.trim($rawUrl).toString();
               PluginInstaller installer = PluginInstaller.INSTANCE;
               // loadFromUrl's result is passed on unchecked, so a failure it returns reaches the
               // caller directly instead of going through the handlers below.
               outcome = PluginInstaller.loadFromUrl(url);
            } catch (SocketTimeoutException e) {
               String details = " \u8fde\u63a5\u8d85\u65f6\n".concat(ThrowableUtils.stackTraceOf(e));
               Log.e("JsonPluginManager", " \u8fde\u63a5\u8d85\u65f6", e);
               if (LogConfig.isLevelEnabled("E")) {
                  LogWriter.write("E", "JsonPluginManager", details);
               }

               Exception error = new Exception("\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u6216 URL \u662f\u5426\u6b63\u786e");
               outcome = kotlin.ResultKt.createFailure(error);
            } catch (UnknownHostException e) {
               String details = " \u65e0\u6cd5\u89e3\u6790\u4e3b\u673a\n".concat(ThrowableUtils.stackTraceOf(e));
               Log.e("JsonPluginManager", " \u65e0\u6cd5\u89e3\u6790\u4e3b\u673a", e);
               if (LogConfig.isLevelEnabled("E")) {
                  LogWriter.write("E", "JsonPluginManager", details);
               }

               Exception error = new Exception("\u65e0\u6cd5\u8fde\u63a5\u670d\u52a1\u5668\uff0c\u8bf7\u68c0\u67e5 URL");
               outcome = kotlin.ResultKt.createFailure(error);
            } catch (IOException e) {
               String details = " \u7f51\u7edc\u9519\u8bef\n".concat(ThrowableUtils.stackTraceOf(e));
               Log.e("JsonPluginManager", " \u7f51\u7edc\u9519\u8bef", e);
               if (LogConfig.isLevelEnabled("E")) {
                  LogWriter.write("E", "JsonPluginManager", details);
               }

               Exception error = new Exception(kotlin.jvm.internal.Intrinsics.stringPlus("\u7f51\u7edc\u9519\u8bef: ", e.getMessage()));
               outcome = kotlin.ResultKt.createFailure(error);
            } catch (Exception e) {
               String details = ErrorLogs.logWithStackTrace(e, e, " \u9884\u89c8\u5931\u8d25\n", "JsonPluginManager", " \u9884\u89c8\u5931\u8d25");
               if (LogConfig.isLevelEnabled("E")) {
                  LogWriter.write("E", "JsonPluginManager", details);
               }

               String message;
               Exception error = new Exception(kotlin.jvm.internal.Intrinsics.stringPlus("\u9884\u89c8\u5931\u8d25: ", (message = e.getMessage()) != null ? StringsKt.take(message, 100) : null));
               outcome = kotlin.ResultKt.createFailure(error);
            }

            // Unlike the import branch, a success here wraps whatever loadFromUrl returned rather
            // than a cast JsonRulePlugin.
            return ResultBox.of(outcome);
         }
      }
   }

   /**
    * Returns a fresh instance with the same mode and URL, bound to the new completion; value is
    * ignored.
    */
   @Override
   public final Continuation create(Object value, Continuation $completion) {
      return new PluginUrlSuspendLambda(this.mode, this.$rawUrl, $completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Starts the body with kotlin.Unit.INSTANCE as the initial result.
      return ((PluginUrlSuspendLambda)this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
   }
}
