/*
 * Computes surface colors tinted according to elevation. An overlay fraction grows with the
 * logarithm of elevation in density-independent units, and overlayColor is layered onto the
 * surface at that fraction. An optional accent is then mixed in, and the original alpha is
 * restored. The overlayIfEnabled and surfaceColor paths apply this only when the flag is on and
 * the color is the stored surface color, and the ForView variants first add the view's elevation.
 */
package elevation;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.g0_2;
import com.google.android.material.resources.MaterialAttributes;

import material.R;

public class ElevationOverlayProvider {

    private static final float LOG_SCALE = 4.5f;
    private static final float BASE_OFFSET = 2.0f;
    /**
     * Rounds to 5, the alpha given to the accent color before it is combined.
     */
    private static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005);


    private final int surfaceColor;
    private final int overlayColor;
    private final int accentColor;

    private final float density;

    private final boolean enabled;

    public ElevationOverlayProvider(@NonNull Context context) {
        // Theme attributes default to disabled and to 0 colors when absent, which leaves
        // overlayIfEnabled returning its input unchanged.
        this(
                MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false),
                MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0),
                MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0),
                MaterialColors.getColor(context, R.attr.colorSurface, 0),
                context.getResources().getDisplayMetrics().density);
    }

    private boolean isSurfaceColor(@ColorInt int color) {
        // Alpha is forced opaque before comparing, so a translucent copy of the surface color
        // still counts as the surface color.
        return ColorUtils.setAlphaComponent(color, 255) == surfaceColor;
    }

    public int overlayAlpha(float elevation) {
        return Math.round((overlayFraction(elevation) * 255));
    }

    public float overlayFraction(float elevation) {
        // Zero or negative elevation, or a density that is not positive, gives no overlay and
        // avoids dividing by zero.
        if (density <= 0 || elevation <= 0) {
           return 0f;
        }
        // Example: an elevation of 8 px at density 2 is 4 dp, and ln(5) ≈ 1.609, so (4.5 × 1.609 +
        // 2) / 100 ≈ 0.092, which overlayAlpha turns into round(23.6) = 24.
        float overlayFraction = (LOG_SCALE * (float) Math.log1p(elevation / density) + BASE_OFFSET) / 100;
        return Math.min(overlayFraction, 1f);
    }

    @ColorInt
    public int compositeOverlay(@ColorInt int surfaceColor, float elevation) {

        float overlayAmount = overlayFraction(elevation);
        int alpha = Color.alpha(surfaceColor);
        // The color is composited as opaque, and its original alpha is put back at the end.
        int colorWithoutAlpha = ColorUtils.setAlphaComponent(surfaceColor, 255);
        int compositeColor = MaterialColors.layer(colorWithoutAlpha, overlayColor, overlayAmount);
        // The accent is skipped when there is no overlay or the accent color is transparent, which
        // is also the default when the attribute is missing.
        if (overlayAmount > 0 && accentColor != Color.TRANSPARENT) {
            int accentAlphaColor = ColorUtils.setAlphaComponent(accentColor, ACCENT_ALPHA);
            compositeColor = MaterialColors.s(compositeColor, accentAlphaColor);
        }
        return ColorUtils.setAlphaComponent(compositeColor, alpha);
    }

    @ColorInt
    public int compositeOverlayForView(@ColorInt int surfaceColor, float elevation, @NonNull View view) {
        float mergeElevation = getViewElevation(view);
        return compositeOverlay(surfaceColor, elevation + mergeElevation);
    }

    @ColorInt
    public int overlayIfEnabled(@ColorInt int surfaceColor, float elevation) {
        // Colors other than the surface color are returned unchanged.
        if (enabled && isSurfaceColor(surfaceColor)) {
            return compositeOverlay(surfaceColor, elevation);
        } else {
            return surfaceColor;
        }
    }

    @ColorInt
    public int overlayIfEnabledForView(@ColorInt int surfaceColor, float elevation, @NonNull View view) {
        float mergeElevation = getViewElevation(view);
        return overlayIfEnabled(surfaceColor, elevation + mergeElevation);
    }


    /// 根据elevation 获取过Overlay 后的颜色
    @ColorInt
    public int surfaceColorWithOverlay(float elevation) {
        return overlayIfEnabled(surfaceColor, elevation);
    }

    @ColorInt
    public int surfaceColorWithOverlayForView(float elevation, @NonNull View view) {
        float mergeElevation = getViewElevation(view);
        return surfaceColorWithOverlay(elevation + mergeElevation);
    }

    public float getViewElevation(@NonNull View view) {
        return g0_2.p(view);
    }

    @ColorInt
    public int getOverlayColor() {
        return overlayColor;
    }

    @ColorInt
    public int getSurfaceColor() {
        return surfaceColor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ElevationOverlayProvider(
            boolean enabled, int elevationOverlayColor, int elevationOverlayAccentColor, int colorSurface, float displayDensity) {
        this.enabled = enabled;
        overlayColor = elevationOverlayColor;
        accentColor = elevationOverlayAccentColor;
        surfaceColor = colorSurface;
        density = displayDensity;
    }
}
