/*
 * Composable content for one cell of the space screen's grid, chosen by variant. Variant 1 draws
 * the header block from the state's header info, and every other variant draws a section title
 * with an item count taken from the state. Each call receives the composer as its second argument
 * and the change flags as its third; the first argument is not read. Each branch returns Unit,
 * whether it skipped or drew.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

/**
 * Grid item content for the space screen; the variant selects which section header is drawn.
 */
public final class SpaceGridCountLambda implements Function3 {
    public final int variant;
    /**
     * The state is captured once at construction, so counts reflect the SpaceUiState instance this
     * lambda was built with; a newer state needs a new lambda.
     */
    public final SpaceUiState state;

    public SpaceGridCountLambda(SpaceUiState spaceUiState, int i) {
        this.variant = i;
        this.state = spaceUiState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final int i = this.variant;
        // The same Unit instance is returned from every branch, whether the body ran or was
        // skipped.
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        final SpaceUiState spaceUiState = this.state;
        // Variants 2 and 6 both show the created-folders title and count, and 3 and 7 both show
        // the collected-seasons one; variants 9 and above fall to the default branch.
        switch (i) {
            case 0:
                // The casts assume the Compose calling convention of a Composer second and an
                // Integer third; other types throw ClassCastException.
                Composer composer = (Composer) obj2;
                // The flags are read once per call and reused for both the skip check and tracing.
                int intValue = ((Integer) obj3).intValue();
                // The composer decides from the change flags whether this body must run; when it
                // says no, skipToGroupEnd keeps the previously emitted content and nothing below
                // runs.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                // Tracing starts only when a trace is active, and the matching traceEventEnd below
                // uses the same check, so start and end stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1984339337, intValue, -1, "com.android.purebilibili.feature.space.SpaceContent.<anonymous>.<anonymous>.<anonymous> (SpaceScreen.kt:1042)");
                }
                // The comic count uses comicTotal when it is positive and otherwise the loaded
                // list size: comicTotal 12 with 3 comics shows 12, and comicTotal 0 with 3 comics
                // shows 3.
                EmptyStateComposables.SectionTitle("\u6f2b\u753b", spaceUiState.comicTotal > 0 ? Integer.valueOf(spaceUiState.comicTotal).intValue() : spaceUiState.comics.size(), null, null, composer, 3078, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unitValue;
            case 1:
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (!composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    composer2.skipToGroupEnd();
                    return unitValue;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-521679175, intValue2, -1, "com.android.purebilibili.feature.space.SpaceContent.<anonymous>.<anonymous>.<anonymous> (SpaceScreen.kt:844)");
                }
                // Unlike the other variants, this draws the header block for headerInfo instead of
                // a counted section title.
                EmptyStateComposables.HeaderBlock(spaceUiState.headerInfo, composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unitValue;
            case 2:
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                if (!composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    composer3.skipToGroupEnd();
                    return unitValue;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-325755305, intValue3, -1, "com.android.purebilibili.feature.space.SpaceContent.<anonymous>.<anonymous>.<anonymous> (SpaceScreen.kt:1490)");
                }
                // The count is the size of the loaded createdFolders list, so an empty list shows
                // 0.
                EmptyStateComposables.SectionTitle("\u521b\u5efa\u7684\u6536\u85cf\u5939", spaceUiState.createdFolders.size(), null, null, composer3, 3078, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unitValue;
            case 3:
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                if (!composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    composer4.skipToGroupEnd();
                    return unitValue;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1813441304, intValue4, -1, "com.android.purebilibili.feature.space.SpaceContent.<anonymous>.<anonymous>.<anonymous> (SpaceScreen.kt:1518)");
                }
                // Counted from the loaded collectedSeasons list only; this branch has no separate
                // total field.
                EmptyStateComposables.SectionTitle("\u6536\u85cf\u7684\u5408\u96c6", spaceUiState.collectedSeasons.size(), null, null, composer4, 3078, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unitValue;
            case 4:
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                if (!composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    composer5.skipToGroupEnd();
                    return unitValue;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1642146453, intValue5, -1, "com.android.purebilibili.feature.space.SpaceContent.<anonymous>.<anonymous>.<anonymous> (SpaceScreen.kt:1589)");
                }
                // The seasons count is the list size; this title differs from the
                // collected-seasons title of variants 3 and 7.
                EmptyStateComposables.SectionTitle("\u5408\u96c6", spaceUiState.seasons.size(), null, null, composer5, 3078, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unitValue;
            case 5:
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                if (!composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    composer6.skipToGroupEnd();
                    return unitValue;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-513624234, intValue6, -1, "com.android.purebilibili.feature.space.SpaceContent.<anonymous>.<anonymous>.<anonymous> (SpaceScreen.kt:1624)");
                }
                // The series count comes straight from the series list, so it covers only items
                // already loaded into the state.
                EmptyStateComposables.SectionTitle("\u7cfb\u5217", spaceUiState.series.size(), null, null, composer6, 3078, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unitValue;
            case 6:
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                if (!composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    composer7.skipToGroupEnd();
                    return unitValue;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1625572375, intValue7, -1, "com.android.purebilibili.feature.space.SpaceContent.<anonymous>.<anonymous>.<anonymous> (SpaceScreen.kt:1659)");
                }
                // Draws exactly what variant 2 draws: the created-folders title and its list size.
                EmptyStateComposables.SectionTitle("\u521b\u5efa\u7684\u6536\u85cf\u5939", spaceUiState.createdFolders.size(), null, null, composer7, 3078, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unitValue;
            case 7:
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                if (!composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    composer8.skipToGroupEnd();
                    return unitValue;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-530198312, intValue8, -1, "com.android.purebilibili.feature.space.SpaceContent.<anonymous>.<anonymous>.<anonymous> (SpaceScreen.kt:1687)");
                }
                // Draws exactly what variant 3 draws: the collected-seasons title and its list
                // size.
                EmptyStateComposables.SectionTitle("\u6536\u85cf\u7684\u5408\u96c6", spaceUiState.collectedSeasons.size(), null, null, composer8, 3078, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unitValue;
            case 8:
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (!composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    composer9.skipToGroupEnd();
                    return unitValue;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-466979470, intValue9, -1, "com.android.purebilibili.feature.space.SpaceContent.<anonymous>.<anonymous>.<anonymous> (SpaceScreen.kt:905)");
                }
                // Coin videos use coinVideoTotal when it is above zero and otherwise the
                // coinVideos list size; a negative total also falls back to the list.
                EmptyStateComposables.SectionTitle("\u6700\u8fd1\u6295\u5e01\u7684\u89c6\u9891", spaceUiState.coinVideoTotal > 0 ? Integer.valueOf(spaceUiState.coinVideoTotal).intValue() : spaceUiState.coinVideos.size(), null, null, composer9, 3078, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unitValue;
            // Any variant not matched above, including negative ones, lands here and draws the
            // liked-videos title.
            default:
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                if (!composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    composer10.skipToGroupEnd();
                    return unitValue;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(947535475, intValue10, -1, "com.android.purebilibili.feature.space.SpaceContent.<anonymous>.<anonymous>.<anonymous> (SpaceScreen.kt:932)");
                }
                // Liked videos follow the same rule: likeVideoTotal 0 with 5 liked videos loaded
                // shows 5, and a total of 40 shows 40.
                EmptyStateComposables.SectionTitle("\u6700\u8fd1\u70b9\u8d5e\u7684\u89c6\u9891", spaceUiState.likeVideoTotal > 0 ? Integer.valueOf(spaceUiState.likeVideoTotal).intValue() : spaceUiState.likeVideos.size(), null, null, composer10, 3078, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unitValue;
        }
    }
}
