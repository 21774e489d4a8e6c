/*
 * Wraps an IOException as its cause and keeps an integer code beside it, readable through the
 * field or getCode.
 */
package app.download;

import java.io.IOException;

/** 携带整数代码的 IOException */
public final class CodedIOException extends IOException {
    public final int code;

    public CodedIOException(int code, IOException cause) {
        super(cause);
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }
}
