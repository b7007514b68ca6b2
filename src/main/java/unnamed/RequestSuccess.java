/*
 * Success outcome of a playback request: the request, the cached playback position in
 * milliseconds, and the play payload. Two instances are equal when all three fields are equal.
 * hashCode mixes the same three fields, so equal instances hash alike.
 */
package unnamed;

public final class RequestSuccess implements PlaybackErrorState {
    public final PlaybackRequest request;
    public final long cachedPositionMs;
    public final VideoPlaySuccess payload;

    public RequestSuccess(PlaybackRequest request, long cachedPositionMs, VideoPlaySuccess payload) {

        this.request = request;
        this.cachedPositionMs = cachedPositionMs;
        this.payload = payload;
    }

    public final long getCachedPositionMs() {
        return this.cachedPositionMs;
    }

    public final VideoPlaySuccess getPayload() {
        return this.payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof RequestSuccess) {
                RequestSuccess success = (RequestSuccess)other;
                if (this.request.equals(success.request)) {
                    if (this.cachedPositionMs == success.cachedPositionMs) {
                        if (this.payload.equals(success.payload)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // The request's hash times 31 and cachedPositionMs are combined by GeneralHelpers, and the
        // payload's hash is then added.
        return this.payload.hashCode() + GeneralHelpers.combineHashLong(this.request.hashCode() * 31, 31, this.cachedPositionMs);
    }

    @Override
    public String toString() {
        // Prints under the label Success, not RequestSuccess.
        return "Success(request=" + this.request + ", cachedPositionMs=" + this.cachedPositionMs + ", payload=" + this.payload + ")";
    }
}
