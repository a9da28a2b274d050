/*
 * Static methods that each forward their arguments to one platform constructor or setter; the
 * overloads differ by parameter types, and they share no state, so calls can come in any order.
 */
package androidx.work.impl.utils

import android.app.WallpaperColors
import android.graphics.Color
import android.media.MediaCodec
import android.media.metrics.TrackChangeEvent
import android.view.WindowManager.LayoutParams
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService.AndroidWallpaperEngine
import dalvik.system.DelegateLastClassLoader

// Outlined calls to APIs that exist only on newer platform levels.
object `NetworkApi23$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(primaryColor: Color, secondaryColor: Color?, tertiaryColor: Color?):
        WallpaperColors = WallpaperColors(primaryColor, secondaryColor, tertiaryColor)

    /**
     * Blocks are counted as encrypted first, then skipped, and the pattern repeats.
     */
    @JvmStatic
    fun m(blocks: Int, skipBlocks: Int): MediaCodec.CryptoInfo.Pattern =
        MediaCodec.CryptoInfo.Pattern(blocks, skipBlocks)

    @JvmStatic
    fun m(type: Int): TrackChangeEvent.Builder =
        TrackChangeEvent.Builder(type)

    /**
     * The loader searches its own path before delegating to the given parent.
     */
    @JvmStatic
    fun m(path: String, loader: ClassLoader?): DelegateLastClassLoader =
        DelegateLastClassLoader(path, loader)

    @JvmStatic
    fun m() {}

    @JvmStatic
    fun m(params: LayoutParams, layoutInDisplayCutoutMode: Int) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }

    @JvmStatic
    fun m(engine: AndroidWallpaperEngine) {
        // Makes the system ask the engine for its colors again.
        engine.notifyColorsChanged()
    }

    @JvmStatic
    fun `m$1`() {}
}
