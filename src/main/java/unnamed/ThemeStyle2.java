/*
 * Three theme styles, each carrying an id equal to its declaration position.
 */
package unnamed;

/**
 * 主题风格
 */
public enum ThemeStyle2 {
    CLASSIC(0),
    SUKISU(1),
    IOS26(2);

    public final int id;

    ThemeStyle2(int id) {
        this.id = id;
    }
}
