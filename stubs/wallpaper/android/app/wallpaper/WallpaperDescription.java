/*
 * Stand-in for a host class: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class,
 * which android-all 15 lacks. Empty, on the test class path only.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
