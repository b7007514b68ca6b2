/*
 * Runs one authenticated request through a WebDavBackupService: it prepares the client with the
 * stored config, encodes the username and password as an HTTP Basic header value with OkHttp's
 * Credentials.basic, then builds and sends a request carrying that value. Both entry points run
 * the same steps, and runCatching turns any thrown exception into a failed Result.
 */
package unnamed

import okhttp3.Credentials

class CredentialsRequestJob(
    private val client: WebDavBackupService,
    private val credentials: BackupConfig,
) {
    suspend fun run(): Result<Any?> = runCatching {
        this.client.prepare(this.credentials)
        val encodedCredentials = Credentials.basic(
            this.credentials.username,
            this.credentials.password,
        )
        val request = this.client.buildRequest(
            config = this.credentials,
            encodedCredentials = encodedCredentials,
        )
        this.client.send(request = request, encodedCredentials = encodedCredentials)
    }

    /**
     * The value that send returns is dropped here, because the lambda's expected type is Unit.
     */
    suspend fun runUnit(): Result<Unit> = runCatching {
        this.client.prepare(this.credentials)
        val encodedCredentials = Credentials.basic(
            this.credentials.username,
            this.credentials.password,
        )
        val request = this.client.buildRequest(
            config = this.credentials,
            encodedCredentials = encodedCredentials,
        )
        this.client.send(request = request, encodedCredentials = encodedCredentials)
    }
}
