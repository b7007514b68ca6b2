package unnamed;

/** Shared pieces of toString: a value and a closing char appended to a builder. */
public final class ProtoListCopier {
    private ProtoListCopier() {
    }

    public static String appendAndFinish(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }

    public static String appendQuoted(StringBuilder sb, Object value, char end) {
        return sb.append(value).append(end).toString();
    }
}
