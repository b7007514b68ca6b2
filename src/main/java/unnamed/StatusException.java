package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
   public final Status status;

   public StatusException(Status status) {
      // A null status.m ends the message with an empty string rather than the text "null".
      super(status.l + ": " + (status.m != null ? status.m : ""));
      this.status = status;
   }
}
