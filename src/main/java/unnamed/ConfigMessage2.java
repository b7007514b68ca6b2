/*
 * Protocol buffer lite message with a presence bit word, two message fields and two repeated
 * fields. Its single default instance is made and registered when the class loads, and newBuilder
 * and dynamicMethod build on it. setConfig records presence in zzb. addAllIds appends the number
 * of each IdMessage to the int list, copying the list first when it is immutable.
 */
package unnamed;

import java.util.ArrayList;

public final class ConfigMessage2 extends GeneratedMessageLite {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    // the message schema resolves these fields by name
    private int zzb;
    private ConfigRecord zzd;
    private DetailsMessage zze;
    private BytePayload zzf = ProtobufArrayList.EMPTY;
    private LocalRequestSpec zzg = IntArrayList.EMPTY;

    static {
        ConfigMessage2 conf = new ConfigMessage2();
        DEFAULT_INSTANCE = conf;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, conf);
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        // Operations arrive one-based: i of 1 returns the byte 1, 3 the message info, 4 a new
        // instance, 5 a builder and 6 the default instance; any other value throws a
        // NullPointerException.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] objects = {"", "", "", "", ItemEntry.class, "", EnumVerifiers.ID_VERIFIER};
            return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
        }
        if (method == 3) {
            return new ConfigMessage2();
        }
        if (method == 4) {
            return new ConfigBuilder(DEFAULT_INSTANCE);
        }
        if (method == 5) {
            return DEFAULT_INSTANCE;
        }
        throw null;
    }

    public final void setConfig(ConfigRecord value) {
        this.zzd = value;
        // Bit 0 of zzb marks the config field as set.
        this.zzb |= 1;
    }

    public final void addAllIds(ArrayList list) {
        LocalRequestSpec localRequestSpec = this.zzg;
        // An immutable list is replaced by a copy with twice its size as capacity, so 3 elements
        // give room for 6.
        if (!((MutabilityFlag) localRequestSpec).isMutable) {
            int size = ((IntArrayList) localRequestSpec).size;
            this.zzg = ((IntArrayList) localRequestSpec).copyWithCapacity(size + size);
        }
        int listSize = list.size();
        int i = 0;
        while (i < listSize) {
            Object item = list.get(i);
            i++;
            IdMessage idMessage = (IdMessage) item;
            LocalRequestSpec localRequestSpec2 = this.zzg;
            int number = idMessage.number;
            ((IntArrayList) localRequestSpec2).addInt(number);
        }
    }
}
