/*
 * Holds a kind and a label and serves two roles. toString prints the label bare or in angle
 * brackets depending on kind. As a BinaryConsumer, accept writes a callback stub, the label and
 * two further strings into a parcel and sends it as transaction 11 on the client's service proxy.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;

public final class FoldPosture
implements BinaryConsumer {
    public static final FoldPosture FLAT = new FoldPosture("FLAT", 0);
    public static final FoldPosture HALF_OPENED = new FoldPosture("HALF_OPENED", 0);
    public static volatile SharedHelper cachedHelper;
    public static final Object lock;
    public final int kind;
    public final String label;

    public FoldPosture(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }

    public FoldPosture(Context context, TextSource source) {
        this.kind = 1;
        // The label is resolved against the context only when the source asks for it; otherwise
        // its text is used as is.
        this.label = source.needsResolution() ? TextResolver.resolve(context, source.getText()) : source.getText();
    }

    @Override
    public void accept(Object object, Object object2) {
        ResultCallback5 callback = (ResultCallback5)object2;
        PhenotypeServiceClient client = (PhenotypeServiceClient)object;
        int version = ServiceHandle.version;
        PhenotypeCallbackStub stub = new PhenotypeCallbackStub(callback);
        ServiceBinderProxy proxy = (ServiceBinderProxy)client.getService();
        Parcel parcel = proxy.obtainData();
        ParcelUtils.writeStrongInterface(parcel, stub);
        parcel.writeString(this.label);
        parcel.writeString("");
        parcel.writeString(null);
        proxy.transact(parcel, 11);
    }

    public String toString() {
        int kind = this.kind;
        String string = this.label;
        // Kind 0 prints the label, and kind 2 wraps it as <label>. Any other kind, including the 1
        // set by the context constructor, falls back to Object.toString.
        switch (kind) {
            case 2: {
                StringBuilder stringBuilder = new StringBuilder("<");
                stringBuilder.append(string);
                stringBuilder.append('>');
                return stringBuilder.toString();
            }
            case 0: {
                return string;
            }
        }
        return super.toString();
    }

    static {
        lock = new Object();
    }
}
