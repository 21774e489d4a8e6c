/*
 * Unchecked exception carrying a fixed message that says extraction was cancelled.
 */
package app.download;

/** 解压取消异常 */
public final class ExtractCancelledException extends RuntimeException {
    public ExtractCancelledException() {
        super("已取消解压");
    }
}
