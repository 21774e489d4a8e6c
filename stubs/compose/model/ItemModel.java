// Stand-in for Jetpack Compose: an item model type (a readable name the app uses); only merged
// library internals reach it, so its members have their signatures and the plainest bodies.
package model;

public class ItemModel {
}
