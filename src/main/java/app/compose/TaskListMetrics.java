package app.compose;

/**
 * The sizes a task list needs for its rows (dp and sp, scaled to the screen): the row padding, the
 * text size and the width of a row's action icons. HomeSizes is the one kind there is.
 */
public abstract class TaskListMetrics {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float fontSize;
    public final float actionWidth;

    protected TaskListMetrics(float horizontalPadding, float verticalPadding, float fontSize, float actionWidth) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.fontSize = fontSize;
        this.actionWidth = actionWidth;
    }
}
