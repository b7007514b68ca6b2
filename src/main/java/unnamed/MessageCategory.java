package unnamed;

public enum MessageCategory {
    All(4, ""),
    Follow(9, ""),
    Unfollow(2, ""),
    Stranger(8, ""),
    Group(3, ""),
    Dustbin(5, ""),
    System(7, "");

    public final String label;
    public final int code;

    private MessageCategory(int code, String label) {
        this.label = label;
        this.code = code;
    }
}
