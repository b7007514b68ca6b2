/*
 * Abstract y36 subclass whose constructor passes its five arguments straight through.
 */
package unnamed;

public abstract class AbstractReflectedMember extends y36 {
    public AbstractReflectedMember(Object obj, Class class_field, String s, String s1, int i) {
        super(obj, class_field, s, s1, i);
    }
}
