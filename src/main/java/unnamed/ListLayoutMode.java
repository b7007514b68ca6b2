package unnamed;

public enum ListLayoutMode {
    BASE_LIST,
    SINGLE_FOLDER,
    PAGER
}
