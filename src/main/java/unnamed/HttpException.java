/*
 * Wraps a failed ApiResponse as an unchecked exception with the message "HTTP code message" and
 * keeps the numeric code in statusCode.
 */
package unnamed;

// 自定义HttpException，用于捕获和处理HTTP请求失败的情况
public final class HttpException extends RuntimeException {
    public final int statusCode; // HTTP响应状态码

    public HttpException(ApiResponse response) {
        super("HTTP " + response.rawResponse.code() + " " + response.rawResponse.message());
        this.statusCode = response.rawResponse.code();
        response.rawResponse.message();
    }
}
