/*
 * Builds a ServiceGraph from a Context that must be set first, wiring its providers one field at a
 * time. Later providers read fields assigned earlier. contextHolder must exist before
 * primaryProvider, contextFactory and sharedProvider, and all of those before rootProvider. Each
 * build call creates new holder and provider objects around its Context.
 */
package unnamed;

import android.content.Context;

public final class ServiceGraphBuilder {
    public Context context;

    public ServiceGraph build() {
        Context context = this.context;
        // Without a Context, build fails at once with an IllegalStateException naming
        // android.content.Context.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ServiceGraph graph = new ServiceGraph();
        graph.defaultProvider = SingletonProviders.of(DefaultFactory.INSTANCE);

        graph.contextHolder = new MultiTypeHolder(context, 20);
        graph.primaryProvider = SingletonProviders.of(new ContentHolder(graph.contextHolder,
                new MultiTypeHolder(graph.contextHolder, 13), 0));
        graph.contextFactory = new ContextProvider(graph.contextHolder, 1);
        // sharedProvider is passed several times into rootProvider's parts, so all of them receive
        // the same provider instance.
        graph.sharedProvider = SingletonProviders.of(new ContentHolder(graph.contextFactory,
                SingletonProviders.of(new ContextProvider(graph.contextHolder, 0)), 9));
        // One handler holder is shared by all three parts of the root provider
        HandlerHolder handlerHolder = new HandlerHolder(28, graph.contextHolder, graph.sharedProvider, new ObjectPool2(23));
        graph.rootProvider = SingletonProviders.of(new EntryFields(3,
                new PaletteResult(graph.defaultProvider, graph.primaryProvider, handlerHolder, graph.sharedProvider, graph.sharedProvider, 2),
                new SessionState(graph.contextHolder, graph.primaryProvider, graph.sharedProvider, handlerHolder, graph.defaultProvider, graph.sharedProvider,
                        graph.sharedProvider, 5), new EmojiMetadataHolder(graph.defaultProvider, graph.sharedProvider,
                handlerHolder, graph.sharedProvider, 15)));
        return graph;
    }
}
