package unnamed;

public final class LogWriter {
    private LogWriter() {
    }
}
