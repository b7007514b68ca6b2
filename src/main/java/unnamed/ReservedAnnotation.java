package unnamed;

/**
 * 这是一个空的注解，没有任何属性。
 */
public @interface ReservedAnnotation {
}
