package unnamed;

public interface ResultCallback {
    void accept(MenuItemHolder m);
}
