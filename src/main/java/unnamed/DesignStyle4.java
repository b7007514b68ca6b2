/*
 * Two design styles, IOS and MD3, offered as a fixed choice.
 */
package unnamed;

public enum DesignStyle4 {
   IOS,
   MD3;
}
