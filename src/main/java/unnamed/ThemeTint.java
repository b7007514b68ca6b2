/*
 * Four tint choices: green, red, orange and gray.
 */
package unnamed;

public enum ThemeTint {
   GREEN,
   RED,
   ORANGE,
   GRAY;
}
