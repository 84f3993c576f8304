/*
 * Builds a themed Context for a view from its inflation attributes. wrapContextWithOverlays reads
 * the materialThemeOverlay attribute, and when that is set and not already applied, it wraps the
 * context in a ContextThemeWrapper. It then layers any custom overlay attributes on top, and
 * finally applies the view's android:theme or appcompat theme attribute so that one takes
 * priority. Otherwise the caller's context is returned unchanged.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;

public class ThemeOverlayUtils {

  /**
   * Index 0 is the platform theme attribute and index 1 the appcompat one, and
   * readThemeOverlayAttr relies on this order.
   */
  private static final int[] THEME_ATTRS =
      new int[] {
        android.R.attr.theme,
        R.attr.theme
      };

  private static final int[] MATERIAL_THEME_OVERLAY_ATTRS =
      new int[] {
        material.R.attr.materialThemeOverlay
      };

  private ThemeOverlayUtils() {}

  @StyleRes
  private static int readThemeOverlayAttr(@NonNull Context context, AttributeSet attrs) {
    TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    int platformThemeOverlay = a.getResourceId(0, 0);
    int androidxThemeOverlay = a.getResourceId(1, 0);
    a.recycle();

    // The platform attribute wins when both are set, and 0 means neither was given.
    return platformThemeOverlay != 0 ? platformThemeOverlay : androidxThemeOverlay;
  }

  @NonNull
  private static int[] getResourceIds(@NonNull Context context,
                                      @Nullable AttributeSet attrs,
                                      @NonNull int[] attributeIds,
                                      @AttrRes int defStyleAttr,
                                      @StyleRes int defStyleRes) {
    int[] resources = new int[attributeIds.length];
    // An empty id list skips obtainStyledAttributes and yields an empty array, which is how the
    // new int[0] passed by wrapContext applies no custom overlays.
    if (attributeIds.length > 0) {
      TypedArray a = context.obtainStyledAttributes(attrs, attributeIds, defStyleAttr, defStyleRes);
      for (int i = 0; i < attributeIds.length; i++) {
        // Unset attributes resolve to 0, which callers treat as no overlay.
        resources[i] = a.getResourceId(i, 0);
      }
      a.recycle();
    }
    return resources;
  }

  @StyleRes
  private static int getMaterialThemeOverlay(@NonNull Context context,
                                             @Nullable AttributeSet attrs,
                                             @AttrRes int defStyleAttr,
                                             @StyleRes int defStyleRes) {
    // The overlay list holds one attribute, so its only result is taken.
    return  getResourceIds(
        context,
        attrs,
        MATERIAL_THEME_OVERLAY_ATTRS,
        defStyleAttr,
        defStyleRes)[0];
  }


  @NonNull
  public static Context wrapContext(@NonNull Context context,
                                    @Nullable AttributeSet attrs,
                                    @AttrRes int defStyleAttr,
                                    @StyleRes int defStyleRes) {
    return wrapContextWithOverlays(
        context, attrs, defStyleAttr, defStyleRes, new int[0]);
  }

  @NonNull
  public static Context wrapContextWithOverlays(@NonNull Context context,
                                                @Nullable AttributeSet attrs,
                                                @AttrRes int defStyleAttr,
                                                @StyleRes int defStyleRes,
                                                @NonNull int[] customThemeOverlayAttrs) {
    int themeOverlayId = getMaterialThemeOverlay(context, attrs, defStyleAttr, defStyleRes);
    // Skips wrapping when the context is already a ContextThemeWrapper using this same overlay.
    boolean themeOverlaysMatch = context instanceof ContextThemeWrapper
        && ((ContextThemeWrapper) context).getThemeResId() == themeOverlayId;

    if (themeOverlayId != 0 && !themeOverlaysMatch) {
      Context contextThemeWrapper = new ContextThemeWrapper(context, themeOverlayId);

      // Custom overlays are resolved against the original context, not the new wrapper.
      int[] customOverlays =
          getResourceIds(
              context,
              attrs,
              customThemeOverlayAttrs,
              defStyleAttr,
              defStyleRes);
      for (int customOverlay : customOverlays) {
        if (customOverlay != 0) {
          // applyStyle with force set to true lets each overlay replace values set by the material
          // overlay and by earlier overlays.
          contextThemeWrapper.getTheme().applyStyle(customOverlay, true);
        }
      }

      int androidxTheme = readThemeOverlayAttr(context, attrs);
      // Applied last, so a theme set directly on the view overrides both the material and the
      // custom overlays.
      if (androidxTheme != 0) {
        contextThemeWrapper.getTheme().applyStyle(androidxTheme, true);
      }
      return contextThemeWrapper;
    }

    return context;
  }

}
