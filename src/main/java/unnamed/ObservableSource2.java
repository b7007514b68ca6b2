/*
 * Marker interface that adds no members to ItemList; implementing it only gives a type the extra
 * name.
 */
package unnamed;

public interface ObservableSource2 extends ItemList {
}
