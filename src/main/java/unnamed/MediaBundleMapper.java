/*
 * Applies one of many conversions to each input passed to apply, as a Guava Function, with kind
 * choosing the conversion. Most kinds turn a media3 object into a Bundle or rebuild one from a
 * Bundle, for Cue, TrackGroupArray, Label, StreamKey, Format, TrackGroup, TrackSelectionOverride
 * and Tracks.Group. Other kinds build a DefaultAnalyticsCollector from a Clock, quote a token
 * string, or copy a collection into a counted immutable list. The input is cast to the type the
 * chosen kind expects, so a mismatched input fails with a ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.util.Pair;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.StreamKey;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;
import androidx.media3.common.audio.DefaultGainProvider;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

public final class MediaBundleMapper implements com.google.common.base.Function {
  /**
   * Set once at construction, so one instance always performs the same conversion.
   */
  public final int kind;

  public MediaBundleMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object input) {
    Object result;
    // Many cases come in write and read pairs for one type, for example 6 and 8 for
    // TrackGroupArray, or 14 and 16 for StreamKey.
    switch (kind) {
      case 0:
        result = BundledExtractorsAdapter.a((Extractor) input);
        break;

      case 1:
        // Cue is written two ways, here and in case 4, and Cue.fromBundle in case 3 reads a Bundle
        // back.
        result = ((Cue) input).toSerializableBundle();
        break;
      case 2:
        result = CueGroup.a((Cue) input);
        break;
      case 3:
        result = Cue.fromBundle((Bundle) input);
        break;

      case 4:
        result = ((Cue) input).toBinderBasedBundle();
        break;

      case 5:
        result = DefaultGainProvider.Builder.b((Pair) input);
        break;

      case 6:
        result = ((TrackGroupArray) input).toBundle();
        break;

      case 7:
        result = ((DefaultTrackSelector.SelectionOverride) input).toBundle();
        break;
      case 8:
        result = TrackGroupArray.fromBundle((Bundle) input);
        break;

      case 9:
        result = DefaultTrackSelector.SelectionOverride.fromBundle((Bundle) input);
        break;

      case 10:
        // Builds a new collector around the Clock input instead of converting stored data.
        result = new DefaultAnalyticsCollector((Clock) input);
        break;

      case 11:
        result = ((Label) input).toBundle();
        break;

      case 12:
        result = Label.fromBundle((Bundle) input);
        break;

      case 13:
        result = Format.a((Label) input);
        break;

      case 14:
        result = ((StreamKey) input).toBundle();
        break;

      case 15:
        result = ((MediaItem.SubtitleConfiguration) input).toBundle();
        break;

      case 16:
        result = StreamKey.fromBundle((Bundle) input);
        break;

      case 17:
        result = MediaItem.SubtitleConfiguration.fromBundle((Bundle) input);
        break;

      case 18:
        // Returns the value as is when every character matches, otherwise as a quoted, escaped string
        MediaUtil matcher = TokenChars.TOKEN_MATCHER;
        String value = (String) input;
        boolean allMatch = true;
        int charIndex = 0;

        // Scans until the first character the token matcher rejects; allMatch stays true only if
        // no character is rejected.
        while (charIndex < value.length()) {

          if (!matcher.matches(value.charAt(charIndex))) {
            allMatch = false;
            break;
          }
          charIndex = charIndex + 1;
        }

        // An empty string passes the scan trivially but is still quoted, which gives a result of
        // just two quote characters.
        if (allMatch && !value.isEmpty()) {
          result = value;
          break;
        }
        // Sixteen spare characters leave room for the two quotes and a few escapes before the
        // builder has to grow.
        StringBuilder quoted = new StringBuilder(value.length() + 16);
        quoted.append('"');
        charIndex = 0;
        while (charIndex < value.length()) {
            char current = value.charAt(charIndex);
            // Only carriage return, backslash and double quote get a leading backslash, and any
            // other character, newline included, is copied as it is. For example, if the matcher
            // rejects the quote, input a"b becomes "a\"b" with its surrounding quotes.
            if (current == '\r' || current == '\\' || current == '"') {
              quoted.append('\\');
            }

            quoted.append(current);
            charIndex = charIndex + 1;
        }
        result = quoted.append('"').toString();
        break;

      case 19:
        // Copies the elements into an immutable counted collection unless they already are one
        Iterable elements = (Collection) input;

        int sizeHint = AbstractImmutableList.SIZE_HINT;
        AbstractImmutableList copy;
        // A collection that already is an AbstractImmutableList is returned as the same object.
        if (elements instanceof AbstractImmutableList) {
          copy = (AbstractImmutableList) elements;
        } else {
          boolean isImmutable = elements instanceof AbstractImmutableList;
          int expectedSize = isImmutable
              ? ((ImmutableListView) ((CountingImmutableList) (AbstractImmutableList) elements).asList()).size()
              : 11;

          // A new builder starts with buildInvoked false and owns a fresh IntArrayBuilder
          // initialised with expectedSize.
          ImmutableIntArrayBuilder builder = new ImmutableIntArrayBuilder();

          builder.buildInvoked = false;
          IntArrayBuilder contents = new IntArrayBuilder();
          contents.init(expectedSize);
          builder.contents = contents;
          if (isImmutable) {
            AbstractImmutableList source = (AbstractImmutableList) elements;
            IntArrayBuilder sourceContents;

            if (source instanceof CountingImmutableList) {
              sourceContents = ((CountingImmutableList) source).values;
            } else {
              sourceContents = null;
            }

            if (sourceContents != null) {
              contents.ensureCapacity(Math.max(contents.size, sourceContents.size));
              int position = 0;
              if (sourceContents.size == 0) {
                position = -1;
              }

              while (position >= 0) {
                LayoutSelector.checkElementIndex(position, sourceContents.size);
                Object element = sourceContents.keys[position];
                LayoutSelector.checkElementIndex(position, sourceContents.size);
                builder.addCopies(sourceContents.counts[position], element);
                position++;
                if (position < sourceContents.size) {
                  continue;
                }
                position = -1;
              }
            } else {
              Set entries = source.entrySet();
              IntArrayBuilder target = builder.contents;
              target.ensureCapacity(Math.max(target.size, entries.size()));

              for (CountedEntry entry : (Iterable<CountedEntry>) source.entrySet()) {
                Object element = entry.element;
                builder.addCopies(entry.getCount(), element);
              }
            }
          } else {
            // Each element of the input is passed to builder.add in iteration order.
            for (Object element : elements) {
              builder.add(element);
            }
          }
          Objects.requireNonNull(builder.contents);
          // An empty result reuses the shared EMPTY list. Otherwise buildInvoked is set and the
          // new list is given builder.contents.
          if (builder.contents.size == 0) {
            copy = CountingImmutableList.EMPTY;
          } else {
            builder.buildInvoked = true;
            copy = new CountingImmutableList(builder.contents);
          }
        }
        result = copy;
        break;

      case 20:
        result = Mp4Extractor.a((Track) input);
        break;

      case 21:
        result = Format.fromBundle((Bundle) input);
        break;

      case 22:
        result = TrackGroupArray.a((TrackGroup) input);
        break;

      case 23:
        result = ((TrackGroup) input).toBundle();
        break;

      case 24:
        result = TrackGroup.fromBundle((Bundle) input);
        break;

      case 25:
        result = ((TrackSelectionOverride) input).toBundle();
        break;

      case 26:
        result = TrackSelectionOverride.fromBundle((Bundle) input);
        break;

      case 27:
        result = ((Tracks.Group) input).toBundle();
        break;


      default:

        // Reached by every kind above 27 and by any negative kind, not only by the reader paired
        // with case 27.
        result = Tracks.Group.fromBundle((Bundle) input);
    }
    return result;
  }
}
