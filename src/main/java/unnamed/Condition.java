/*
 * Abstract base for conditions that are read and written by a custom serializer class instead of a
 * generated one; it exposes its companion object.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import com.android.purebilibili.core.plugin.json.Condition$Companion;
import com.android.purebilibili.core.plugin.json.ConditionSerializer;

import kotlinx.serialization.Serializable;

@Serializable(
   with = ConditionSerializer.class
)
@StabilityInferred(parameters = 1)
public abstract class Condition {

    public static final Condition$Companion Companion = new Condition$Companion();
}
