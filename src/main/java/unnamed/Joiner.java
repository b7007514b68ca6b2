/*
 * Joins the string forms of a sequence's elements, with a fixed separator between neighbours.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class Joiner {
    public final String separator;

    public Joiner(String separator) {
        Objects.requireNonNull(separator);
        this.separator = separator;
    }

    public static CharSequence getChars(Object part) {
         Objects.requireNonNull(part);
         // A CharSequence is appended as it is and anything else through toString; a null element
         // throws NullPointerException.
         return (part instanceof CharSequence) ? (CharSequence) part : part.toString();
    }

    public final void appendTo(StringBuilder sb, Iterator itr) {
        try {
            // The first element gets no separator and each later one is preceded by it, so ["a",
            // 1] with ", " gives "a, 1", and an empty iterator appends nothing.
            if (itr.hasNext()) {
                 ((Appendable) sb).append(getChars(itr.next()));
                 while (itr.hasNext()) {
                      ((Appendable) sb).append((CharSequence) separator);
                      ((Appendable) sb).append(getChars(itr.next()));
                 }
            }
        } catch (IOException e) {
             throw new AssertionError(e);
        }
    }

    public final String join(List list) {
        Iterator itr = list.iterator();
        StringBuilder sb = new StringBuilder();
        appendTo(sb, itr);
        return sb.toString();
    }
}
