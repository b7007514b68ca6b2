/*
 * Routes calls on a dynamic proxy of a service interface to per-method handlers that are built
 * once and cached in the client's shared map. Methods declared by Object, and default interface
 * methods, bypass the cache. Every other method resolves to an ApiMethod, which is built under a
 * per-method lock when absent. A new HttpCall is then adapted for each invocation.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class MethodCacheProxyHandler implements InvocationHandler {
    /**
     * This shared zero-length array replaces null args, so code further down always receives an
     * array.
     */
    public final Object[] emptyArgs;
    public final ApiClient methodCache;
    public final Class serviceInterface;

    public MethodCacheProxyHandler(ApiClient apiClient, Class serviceInterface) {
        this.methodCache = apiClient;
        this.serviceInterface = serviceInterface;
        this.emptyArgs = new Object[0];
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Class cls = this.serviceInterface;
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode and toString run against this handler rather than the proxy.
            return method.invoke(this, args);
        }
        if (args == null) {
            args = this.emptyArgs;
        }
        ObjectPool2 objectPool2 = PlatformSupport.instance;
        if (objectPool2.isDefaultMethod(method)) {
            return objectPool2.invokeDefaultMethod(method, cls, proxy, args);
        }
        ApiClient apiClient = this.methodCache;
        while (true) {
            Object cached = apiClient.cache.get(method);
            ApiMethod apiMethod;
            resolve:
            {
                if (cached instanceof ApiMethod) {
                    apiMethod = (ApiMethod) cached;
                } else {
                    if (cached == null) {
                        // Reserve the slot with a lock object while the method is being built
                        Object lock = new Object();
                        // The lock is held before it is published, so threads that find it block
                        // until this build finishes or fails.
                        synchronized (lock) {
                            cached = apiClient.cache.putIfAbsent(method, lock);
                            if (cached == null) {
                                try {
                                    apiMethod = ApiMethod.create(apiClient, cls, method);
                                } catch (Throwable th) {
                                    // Clearing the slot on failure lets waiting threads see null
                                    // and retry; the error still reaches this caller.
                                    apiClient.cache.remove(method);
                                    throw th;
                                }
                                // Replacing the lock with the built method sends later calls
                                // through the lock-free branch above.
                                apiClient.cache.put(method, apiMethod);
                                break resolve;
                            }
                        }
                    }
                    // Another thread is building it: wait on its lock, then retry if it failed
                    synchronized (cached) {
                        Object built = apiClient.cache.get(method);
                        if (built == null) {
                            // Null here means the builder failed and removed its lock, so the loop
                            // starts over and this thread may build the method itself.
                            continue;
                        }
                        apiMethod = (ApiMethod) built;
                    }
                }
            }
            HttpApiMethod httpApiMethod = (HttpApiMethod) apiMethod;
            // Only the cached method is shared; each invocation gets a fresh HttpCall made from
            // its factories, its converter and these args.
            return httpApiMethod.adapt(new HttpCall(httpApiMethod.requestFactory, proxy, args, httpApiMethod.callFactory, httpApiMethod.responseConverter), args);
        }
    }
}
