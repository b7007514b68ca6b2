package unnamed;

public final class LogWriter {
}
