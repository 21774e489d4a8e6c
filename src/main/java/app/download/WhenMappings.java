package app.download;

import support.Synthetics;

/** when 分支所用的枚举序号映射表 */
public abstract class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The index is the enum ordinal and the stored value picks the when branch. A slot left at
        // 0 picks no specific branch.
        int[] mapping = new int[Synthetics.enumValues(4).length];
        try {
            mapping[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
        int[] otherMapping = new int[Synthetics.enumValues(11).length];
        try {
            otherMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            otherMapping[9] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
