package unnamed;

/**
 * Checks a text range against a glyph table and exposes an output.
 */
public interface TextMatcher {
    Object getOutput();

    boolean matches(CharSequence text, int start, int end, GlyphCmapTable glyphCmapTable);
}
