/*
 * Lookup interface for providers keyed by QualifiedClass; the default methods build keys from a
 * Class and turn a found provider into its value.
 */
package unnamed;

import java.util.Set;

public interface ServiceResolver {
    m46 findProviderOrNull(QualifiedClass key);
    m46 getProvider(QualifiedClass key);

    LazyProvider getRegistration(QualifiedClass key);

    default Object resolveOrNull(QualifiedClass key) {
        m46 provider = findProviderOrNull(key);
        // A missing provider yields null instead of a value, whereas resolveSet goes through
        // getProvider and does no null check.
        return provider == null ? null : provider.get();
    }

    default m46 findProvider(Class<?> c) {
        QualifiedClass key = QualifiedClass.of(c);
        return findProviderOrNull(key);
    }

    default Object resolve(Class<?> c) {
        QualifiedClass key = QualifiedClass.of(c);
        return resolveOrNull(key);
    }

    default Set<?> resolveSet(QualifiedClass key) {
        return (Set<?>) getProvider(key).get();
    }
}
