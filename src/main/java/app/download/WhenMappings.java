/*
 * Maps enum ordinals to small branch numbers for two library enums. zip4j's ProgressMonitor.Result
 * maps CANCELLED to 1 and ERROR to 2, and sevenzipjbinding's ExtractOperationResult maps OK to 1
 * and WRONG_PASSWORD to 2. Every other constant stays 0.
 */
package app.download;

import net.lingala.zip4j.progress.ProgressMonitor;
import net.sf.sevenzipjbinding.ExtractOperationResult;

/** when 分支所用的枚举序号映射表 */
public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] mapping = new int[ProgressMonitor.Result.values().length];
        try {
            mapping[ProgressMonitor.Result.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProgressMonitor.Result.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
        int[] otherMapping = new int[ExtractOperationResult.values().length];
        try {
            otherMapping[ExtractOperationResult.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            otherMapping[ExtractOperationResult.WRONG_PASSWORD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = otherMapping;
    }
}
