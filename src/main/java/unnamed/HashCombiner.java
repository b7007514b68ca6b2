package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Hash-chain steps of generated hashCode methods, each folding one value in as (seed + hash) *
 * prime, and list copies.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** The request of an image at url, fading in when crossfade is set (the dynamic card's avatar). */
    public static coil.request.ImageRequest buildImageRequest(coil.request.ImageRequest.Builder builder, String url, boolean crossfade) {
        return builder.data(url).crossfade(crossfade).build();
    }

    public static int addFloat(float value, int seed, int prime) {
        return (Float.hashCode(value) + seed) * prime;
    }

    public static int addHash(int seed, int prime, List value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int combine(float value, int seed, int prime) {
        return (Float.hashCode(value) + seed) * prime;
    }

    public static int combine(int seed, int prime, Function0 value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int combine(int seed, int prime, List value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int combineFloat(float value, int seed, int prime) {
        return (Float.hashCode(value) + seed) * prime;
    }

    public static int combineFloatHash(float value, int seed, int prime) {
        return (Float.hashCode(value) + seed) * prime;
    }

    public static int combineHashFloat(float value, int seed, int prime) {
        return (Float.hashCode(value) + seed) * prime;
    }

    public static int combineHashObject(int seed, int prime, List value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int combineList(int seed, int prime, List value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int combineWithFloat(float value, int seed, int prime) {
        return (Float.hashCode(value) + seed) * prime;
    }

    public static int combineWithList(int seed, int prime, List value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int hashFloat(float value, int seed, int prime) {
        return (Float.hashCode(value) + seed) * prime;
    }

    public static int hashInt(int seed, int prime, int value) {
        return (seed + Integer.hashCode(value)) * prime;
    }

    public static int mixFloat(float value, int seed, int prime) {
        return (Float.hashCode(value) + seed) * prime;
    }

    public static int mixObject(int seed, int prime, List value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int addObject(int seed, int prime, List value) {
        return (seed + value.hashCode()) * prime;
    }

    public static int hashLong(int seed, int prime, long value) {
        return (seed + Long.hashCode(value)) * prime;
    }

    /**
     * prefix, the list, suffix: ("Ids(ids=", ")", [1, 2]) gives "Ids(ids=[1, 2])".
     */
    public static String format(String prefix, String suffix, List list) {
        return prefix + list + suffix;
    }

    public static ArrayList copyToArrayList(List list) {
        return new ArrayList(list);
    }

    public static ArrayList newArrayList(List list) {
        return new ArrayList(list);
    }
}
