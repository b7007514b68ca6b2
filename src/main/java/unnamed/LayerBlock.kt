/*
 * Packs many small single-argument lambdas into one class: each instance holds two captured values
 * and an integer that picks which body invoke runs against the argument. The bodies include
 * drawing and placement callbacks, semantics and gesture helpers, lazy-list content building,
 * reducers for an entry collection, and handlers that forward to view models or caller callbacks.
 * Instances share nothing; each call reads only its own two captured values and the argument, cast
 * to the types its branch expects.
 */
package unnamed

import android.content.Context
import android.net.Uri

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetState
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.SelectedRangeInfo
import androidx.compose.material3.internal.ripple.BorderLogic
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.unit.IntOffset
import androidx.work.impl.model.Dependency

import com.android.purebilibili.data.model.response.FavFolder
import com.android.purebilibili.data.model.response.RelationTagItem
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import com.android.purebilibili.feature.message.ChatViewModel

import dev.chrisbanes.haze.BlurEffectKt

import java.io.File
import java.io.IOException

import okhttp3.internal.cache.DiskLruCache

/**
 * Single-argument function that runs one of several captured bodies, chosen by [switchId],
 * on the two captured values.
 */
class LayerBlock(
    val value1: Any?,
    val value2: Any?,
    val switchId: Int,
) : (Any?) -> Any? {

    /**
     * Stores block first and target second under id 18, the order that branch reads them: value1
     * is the item content and value2 is the State holding the list.
     */
    constructor(target: State<*>, block: Function2<*, *, *>) : this(
        block,
        target,
        18,
    )

    /**
     * Captured values or an argument of the wrong type for the chosen branch fail with
     * ClassCastException here, not at construction; any id outside 0 to 28, negatives included,
     * falls through to the tag-toggle branch.
     */
    override fun invoke(value: Any?): Any? {
        when (switchId) {
            0 -> {
                return BlurEffectKt.a(value1 as Function2<*, *, *>, value2 as GraphicsLayer, value as DrawScope)
            }
            1 -> {
                return BorderLogic.d(value1 as BorderLogic, value2 as Brush, value as DrawScope)
            }
            2 -> {
                return BorderModifierNode.a(value1 as Path, value2 as Brush, value as ContentDrawScope)
            }
            3 -> {
                return BorderModifierNode.e(value1 as Outline.Generic, value2 as Brush, value as ContentDrawScope)
            }
            4 -> {
                return BottomSheetScaffoldKt.m(
                    value1 as BottomSheetState, value2 as SheetCoroutineScope, value as SemanticsPropertyReceiver,
                )
            }
            5 -> {
                return BringIntoViewRequestPriorityQueue.a(
                    value1 as BringIntoViewRequestPriorityQueue, value2 as ContentInViewNode.Request, value as Throwable?,
                )
            }
            6 -> {
                val callback = value1 as Function2<Any?, Boolean, Any?>
                val item = value2 as ToggleItem
                val checked = value as Boolean
                // Forwards the item's id and the checked flag; the callback's result is dropped
                // and Unit is returned.
                callback.invoke(item.id, checked)
                return Unit
            }
            7 -> {
                val root = value1 as File
                val excludedPrefixes = value2 as List<String>
                val file = value as File
                // Keeps every file except the root itself whose absolute path starts,
                // case-sensitively, with none of the excluded prefixes. With root /data and
                // prefixes [/data/cache], /data/cache/a is rejected, /data/notes is kept and /data
                // is rejected.
                return file != root && excludedPrefixes.none { file.absolutePath.startsWith(it, false) }
            }
            8 -> {
                val model = value1 as ChatViewModel
                val context = value2 as Context
                val uri = value as Uri?
                if (uri != null) {
                    model.sendImageMessage(context, uri)
                }
                return Unit
            }
            9 -> {
                return ClickableKt.a(
                    value1 as IndirectPointerInputChange, value2 as ClickGestureState, value as GestureConnection,
                )
            }
            10 -> {
                return ClickableKt.f(value1 as PointerInputChange, value2 as ClickGestureState, value as GestureConnection)
            }
            11 -> {
                val onTarget = value1 as Function1<Any?, Any?>?
                val onOpen = value2 as FolderOpenHandler?
                val folder = value as FavFolder
                val target = folderTarget(folder)
                // A resolved target goes only to onTarget; without one, onOpen gets the folder's
                // media id, mid, title and owner name, with an empty name when upper is null. If a
                // target resolves but onTarget is null, nothing is called.
                if (target != null) {
                    onTarget?.invoke(target)
                } else if (onOpen != null) {
                    onOpen.invoke(
                        folderMediaId(folder),
                        folder.mid,
                        folder.title,
                        folder.upper?.name ?: "",
                    )
                }
                return Unit
            }
            12 -> {
                return ContextMenuAreaKt.c(value1 as Function0<*>, value2 as ContextMenuState, value as Offset)
            }
            13 -> {
                return CoreTextFieldKt.m(value1 as LegacyTextFieldState, value2 as Brush, value as ContentDrawScope)
            }
            14 -> {
                return CoreTextFieldSemanticsModifierNode.b(
                    value1 as CoreTextFieldSemanticsModifierNode, value2 as SemanticsPropertyReceiver, value as AnnotatedString,
                )
            }
            15 -> {
                return DatePickerKt.J(
                    value1 as SelectedRangeInfo, value2 as DatePickerColors, value as ContentDrawScope,
                )
            }
            16 -> {
                val dao = value1 as DependencyDaoImpl
                val dependency = value2 as Dependency
                val connection = value as DatabaseConnection
                // The insert runs on whichever connection the caller passes as the argument.
                dao.insertAdapter.insert(connection, dependency)
                return Unit
            }
            17 -> {
                val binders = value1 as List<*>
                val context = value2 as Context
                value as DisposableEffectScope
                // Attaches each binder to the captured context when the effect starts; the
                // EffectDisposal built from the same binders list is returned as the effect's
                // result.
                for (binder in binders) {
                    (binder as ContextBinder).attach(context)
                }
                return EffectDisposal(binders, 5)
            }
            18 -> {
                val state = value2 as State<*>
                val content = value1 as Function2<*, *, *>
                val scope = value as LazyListScope
                // The list is read from the State each time the lazy content is built, so every
                // rebuild sees the current value; a value that is not a List fails the cast.
                val list = state.value as List<*>
                val keySelector = ItemKeySelector(10)
                // Each element becomes one keyed item, rendered by ListItemContent with the
                // captured content.
                scope.items(list, key = keySelector) { item ->
                    ListItemContent(item, content)
                }
                return Unit
            }
            19 -> {
                return DiskLruCache.Editor.a(value1 as DiskLruCache, value2 as DiskLruCache.Editor, value as IOException)
            }
            20 -> {
                val listHolder = value1 as ValueHolder
                val textHolder = value2 as ValueHolder
                val state = value as EntryCollectionState
                // Passes the incoming state to copyWith together with the list and text the two
                // holders hold at call time; a holder whose value is not a List or a String
                // respectively fails the cast.
                return EntryCollectionState.copyWith(
                    state, null, null, null, 0.0f, 0.0f, 0.0f, null, 0L, null, null, null, 0L, null,
                    listHolder.value as List<*>, textHolder.value as String, -1, 3,
                )
            }
            21 -> {
                val key = value1 as EntryKey
                val transform = value2 as Function1<Any?, Any?>
                val state = value as EntryCollectionState
                // A missing entry is replaced by a fresh EntryState for the key, so transform
                // always receives a non-null entry; its result is stored back through withEntry.
                val entry = findEntry(state, key)
                return withEntry(state, transform.invoke(entry ?: EntryState(key)) as EntryState)
            }
            22 -> {
                val node = value1 as LayerPlacementNode
                val placeable = value2 as Placeable
                val scope = value as Placeable.PlacementScope
                with(scope) {
                    // useLayer is read at each placement; both paths put the child at the origin,
                    // and only the layer path applies node.layerBlock.
                    if (node.useLayer) {
                        placeable.placeWithLayer(IntOffset.Zero, layerBlock = node.layerBlock)
                    } else {
                        placeable.place(IntOffset.Zero)
                    }
                }
                return Unit
            }
            23 -> {
                val placeable = value1 as Placeable
                val node = value2 as LayerNode
                val scope = value as Placeable.PlacementScope
                with(scope) {
                    placeable.placeWithLayer(IntOffset.Zero, layerBlock = node.layerBlock)
                }
                return Unit
            }
            24 -> {
                val model = value1 as DynamicViewModel
                val item = value2 as DynamicItemRef
                value as String
                model.openCommentSheet(item.id)
                return Unit
            }
            25 -> {
                return EditProcessor.a(value1 as EditCommand, value2 as EditProcessor, value as EditCommand)
            }
            26 -> {
                val animation = value1 as RevealAnimation
                val spec = value2 as RevealSpec
                val scope = value as GraphicsLayerScope
                // Progress is clamped first, so an animation value outside 0 to 1 still yields
                // valid alpha, offset and scale.
                val progress = (animation.progress.value as Number).toFloat().coerceIn(0.0f, 1.0f)
                // fadeFraction is held to at least 0.05 so the division stays bounded. With
                // fadeFraction 0.25, progress 0.1 gives alpha 0.4, and from progress 0.25 on alpha
                // stays 1.
                val alpha = (progress / spec.fadeFraction.coerceIn(0.05f, 1.0f)).coerceIn(0.0f, 1.0f)
                val offset = (1.0f - progress) * spec.offsetDp
                val initialScale = spec.initialScale
                // Scale grows from initialScale to 1 as progress goes from 0 to 1.
                val scale = (1.0f - initialScale) * progress + initialScale
                scope.alpha = alpha
                // Both axes share one scale; with initialScale 0.9 and progress 0.5 it is 0.95.
                scope.scaleX = scale
                scope.scaleY = scale
                // offsetDp is turned into pixels by density; with offsetDp 20, progress 0.5 and
                // density 3 the layer sits 30 px lower, reaching 0 at progress 1.
                scope.translationY = scope.density * offset
                return Unit
            }
            27 -> {
                val registry = value1 as EntryRegistry
                val metadataCache = value2 as LinkedHashMap<Any, Any>
                val key = value as Any
                // Class providers are looked up by the key's runtime class, so keys of the same
                // class share one ClassEntry.
                val classEntry = (registry.classProviders as Map<Any, Any?>)[key::class] as? ClassEntry
                (registry.keyProviders as Map<Any, Any?>)[key]
                // Metadata is computed once per key, matched by equals and hashCode as
                // LinkedHashMap does, and cached, including the empty map for keys without a class
                // entry; later calls reuse it.
                var metadata = metadataCache[key]
                if (metadata == null) {
                    metadata = if (classEntry != null) {
                        classEntry.metadataFactory.invoke(key) as Map<*, *>
                    } else {
                        emptyMap<Any, Any>()
                    }
                    metadataCache[key] = metadata
                }
                // Keys with a class entry resolve to a ResolvedEntry built from the key, its
                // content key, the cached metadata and the entry's content; other keys go to the
                // registry's fallback, which must return a ResolvedEntry or the cast fails.
                return if (classEntry != null) {
                    ResolvedEntry(key, classEntry.contentKey.invoke(key), metadata as Map<*, *>, classEntry.content)
                } else {
                    (registry.fallback as FallbackFactory).invoke(key) as ResolvedEntry
                }
            }
            28 -> {
                return FocusableNode.a(value1 as MutableInteractionSource, value2 as Interaction, value as Throwable?)
            }
            else -> {
                val item = value1 as RelationTagItem
                val selected = value2 as MutableState<Set<Long>>
                // Adds the tag id when checked and removes it otherwise, assigning a new Set each
                // time; adding an id already present or removing an absent one leaves the contents
                // unchanged.
                selected.value = if (value as Boolean) {
                    selected.value + item.tagid
                } else {
                    selected.value - item.tagid
                }
                return Unit
            }
        }
    }
}
