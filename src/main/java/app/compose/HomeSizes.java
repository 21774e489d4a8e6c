package app.compose;

/**
 * The home screen's sizes, worked out from the space it has (HomeTabContent): paddings and gaps in
 * dp, text sizes in sp, icon and image sizes in dp. The list rows' text (fontSize) is the last, small
 * size; the rows' action icons are iconSize wide.
 */
public final class HomeSizes extends TaskListMetrics {
    public final float titleSize;
    public final float headingSize;
    public final float bodySize;
    public final float captionSize;
    public final float iconSize;
    public final float largeIconSize;
    public final float imageSize;
    public final float smallGap;
    public final float mediumGap;
    public final float largeGap;

    public HomeSizes(float horizontalPadding, float verticalPadding, float titleSize, float headingSize, float bodySize,
                   float captionSize, float iconSize, float largeIconSize, float imageSize, float smallGap,
                   float mediumGap, float largeGap, float fontSize) {
        super(horizontalPadding, verticalPadding, fontSize, iconSize);
        this.titleSize = titleSize;
        this.headingSize = headingSize;
        this.bodySize = bodySize;
        this.captionSize = captionSize;
        this.iconSize = iconSize;
        this.largeIconSize = largeIconSize;
        this.imageSize = imageSize;
        this.smallGap = smallGap;
        this.mediumGap = mediumGap;
        this.largeGap = largeGap;
    }
}
