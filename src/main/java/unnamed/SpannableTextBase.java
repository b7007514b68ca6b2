/*
 * Abstract base that declares Spannable and adds no members; subclasses supply all behaviour.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableTextBase implements Spannable {}
