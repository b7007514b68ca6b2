/*
 * Wraps an upstream flow so that collecting it hands upstream a collector built around the
 * caller's collector. The id, fixed at construction, picks which wrapping collector each collect
 * call builds, and the upstream flow itself is collected unchanged. The result follows the
 * coroutine convention: the suspension marker is passed back when upstream suspends, and Unit is
 * returned once collection has finished.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * An instance serves one id only, and id and upstream never change after construction. One
 * instance can therefore be collected repeatedly, with each collect building a fresh wrapping
 * collector.
 */
public final class IndexedFlow implements DataFlow {
    // Selects which collector wraps the downstream collector.
    public final int id;
    /**
     * The flow collected on every call to collect, with the wrapping collector in place of the
     * caller's.
     */
    public final DataFlow upstream;

    /**
     * The one-argument form fixes id to 3, the case that builds SettingsFlow through its
     * one-argument constructor.
     */
    public IndexedFlow(DataFlow flow) {
        this.id = 3;
        this.upstream = flow;
    }

    @Override
    public final Object collect(DataFlowCollector flowCollector, Continuation continuation) {
        // One local per case; each case assigns exactly one of them, so they carry no state
        // between calls.
        Object objCollect;
        Object objCollect2;
        Object objCollect3;
        Object objCollect4;
        Object objCollect5;
        Object objCollect6;
        Object objCollect7;
        Object objCollect8;
        Object objCollect9;
        Object objCollect10;
        Object objCollect11;
        Object objCollect12;
        Object objCollect13;
        Object objCollect14;
        Object objCollect15;
        Object objCollect16;
        Object objCollect17;
        Object objCollect18;
        Object objCollect19;
        Object objCollect20;
        Object objCollect21;
        Object objCollect22;
        Object objCollect23;
        Object objCollect24;
        Object objCollect25;
        Object objCollect26;
        Object objCollect27;
        Object objCollect28;
        Object objCollect29;
        Object objCollect30;
        // Ids 0 to 2 and 4 to 27 build SettingsFlow with mode id + 2, so id 10 gives mode 12. Id 3
        // uses SettingsFlow's one-argument constructor, and id 28 builds SettingFlowMapper with
        // mode 0. Any other id, 29 and above or negative, builds SettingFlowMapper with mode 1.
        switch (this.id) {
            case 0:
                // The continuation is passed straight through, so when upstream suspends it
                // resumes the caller's coroutine directly.
                objCollect29 = this.upstream.collect(new SettingsFlow(flowCollector, 2), continuation);
                // COROUTINE_SUSPENDED is compared by identity and passed up so the caller suspends
                // too. Any other upstream result is dropped and Unit is returned.
                return objCollect29 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect29 : kotlin.Unit.INSTANCE;
            case 1:
                objCollect28 = this.upstream.collect(new SettingsFlow(flowCollector, 3), continuation);
                return objCollect28 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect28 : kotlin.Unit.INSTANCE;
            case 2:
                objCollect27 = this.upstream.collect(new SettingsFlow(flowCollector, 4), continuation);
                return objCollect27 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect27 : kotlin.Unit.INSTANCE;
            case 3:
                // Unlike its neighbours, this case passes no mode number to SettingsFlow.
                objCollect30 = this.upstream.collect(new SettingsFlow(flowCollector), continuation);
                return objCollect30 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect30 : kotlin.Unit.INSTANCE;
            case 4:
                objCollect26 = this.upstream.collect(new SettingsFlow(flowCollector, 6), continuation);
                return objCollect26 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect26 : kotlin.Unit.INSTANCE;
            case 5:
                objCollect25 = this.upstream.collect(new SettingsFlow(flowCollector, 7), continuation);
                return objCollect25 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect25 : kotlin.Unit.INSTANCE;
            case 6:
                objCollect24 = this.upstream.collect(new SettingsFlow(flowCollector, 8), continuation);
                return objCollect24 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect24 : kotlin.Unit.INSTANCE;
            case 7:
                objCollect23 = this.upstream.collect(new SettingsFlow(flowCollector, 9), continuation);
                return objCollect23 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect23 : kotlin.Unit.INSTANCE;
            case 8:
                objCollect22 = this.upstream.collect(new SettingsFlow(flowCollector, 10), continuation);
                return objCollect22 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect22 : kotlin.Unit.INSTANCE;
            case 9:
                objCollect21 = this.upstream.collect(new SettingsFlow(flowCollector, 11), continuation);
                return objCollect21 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect21 : kotlin.Unit.INSTANCE;
            case 10:
                objCollect20 = this.upstream.collect(new SettingsFlow(flowCollector, 12), continuation);
                return objCollect20 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect20 : kotlin.Unit.INSTANCE;
            case 11:
                objCollect19 = this.upstream.collect(new SettingsFlow(flowCollector, 13), continuation);
                return objCollect19 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect19 : kotlin.Unit.INSTANCE;
            case 12:
                objCollect18 = this.upstream.collect(new SettingsFlow(flowCollector, 14), continuation);
                return objCollect18 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect18 : kotlin.Unit.INSTANCE;
            case 13:
                objCollect17 = this.upstream.collect(new SettingsFlow(flowCollector, 15), continuation);
                return objCollect17 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect17 : kotlin.Unit.INSTANCE;
            case 14:
                objCollect16 = this.upstream.collect(new SettingsFlow(flowCollector, 16), continuation);
                return objCollect16 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect16 : kotlin.Unit.INSTANCE;
            case 15:
                objCollect15 = this.upstream.collect(new SettingsFlow(flowCollector, 17), continuation);
                return objCollect15 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect15 : kotlin.Unit.INSTANCE;
            case 16:
                objCollect14 = this.upstream.collect(new SettingsFlow(flowCollector, 18), continuation);
                return objCollect14 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect14 : kotlin.Unit.INSTANCE;
            case 17:
                objCollect13 = this.upstream.collect(new SettingsFlow(flowCollector, 19), continuation);
                return objCollect13 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect13 : kotlin.Unit.INSTANCE;
            case 18:
                objCollect12 = this.upstream.collect(new SettingsFlow(flowCollector, 20), continuation);
                return objCollect12 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect12 : kotlin.Unit.INSTANCE;
            case 19:
                objCollect11 = this.upstream.collect(new SettingsFlow(flowCollector, 21), continuation);
                return objCollect11 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect11 : kotlin.Unit.INSTANCE;
            case 20:
                objCollect10 = this.upstream.collect(new SettingsFlow(flowCollector, 22), continuation);
                return objCollect10 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect10 : kotlin.Unit.INSTANCE;
            case 21:
                objCollect9 = this.upstream.collect(new SettingsFlow(flowCollector, 23), continuation);
                return objCollect9 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect9 : kotlin.Unit.INSTANCE;
            case 22:
                objCollect8 = this.upstream.collect(new SettingsFlow(flowCollector, 24), continuation);
                return objCollect8 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect8 : kotlin.Unit.INSTANCE;
            case 23:
                objCollect7 = this.upstream.collect(new SettingsFlow(flowCollector, 25), continuation);
                return objCollect7 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect7 : kotlin.Unit.INSTANCE;
            case 24:
                objCollect6 = this.upstream.collect(new SettingsFlow(flowCollector, 26), continuation);
                return objCollect6 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect6 : kotlin.Unit.INSTANCE;
            case 25:
                objCollect5 = this.upstream.collect(new SettingsFlow(flowCollector, 27), continuation);
                return objCollect5 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect5 : kotlin.Unit.INSTANCE;
            case 26:
                objCollect4 = this.upstream.collect(new SettingsFlow(flowCollector, 28), continuation);
                return objCollect4 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect4 : kotlin.Unit.INSTANCE;
            case 27:
                objCollect3 = this.upstream.collect(new SettingsFlow(flowCollector, 29), continuation);
                return objCollect3 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect3 : kotlin.Unit.INSTANCE;
            case 28:
                // The last two cases switch to SettingFlowMapper; this one uses mode 0.
                objCollect2 = this.upstream.collect(new SettingFlowMapper(flowCollector, 0), continuation);
                return objCollect2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect2 : kotlin.Unit.INSTANCE;
            // The default covers every id from 29 upward and every negative id. An unexpected id
            // therefore still collects, through SettingFlowMapper mode 1, rather than failing.
            default:
                objCollect = this.upstream.collect(new SettingFlowMapper(flowCollector, 1), continuation);
                return objCollect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The two-argument form accepts any int id without checking it; the switch in collect shows
     * what each id selects.
     */
    public IndexedFlow(DataFlow flow, int i) {
        this.id = i;
        this.upstream = flow;
    }
}
