/*
 * Click handler that does one of three jobs, chosen by kind. Kind 0 comes from the typed
 * constructor: it turns a link card's jump URL into an action and then calls the matching callback
 * or opens the URL. The second constructor supplies the other kinds. Kind 1 runs a comment
 * context's action and then animates a window, and every other kind raises a loading flag and
 * launches a group dialog effect. The fields are untyped slots shared by all kinds, so a field's
 * name does not tell what a given kind stores in it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.UriHandler;

import com.android.purebilibili.data.model.response.DynamicAuthorModule;
import com.android.purebilibili.data.model.response.OpusContentBlock;
import com.android.purebilibili.data.model.response.OpusLinkCard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.json.Json;

public final class LinkCardClickAction implements Function0 {
    /**
     * Always 0 from the first constructor; the second constructor stores its last argument.
     */
    public final int kind;
    public final Object linkCard;
    public final Object onArticleClick;
    public final Object onMediaClick;
    public final Object onLiveClick;
    public final Object onShowInfo;
    public final Object authorModule;
    public final Object onPageClick;
    public final Object onAvatarClick;
    public final Object column;
    public final Object uriHandler;

    /**
     * Kind 0 reads the slots like this: onArticleClick opens videos, onMediaClick opens dynamics,
     * onLiveClick opens articles, onShowInfo opens live rooms, onPageClick opens pages and
     * onAvatarClick opens seasons and episodes.
     */
    public LinkCardClickAction(OpusContentBlock.LinkCard linkCard, Function1 onArticleClick, Function1 onMediaClick, Function2 onLiveClick, Function3 onShowInfo, DynamicAuthorModule authorModule, Function1 onPageClick, Function2 onAvatarClick, ColumnScopeInstance column, UriHandler uriHandler) {
        this.kind = 0;
        this.linkCard = linkCard;
        this.onArticleClick = onArticleClick;
        this.onMediaClick = onMediaClick;
        this.onLiveClick = onLiveClick;
        this.onShowInfo = onShowInfo;
        this.authorModule = authorModule;
        this.onPageClick = onPageClick;
        this.onAvatarClick = onAvatarClick;
        this.column = column;
        this.uriHandler = uriHandler;
    }

    /**
     * invoke reads these slots by argument position. For kind 1, arguments four to seven are the
     * four states, eight and nine the animatables and ten the completion callback. For other
     * kinds, the first is the scope, the second the loading state, the third the group id, the
     * fourth the context, and the fifth to tenth are six more states.
     */
    public LinkCardClickAction(Object linkCard, Object onArticleClick, Object onMediaClick, Object onPageClick, MutableState onLiveClick, MutableState onAvatarClick, MutableState onShowInfo, Object authorModule, Object column, Object uriHandler, int kind) {
        this.kind = kind;
        this.linkCard = linkCard;
        this.onArticleClick = onArticleClick;
        this.onMediaClick = onMediaClick;
        this.onPageClick = onPageClick;
        this.onLiveClick = onLiveClick;
        this.onAvatarClick = onAvatarClick;
        this.onShowInfo = onShowInfo;
        this.authorModule = authorModule;
        this.column = column;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object column = this.column;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object uriHandler = this.uriHandler;
        Object authorModule = this.authorModule;
        Object onShowInfo = this.onShowInfo;
        Object onAvatarClick = this.onAvatarClick;
        Object onLiveClick = this.onLiveClick;
        Object onPageClick = this.onPageClick;
        Object onMediaClick = this.onMediaClick;
        Object onArticleClick = this.onArticleClick;
        Object linkCard = this.linkCard;
        // Every kind except 0 and 1, such as 2 or -1, takes the default branch.
        switch (kind) {
            case 0 -> {
                OpusContentBlock.LinkCard block = (OpusContentBlock.LinkCard) linkCard;
                Function1 openVideo = (Function1) onArticleClick;
                Function1 openDynamic = (Function1) onMediaClick;
                Function2 openArticle = (Function2) onLiveClick;
                Function3 openLive = (Function3) onShowInfo;
                DynamicAuthorModule author = (DynamicAuthorModule) authorModule;
                Function1 openPage = (Function1) onPageClick;
                Function2 openSeason = (Function2) onAvatarClick;
                UriHandler handler = (UriHandler) uriHandler;
                OpusLinkCard card = block.getCard();
                Json format = DynamicMediaMapper.json;
                // A block without a card throws NullPointerException here, before any URL work.
                card.getClass();
                // The URL is trimmed first, so a URL of three spaces becomes empty and is treated
                // as blank, and the parser never sees surrounding whitespace.
                String jumpUrl = kotlin.text.StringsKt.trim((CharSequence) card.getJumpUrl()).toString();
                boolean blank = kotlin.text.StringsKt.isBlank(jumpUrl);
                NoTarget noTarget = NoTarget.INSTANCE;
                Object action;
                // Map the parsed jump target to the matching click action.
                if (blank) {
                    // When isBlank holds for the URL, nothing is opened and the click returns
                    // normally.
                    action = noTarget;
                } else {
                    JumpUrlParser parser = JumpUrlParser.INSTANCE;
                    JumpTarget target = JumpUrlParser.parse(jumpUrl);
                    if (target instanceof VideoId) {
                        action = new VideoClick(((VideoId) target).videoId);
                    } else if (target instanceof DynamicIdentifier) {
                        action = new DynamicClick(((DynamicIdentifier) target).dynamicId);
                    } else if (target instanceof ArticleIdTarget) {
                        // The article title is read from the card at mapping time.
                        action = new ArticleClick(((ArticleIdTarget) target).articleId, card.getTitle());
                    } else if (target instanceof LiveRoomId) {
                        action = new LiveClick(((LiveRoomId) target).roomId);
                    } else if (target instanceof PageTarget) {
                        action = new PageClick(((PageTarget) target).pageId);
                    } else if (target instanceof SeasonTarget) {
                        // Seasons and episodes share one action, and 0 fills the id the target
                        // lacks: a season target gives (seasonId, 0) and an episode target (0,
                        // episodeId).
                        action = new SeasonEpisodeClick(((SeasonTarget) target).seasonId, 0L);
                    } else if (target instanceof EpisodeTarget) {
                        action = new SeasonEpisodeClick(0L, ((EpisodeTarget) target).episodeId);
                    } else {
                        // A null parse result, a MusicId2 and a UrlTarget all open the trimmed URL
                        // externally; any unlisted target type goes to
                        // ErrorReporter.reportUnexpected instead.
                        if (!(target instanceof MusicId2) && !(target instanceof UrlTarget) && target != null) {
                            ErrorReporter.reportUnexpected();
                            return null;
                        }
                        action = new OpenExternalUrl(jumpUrl);
                    }
                }

                // This second pass runs the callback for the chosen action. The video, page,
                // season and live callbacks are called without a null check, while a null dynamic
                // or article callback turns that click into a no-op.
                if (action instanceof VideoClick) {
                    openVideo.invoke(((VideoClick) action).videoId);
                } else if (action instanceof DynamicClick) {
                    if (openDynamic != null) {
                        openDynamic.invoke(((DynamicClick) action).dynamicId);
                    }
                } else if (action instanceof ArticleClick) {
                    if (openArticle != null) {
                        ArticleClick articleClick = (ArticleClick) action;
                        openArticle.invoke(articleClick.articleId, articleClick.title);
                    }
                } else if (action instanceof LiveClick) {
                    Long roomId = ((LiveClick) action).roomId;
                    String title = block.getCard().getTitle();
                    // The title is read from the card again, and a fixed fallback title is used
                    // when isBlank holds for it.
                    if (kotlin.text.StringsKt.isBlank(title)) {
                        title = "\u76f4\u64ad\u95f4";
                    }

                    String name;
                    if (author != null) {
                        name = author.getName();
                    } else {
                        name = null;
                    }

                    // A null author or a null name is sent as an empty string, so the live
                    // callback never gets null as its third argument.
                    openLive.invoke(roomId, title, name == null ? "" : name);
                } else if (action instanceof PageClick) {
                    openPage.invoke(((PageClick) action).pageId);
                } else if (action instanceof SeasonEpisodeClick) {
                    SeasonEpisodeClick seasonClick = (SeasonEpisodeClick) action;
                    openSeason.invoke(seasonClick.seasonId, seasonClick.episodeId);
                } else if (action instanceof OpenExternalUrl) {
                    try {
                        // Any Throwable from openUri is caught and dropped, so a URL that cannot
                        // be opened still lets the click return Unit.
                        handler.openUri(((OpenExternalUrl) action).url);
                    } catch (Throwable ignored) {
                    }
                } else {
                    // At this point NoTarget is the only expected action left; anything else is
                    // reported as unexpected.
                    if (action.equals(noTarget)) {
                        return unit;
                    }
                    ErrorReporter.reportUnexpected();
                    return null;
                }

                return unit;
            }
            case 1 -> {
                CommentContext context = (CommentContext) linkCard;
                Rect bounds = (Rect) onArticleClick;
                CoroutineScope scope = (CoroutineScope) onMediaClick;
                MutableState firstState = (MutableState) onPageClick;
                MutableState secondState = (MutableState) onLiveClick;
                MutableState thirdState = (MutableState) onAvatarClick;
                MutableState fourthState = (MutableState) onShowInfo;
                Animatable firstAnimatable = (Animatable) authorModule;
                Animatable secondAnimatable = (Animatable) column;
                Function0 onDone = (Function0) uriHandler;
                // The context's own action runs before the window animation starts; when it is
                // null, only that step is skipped.
                Function0 action = context.action;
                if (action != null) {
                    action.invoke();
                }

                // The bounds, scope, four states, both animatables and the completion callback are
                // passed in their captured order.
                AnimationUtils2.animateWindow(bounds, scope, firstState, secondState, thirdState, fourthState, firstAnimatable, secondAnimatable, onDone);
                return unit;
            }
            default -> {
                CoroutineScope scope = (CoroutineScope) linkCard;
                MutableState loading = (MutableState) onArticleClick;
                String groupId = (String) onMediaClick;
                Context context = (Context) onPageClick;
                MutableState firstState = (MutableState) onLiveClick;
                MutableState secondState = (MutableState) onAvatarClick;
                MutableState thirdState = (MutableState) onShowInfo;
                MutableState fourthState = (MutableState) authorModule;
                MutableState fifthState = (MutableState) column;
                MutableState sixthState = (MutableState) uriHandler;
                // The loading flag is set synchronously, before the launch, so it is already true
                // before the effect's coroutine first runs.
                loading.setValue(Boolean.TRUE);
                // The effect gets the same loading state object, together with the group id, the
                // context and the six remaining states.
                CoroutineBuilders.launch(scope, null, null, new GroupDialogEffect(groupId, context, loading, firstState, secondState, thirdState, fourthState, fifthState, sixthState, null), 3);
                return unit;
            }
        }
    }
}
