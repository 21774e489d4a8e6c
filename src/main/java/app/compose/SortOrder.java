package app.compose;

/**
 * The order of the local file list: newest first (the start), or by name.
 */
public enum SortOrder {
    RECENT,
    NAME
}
