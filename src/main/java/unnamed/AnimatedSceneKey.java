/*
 * Builds a value key from a tab group's runtime class and its key, so two groups of the same class
 * with equal keys are equal and hash alike.
 */
package unnamed;

public final class AnimatedSceneKey {
    public final c71 clazz;
    public final Object key;

    public AnimatedSceneKey(ComposableTabGroup composableTabGroup) {
        c71 createKClass = ReflectionProvider.createKClass(composableTabGroup.getClass());
        Object key = composableTabGroup.getKey();
        // getClass on the key throws NullPointerException when getKey returns null, so hashCode
        // never meets a null key.
        key.getClass();
        this.clazz = createKClass;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedSceneKey)) {
            return false;
        }
        AnimatedSceneKey animatedSceneKey = (AnimatedSceneKey) obj;
        if (!Equality.safeEquals(this.clazz, animatedSceneKey.clazz)) {
            return false;
        }
        return Equality.safeEquals(this.key, animatedSceneKey.key);
    }

    @Override
    public final int hashCode() {
        // Usual 31-multiplier combine: a class hash of 2 and a key hash of 5 give 2 * 31 + 5 = 67.
        return this.key.hashCode() + (this.clazz.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AnimatedSceneKey(clazz=" + this.clazz + ", key=" + this.key + ")";
    }
}
