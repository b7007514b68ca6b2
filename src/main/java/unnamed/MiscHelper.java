/*
 * Gathers unrelated helpers behind one class. The static methods detect repeated separators among
 * syntax children, build fixed default settings, map integer ids to enum entries with a fallback,
 * and delete text around a cursor while widening the range over AtomicSpans. The instance methods
 * serve several callback interfaces: they log profile-installer results, return the default
 * settings for any JSON, collapse recursive stack traces, supply an executor or an empty value,
 * and lazily create the shared AppServices. The kind chosen at construction only affects get().
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import androidx.work.impl.model.RawWorkInfoDao;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class MiscHelper implements SettingsJsonParser, ProfileResultCallback, ProfileCompressionCallback,
        StackTraceTrimmer, InstanceProvider, SharedInstanceSource {
    /**
     * Read only by get(): 2 yields a single-thread executor wrapper and any other value yields
     * EmptyValue.INSTANCE.
     */
    public final int kind;

    public MiscHelper(int kind) {
        this.kind = kind;
    }

    // true when two or more separators stand between significant children
    public static final boolean hasRepeatedSeparators(SyntaxNode node) {
        // Counts separators since the last significant child, and spacing, comment and filler
        // children neither count nor reset it. Example: content, SEPARATOR, SPACING, SEPARATOR,
        // content reaches a count of 2 before the second content, so the method returns true.
        int separatorCount = 0;
        boolean seenContent = false;
        for (SyntaxNode child : (List<SyntaxNode>) node.children()) {
            NodeType type = child.type;
            if (kotlin.jvm.internal.Intrinsics.areEqual(type, NodeTypes.SEPARATOR)) {
                separatorCount++;
                continue;
            }
            boolean ignored = kotlin.jvm.internal.Intrinsics.areEqual(type, NodeTypes.SPACING)
                    || kotlin.jvm.internal.Intrinsics.areEqual(type, NodeTypes.COMMENT)
                    || kotlin.jvm.internal.Intrinsics.areEqual(type, NodeTypes.FILLER);
            if (!ignored) {
                // Separators before the first significant child are ignored because seenContent is
                // still false then, and a single separator between two contents is allowed.
                if (seenContent && separatorCount > 1) {
                    return true;
                }
                // Only a significant child resets the count, so separators split by spacing or
                // comments still add up.
                separatorCount = 0;
                seenContent = true;
            }
        }
        return false;
    }

    public static CachedSettings defaultSettings(TimeProvider timeProvider) {
        SessionConfig sessionConfig = new SessionConfig(8);
        FeatureToggles featureToggles = new FeatureToggles(true, false, false);
        // valid for one hour from now
        long expiresAt = System.currentTimeMillis() + 3600000L;
        return new CachedSettings(expiresAt, sessionConfig, featureToggles, 10.0, 1.2, 60);
    }

    /**
     * Linear search over ScaleMode.ENTRIES by id, and an unknown id returns FIT instead of null or
     * throwing. The five lookups below follow the same pattern, each with its own fallback
     * constant.
     */
    public static ScaleMode scaleModeOf(int id) {
        for (Object entry : ScaleMode.ENTRIES) {
            if (((ScaleMode) entry).id == id) {
                return (ScaleMode) entry;
            }
        }
        return ScaleMode.FIT;
    }

    public static PageScope pageScopeOf(int id) {
        for (Object entry : PageScope.ENTRIES) {
            if (((PageScope) entry).id == id) {
                return (PageScope) entry;
            }
        }
        return PageScope.CURRENT;
    }

    public static SideOption sideOptionOf(int id) {
        for (Object entry : SideOption.ENTRIES) {
            if (((SideOption) entry).id == id) {
                return (SideOption) entry;
            }
        }
        return SideOption.BOTH;
    }

    public static BlurMode blurModeOf(int id) {
        for (Object entry : BlurMode.ENTRIES) {
            if (((BlurMode) entry).id == id) {
                return (BlurMode) entry;
            }
        }
        return BlurMode.SOFT_BLUR;
    }

    public static CompletionBehavior completionBehaviorOf(int id) {
        for (Object entry : CompletionBehavior.ENTRIES) {
            if (((CompletionBehavior) entry).id == id) {
                return (CompletionBehavior) entry;
            }
        }
        return CompletionBehavior.CONTINUE_CURRENT_LOGIC;
    }

    public static LinkTarget linkTargetOf(int id) {
        for (Object entry : LinkTarget.ENTRIES) {
            if (((LinkTarget) entry).id == id) {
                return (LinkTarget) entry;
            }
        }
        return LinkTarget.WEB;
    }

    // Deletes around the cursor, widening the range over any AtomicSpan it touches.
    public static boolean deleteSurroundingText(EditableInputConnection connection, Editable editable,
            int beforeLength, int afterLength, boolean inCodePoints) {
        // A null editable or a negative length falls through to return false without editing.
        if (editable != null && beforeLength >= 0 && afterLength >= 0) {
            int start = Selection.getSelectionStart(editable);
            int end = Selection.getSelectionEnd(editable);
            // Selection returns -1 when there is no selection, and only a collapsed cursor is
            // handled; a selected range returns false.
            if (start != -1 && end != -1 && start == end) {
                int deleteEnd;
                if (inCodePoints) {
                    int remaining = Math.max(beforeLength, 0);
                    int length = editable.length();
                    // step back by code points; a broken surrogate pair yields -1
                    findStart: {
                        // Walks start back one char at a time, and a low surrogate must be
                        // preceded by a high one, the pair counting as one code point. Example:
                        // "a" followed by a two-char emoji with the cursor at 3 and beforeLength
                        // 1: index 2 is low and index 1 is high, so remaining hits 0 with start 1
                        // and the emoji is deleted whole.
                        if (start >= 0 && length >= start && remaining >= 0) {
                            scanBack: while (true) {
                                boolean pendingLow = false;
                                while (true) {
                                    if (remaining == 0) {
                                        break findStart;
                                    }
                                    // Running past the start of the text clamps start to 0, unless
                                    // a low surrogate is still waiting for its high half, which
                                    // marks the range as broken.
                                    if (--start < 0) {
                                        if (pendingLow) {
                                            break scanBack;
                                        }
                                        start = 0;
                                        break findStart;
                                    }
                                    char ch = editable.charAt(start);
                                    if (pendingLow) {
                                        if (!Character.isHighSurrogate(ch)) {
                                            break scanBack;
                                        }
                                        remaining--;
                                        break;
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remaining--;
                                        continue;
                                    }
                                    // A high surrogate met with no pending low half means the
                                    // cursor splits a pair, so start becomes -1.
                                    if (Character.isHighSurrogate(ch)) {
                                        break scanBack;
                                    }
                                    pendingLow = true;
                                }
                            }
                        }
                        // Reached through break scanBack or a failed bounds check, and marks the
                        // backward range as broken.
                        start = -1;
                    }
                    int remainingAfter = Math.max(afterLength, 0);
                    int textLength = editable.length();
                    // step forward by code points; a broken surrogate pair yields -1
                    findEnd: {
                        // Mirrors the backward scan: end advances over each code unit, a high
                        // surrogate must be followed by a low one, and reaching the text end
                        // clamps deleteEnd to the length unless a pair is half read.
                        if (end >= 0 && textLength >= end && remainingAfter >= 0) {
                            scanForward: while (true) {
                                boolean pendingHigh = false;
                                while (true) {
                                    if (remainingAfter == 0) {
                                        deleteEnd = end;
                                        break findEnd;
                                    }
                                    if (end >= textLength) {
                                        if (pendingHigh) {
                                            break scanForward;
                                        }
                                        deleteEnd = textLength;
                                        break findEnd;
                                    }
                                    char ch = editable.charAt(end);
                                    if (pendingHigh) {
                                        if (!Character.isLowSurrogate(ch)) {
                                            break scanForward;
                                        }
                                        remainingAfter--;
                                        end++;
                                        break;
                                    }
                                    if (!Character.isSurrogate(ch)) {
                                        remainingAfter--;
                                        end++;
                                        continue;
                                    }
                                    // A low surrogate with no high half before it means the cursor
                                    // splits a pair, so the forward range is broken.
                                    if (Character.isLowSurrogate(ch)) {
                                        break scanForward;
                                    }
                                    end++;
                                    pendingHigh = true;
                                }
                            }
                        }
                        deleteEnd = -1;
                    }
                    // If either direction hit a broken pair, nothing is deleted and the method
                    // returns false.
                    if (start == -1 || deleteEnd == -1) {
                        return false;
                    }
                } else {
                    // In char units the range is only clamped to the text, so surrogate pairs may
                    // be cut. Example: cursor 5, beforeLength 10 and afterLength 2 in a 6-char
                    // text gives 0..6.
                    start = Math.max(start - beforeLength, 0);
                    deleteEnd = Math.min(end + afterLength, editable.length());
                }
                // Without an overlapping AtomicSpan the method edits nothing and returns false.
                AtomicSpan[] spans = editable.getSpans(start, deleteEnd, AtomicSpan.class);
                if (spans != null && spans.length > 0) {
                    for (AtomicSpan span : spans) {
                        int spanStart = editable.getSpanStart(span);
                        int spanEnd = editable.getSpanEnd(span);
                        // Widens the range to cover each overlapping span whole, so an atomic span
                        // is never partly deleted. Example: range 4..5 with a span at 2..7 becomes
                        // 2..7.
                        start = Math.min(spanStart, start);
                        deleteEnd = Math.max(spanEnd, deleteEnd);
                    }
                    // Clamped to the editable's bounds again before deleting, because the widened
                    // range comes from span positions.
                    int from = Math.max(start, 0);
                    int to = Math.min(deleteEnd, editable.length());
                    // The single delete is bracketed by beginBatchEdit and endBatchEdit on the
                    // connection.
                    connection.beginBatchEdit();
                    editable.delete(from, to);
                    connection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public CachedSettings parseSettings(TimeProvider timeProvider, JSONObject json) {
        // Returns defaultSettings whatever the json holds.
        return defaultSettings(timeProvider);
    }

    @Override
    public void onResultReceived(int code, Object data) {
        // Maps result codes to fixed names, and any unlisted code, 9 included, logs an empty
        // message.
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6, 7 and 8 log at error level with data cast to Throwable, and every other code
        // logs at debug level without reading data.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
            return;
        }
        Log.e("ProfileInstaller", message, (Throwable) data);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 2:
                return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 1);
            default:
                return EmptyValue.INSTANCE;
        }
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
        // Maps each frame to the index where it last appeared, which gives the candidate cycle
        // length when the frame shows up again.
        HashMap<StackTraceElement, Integer> lastSeen = new HashMap<>();
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        int count = 0;
        int repeats = 1;
        int cursor;
        for (int index = 0; index < elements.length; index = cursor + 1) {
            StackTraceElement element = elements[index];
            Integer previous = lastSeen.get(element);
            copyOne: {
                if (previous != null) {
                    int previousIndex = previous;
                    int cycle = index - previousIndex;
                    // A repeat at distance cycle is checked only when a full cycle still fits in
                    // the array. Example: A B A B A B at index 2 gives cycle 2, and A B matches
                    // the earlier run, so it counts as a repeated block.
                    if (index + cycle <= elements.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= cycle) {
                                // a repeated run of frames is kept only while fewer than 10 repeats were seen
                                if (repeats < 10) {
                                    System.arraycopy(elements, index, trimmed, count, cycle);
                                    count += cycle;
                                    repeats++;
                                }
                                // Whether the block was copied or dropped, the cursor skips the
                                // whole matched block, and only the block's first frame gets its
                                // lastSeen entry updated.
                                cursor = cycle - 1 + index;
                                break copyOne;
                            }
                            if (!elements[previousIndex + offset].equals(elements[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                // A frame that is new, or whose run does not match, is copied as is and resets the
                // repeat count to 1.
                trimmed[count] = elements[index];
                count++;
                repeats = 1;
                cursor = index;
            }
            lastSeen.put(element, index);
        }
        StackTraceElement[] result = new StackTraceElement[count];
        System.arraycopy(trimmed, 0, result, 0, count);
        // When nothing was dropped, the original array is returned instead of the copy.
        if (count < elements.length) {
            return result;
        }
        return elements;
    }

    public AppServices obtain(Context context) {
        // getClass() throws NullPointerException for a null context before the shared instance is
        // read.
        context.getClass();
        AppServices current = AppServices.instance;
        if (current == null) {
            AppServices created;
            // Double-checked creation of AppServices.instance from the application context,
            // locking on this object.
            synchronized (this) {
                created = AppServices.instance;
                if (created == null) {
                    created = new AppServices(Objects.requireNonNull(context.getApplicationContext()));
                    AppServices.instance = created;
                }
            }
            return created;
        }
        return current;
    }

    public boolean accepts(CharSequence text) {
        // Rejects every text.
        return false;
    }
}
