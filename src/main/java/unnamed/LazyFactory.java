/*
 * Returns one of thirty values, chosen by the index fixed at construction. The switch runs on
 * every invoke and caches nothing itself. Indexes 0 to 12, 27 and 28 return serializers from the
 * response model classes. The other indexes call into Compose runtime and Material classes,
 * construct new objects, or build a FlowStateHolder. Any index outside 0 to 28, negative ones
 * included, falls to the default branch.
 */
package unnamed;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.ScrimKt;
import androidx.compose.material3.ScrollFieldKt;
import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistryKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import com.android.purebilibili.data.model.response.RelationTagUserResponse;
import com.android.purebilibili.data.model.response.RelationTagsResponse;
import com.android.purebilibili.data.model.response.ReplyContent;
import com.android.purebilibili.data.model.response.ReplyData;
import com.android.purebilibili.data.model.response.ReplyItem;
import com.android.purebilibili.data.model.response.ReplyRichTextNote;
import com.android.purebilibili.data.model.response.SearchArticleData;
import com.android.purebilibili.data.model.response.SearchArticleItem;

import java.util.HashSet;

import kotlin.jvm.functions.Function0;

public final class LazyFactory implements Function0 {
    /**
     * The same index always takes the same branch, so renumbering the cases changes what every
     * existing index value produces.
     */
    public final int index;

    public LazyFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return RelationTagUserResponse.childSerializer();
            case 1:
                return RelationTagsResponse.listSerializer();
            case 2:
                return ReplyContent.thirdChildSerializer();
            case 3:
                return ReplyContent.fifthChildSerializer();
            case 4:
                return ReplyContent.fourthChildSerializer();
            case 5:
                return ReplyContent.secondChildSerializer();
            case 6:
                return ReplyContent.firstChildSerializer();
            case 7:
                return ReplyData.firstChildSerializer();
            case 8:
                return ReplyData.secondChildSerializer();
            case 9:
                return ReplyData.thirdChildSerializer();
            case 10:
                return ReplyItem.secondChildSerializer();
            case 11:
                return ReplyItem.firstChildSerializer();
            case 12:
                return ReplyRichTextNote.childSerializer();
            case 13:
                return RetainedValuesStoreRegistryKt.a();
            case 14:
                // Runs FlowStateHolder.of on StateFlows.create(StateDefaults.INITIAL) on every
                // invoke instead of returning a stored holder.
                return FlowStateHolder.of(StateFlows.create(StateDefaults.INITIAL));
            case 15:
                // Cases 15, 19 and 23 use new, so every call yields a distinct GestureViewModel,
                // DefaultState or HashSet.
                return new GestureViewModel();
            case 16:
                return RippleKt.a();
            case 17:
                return androidx.compose.material.RippleKt.a();
            case 18:
                return RippleThemeKt.a();
            case 19:
                return new DefaultState();
            case 20:
                return SaveableStateHolderKt.a();
            case 21:
                return SaveableStateRegistryKt.a();
            case 22:
                return ScaffoldKt.f();
            case 23:
                return new HashSet();
            case 24:
                return ScrimKt.d();
            case 25:
                return ScrimKt.e();
            case 26:
                return ScrollFieldKt.b();
            case 27:
                return SearchArticleData.childSerializers2();
            case 28:
                return SearchArticleItem.childSerializer();
            default:
                // Reached for index 29 and for every value outside 0 to 28.
                return SearchBarDefaults.k();
        }
    }
}
