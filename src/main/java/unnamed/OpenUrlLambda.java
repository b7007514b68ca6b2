/*
 * A suspend lambda that opens the link text held by an annotated-string range. invoke builds a
 * copy through create, which stores the scope, runs invokeSuspend on it and returns Unit.
 * invokeSuspend trims the text and sorts it into one of three outcomes: nothing for blank text,
 * in-app, or external. In-app links go out as a VIEW intent limited to this app's package, and the
 * code falls back to openExternalLink if starting that activity throws.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;

import java.net.URI;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class OpenUrlLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from invoke's first argument and cast to CoroutineScope in invokeSuspend.
     */
    public Object scope;
    public final AnnotatedString.Range range;
    public final Context context;
    public final UriHandler uriHandler;

    public OpenUrlLambda(AnnotatedString.Range range, Context context, UriHandler uriHandler, Continuation continuation) {
        super(2, continuation);
        this.range = range;
        this.context = context;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenUrlLambda openUrlLambda = (OpenUrlLambda) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        // The result of invokeSuspend is discarded, including the null returned on the unreachable
        // path.
        openUrlLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OpenUrlLambda openUrlLambda = new OpenUrlLambda(this.range, this.context, this.uriHandler, continuation);
        openUrlLambda.scope = obj;
        return openUrlLambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LinkType linkType;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ResultKt.throwOnFailure(obj);
        AnnotatedString.Range range = this.range;
        String str = (String) range.getItem();
        String str2 = TweetHelpers.trimText(str, str);
        // Blank text leaves linkType null, which maps to -1 below, so nothing opens.
        if (StringsKt.isBlank(str2)) {
            linkType = null;
        } else if (JumpUrlParser.parse(str2) != null) {
            linkType = LinkType.IN_APP;
        } else {
            // When normalizeUrl returns null the link is external, at the else branch further
            // down.
            String normalizedUrl = AppModule.normalizeUrl(str2);
            if (normalizedUrl != null) {
                Object uriResult;
                // A syntax error is caught as a Result.Failure, which turns into a null uri and
                // then an empty host.
                try {
                    uriResult = new URI(normalizedUrl);
                } catch (Throwable th) {
                    uriResult = new kotlin.Result.Failure(th);
                }
                URI uri = (URI) (uriResult instanceof kotlin.Result.Failure ? null : uriResult);
                String host;
                String lowerHost;
                if (uri != null && (host = uri.getHost()) != null) {
                    lowerHost = host.toLowerCase(Locale.ROOT);
                } else {
                    lowerHost = null;
                }
                // An empty host still goes through the prefix checks below rather than defaulting
                // to external.
                if (lowerHost == null) {
                    lowerHost = "";
                }
                // Both checks are case-sensitive prefix tests on the lowercased host. For example,
                // a URL whose host is "bilibili.com" passes the second test and is in-app.
                if (StringsKt.startsWith(lowerHost, "", false) || StringsKt.startsWith(lowerHost, "bilibili.com", false)) {
                    linkType = LinkType.IN_APP;
                } else {
                    linkType = LinkType.EXTERNAL;
                }
            } else {
                linkType = LinkType.EXTERNAL;
            }
        }
        // The switch map turns the enum into case numbers. Case 1 runs the in-app intent, case 2
        // the external handler, and any other value reports unreachable and returns null.
        int i = linkType == null ? -1 : LinkTypeSwitchMap.$SwitchMap$unnamed$LinkType[linkType.ordinal()];
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        if (i != -1) {
            UriHandler uriHandler = this.uriHandler;
            Context context = this.context;
            if (i != 1) {
                if (i != 2) {
                    ErrorReporter.reportUnreachable();
                    return null;
                }
                // Opens the original, untrimmed range item, not the trimmed text used for
                // classification.
                DynamicCardKt.openExternalLink(context, (String) range.getItem(), uriHandler);
            } else {
                // setPackage restricts resolution to this app's own activities. A link no in-app
                // activity handles makes startActivity throw, and the code falls back to the
                // external handler.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse((String) range.getItem())).setPackage(context.getPackageName()).addFlags(268435456);
                Object startResult;
                try {
                    context.startActivity(intent);
                    startResult = unitValue;
                } catch (Throwable th) {
                    startResult = new kotlin.Result.Failure(th);
                }
                // Fall back to the external handler when no in-app activity takes the link.
                if (startResult instanceof kotlin.Result.Failure) {
                    DynamicCardKt.openExternalLink(context, (String) range.getItem(), uriHandler);
                }
            }
        }
        // Returned on every path except the unreachable one.
        return unitValue;
    }
}
