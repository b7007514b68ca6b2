/*
 * Process-wide cache from protobuf message classes to their schema objects. schemaFor first looks
 * the class up in a ConcurrentHashMap. On a miss it checks that the class is an acceptable message
 * type and asks the schemaFactory's MessageInfoProvider for the class's info. It then builds a
 * schema by one of four routes, chosen by info flag bit 2 and by whether the class is an e93. The
 * new schema is published with putIfAbsent, so threads racing on one class end up with whichever
 * schema was stored first.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final TypedHolder schemaFactory = new TypedHolder(1, (byte) 0);

    public final tk6 schemaFor(Class cls) {
        ByteUtil.requireNonNull(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        tk6 cachedSchema = (tk6) concurrentHashMap.get(cls);
        if (cachedSchema == null) {
            TypedHolder typedHolder = this.schemaFactory;
            // getClass() throws NullPointerException if the factory holder is null.
            typedHolder.getClass();
            Class cls2 = MessageClasses.generatedMessageClass;
            // A class is refused only when it is not an e93, generatedMessageClass is loaded, and
            // that class is not its supertype; with generatedMessageClass null, every class passes
            // this check.
            if (!e93.class.isAssignableFrom(cls) && cls2 != null && !cls2.isAssignableFrom(cls)) {
                c.reportError("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
            RawMessageInfo3 infoFor = ((MessageInfoProvider) typedHolder.target).infoFor(cls);
            tk6 messageSchema;
            // Flag bit 2 selects a RawMessageSchema built from the info's descriptor; otherwise
            // MessageSchemaFactory.newSchema assembles one from field, list, info, extension and
            // map helpers.
            if ((infoFor.flags & 2) == 2) {
                if (e93.class.isAssignableFrom(cls)) {
                    InfoFactory infoFactory = MessageClasses.protoInfoFactory;
                    kt2 extensionSchema = lt2.liteExtensions;
                    MessageDescriptor messageDescriptor = infoFor.descriptor;
                    messageSchema = new RawMessageSchema(infoFactory, extensionSchema, messageDescriptor);
                } else {
                    InfoFactory infoFactory2 = MessageClasses.liteInfoFactory;
                    kt2 extensionSchema2 = lt2.fullExtensions;
                    // fullExtensions can be null; then a warning is reported and null returned
                    // before anything is cached, so a later call tries again.
                    if (extensionSchema2 == null) {
                        c.reportWarning("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    MessageDescriptor messageDescriptor2 = infoFor.descriptor;
                    messageSchema = new RawMessageSchema(infoFactory2, extensionSchema2, messageDescriptor2);
                }
            } else if (e93.class.isAssignableFrom(cls)) {
                FieldFactory fieldFactory = FieldFactories.protoFields;
                ListUpdater listUpdater = ListFactories.protoLists;
                InfoFactory infoFactory3 = MessageClasses.protoInfoFactory;
                // Syntax level 1 gets no extension schema; any other level uses liteExtensions.
                kt2 extensionSchema3 = SyntaxUtils.syntaxLevel(infoFor.getSyntax()) != 1 ? lt2.liteExtensions : null;
                MapMerger mapMerger = MapMergers.protoMerger;
                if (!(infoFor instanceof RawMessageInfo3)) {
                    int[] iArr = MessageSchemaFactory.emptyInts;
                    MessageInfoChecks.throwUnsupported();
                    return null;
                }
                messageSchema = MessageSchemaFactory.newSchema(infoFor, fieldFactory, listUpdater, infoFactory3, extensionSchema3, mapMerger);
            } else {
                FieldFactory fieldFactory2 = FieldFactories.liteFields;
                ListUpdater listUpdater2 = ListFactories.liteLists;
                InfoFactory infoFactory4 = MessageClasses.liteInfoFactory;
                kt2 extensionSchema4;
                // Same rule on this branch, except that the full extension schema must be present.
                if (SyntaxUtils.syntaxLevel(infoFor.getSyntax()) != 1) {
                    extensionSchema4 = lt2.fullExtensions;
                    if (extensionSchema4 == null) {
                        c.reportWarning("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                } else {
                    extensionSchema4 = null;
                }
                MapMerger mapMerger2 = MapMergers.liteMerger;
                if (!(infoFor instanceof RawMessageInfo3)) {
                    int[] iArr2 = MessageSchemaFactory.emptyInts;
                    MessageInfoChecks.throwUnsupported();
                    return null;
                }
                messageSchema = MessageSchemaFactory.newSchema(infoFor, fieldFactory2, listUpdater2, infoFactory4, extensionSchema4, mapMerger2);
            }
            // putIfAbsent returns the schema another thread stored first; handing that back keeps
            // one schema per class even when two threads build at once.
            tk6 existingSchema = (tk6) concurrentHashMap.putIfAbsent(cls, messageSchema);
            if (existingSchema != null) {
                return existingSchema;
            }
            return messageSchema;
        }
        return cachedSchema;
    }
}
