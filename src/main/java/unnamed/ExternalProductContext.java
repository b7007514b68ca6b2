/*
 * Value holder for a single nullable product id. equals, hashCode and toString depend only on that
 * id, and two null ids count as equal.
 */
package unnamed;

public final class ExternalProductContext extends ContextBase {
    public final Integer productId;

    public ExternalProductContext(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ContextBase) {
            ExternalProductContext that = (ExternalProductContext) ((ContextBase) o);
            return (this.productId == null ? that.productId == null : this.productId.equals(that.productId));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The result is 1000003 XOR the id's hash, or exactly 1000003 when the id is null.
        int h = 1;
        h *= 1000003;
        h ^= (productId == null) ? 0 : productId.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        return "ExternalPRequestContext{" + "originAssociatedProductId=" + productId + "}";
    }
}
