/*
 * Applies one of three operations to a captured Map, chosen by kind: pass a UserSuccess to
 * ProfileViewModel.mapUserSuccess, test whether a String key is present, or remove the argument's
 * key.
 */
package unnamed;

import com.android.purebilibili.feature.profile.ProfileViewModel;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class MapLookupFunction implements Function1 {

        public final int kind;
        public final Map map;

        public MapLookupFunction(Map map, int kind) {
            this.kind = kind;
this.map = map;
        }

        @Override
        public final Object invoke(Object p1) {
            switch (kind) {
case 0: {
    return ProfileViewModel.mapUserSuccess(map, (UserSuccess) p1);
}
case 1: {
    String key = (String) p1;
    // The result is boxed so it fits Function1's Object return.
    return Boolean.valueOf(map.containsKey(key));
}
default: {
    // Returns Unit whether or not the key was present.
    this.map.remove(p1);
    return kotlin.Unit.INSTANCE;
}
            }
        }
    }
