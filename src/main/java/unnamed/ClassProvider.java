/*
 * Interface on top of BaseInterface whose implementers report a Java Class through getJavaType.
 */
package unnamed;

public interface ClassProvider extends BaseInterface {
   Class getJavaType();
}
