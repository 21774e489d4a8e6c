/*
 * Checked IOException whose message is always the fixed text HTTP 403.
 */
package app.download;

import java.io.IOException;

/** HTTP 403 异常 */
public final class HttpForbiddenException extends IOException {
    public HttpForbiddenException() {
        super("HTTP 403");
    }
}
