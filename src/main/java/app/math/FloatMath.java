package app.math;

import androidx.annotation.NonNull;

/** Utility methods for interpolation, distances and modulo arithmetic. */
public final class FloatMath {

  private FloatMath() {}

  public static final float EPSILON = 0.0001f;

  /** Determines whether an array of floats are all equal to each other. */
  public static boolean allEqual(@NonNull float[] floats) {
    // An empty or single-element array counts as all equal. Any NaN after the first element makes
    // the result false, because NaN != NaN.
    if (floats.length <= 1) {
      return true;
    }
    float first = floats[0];
    for (int i = 1; i < floats.length; i++) {
      if (floats[i] != first) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns an interpolated number between two numbers given a progress value.
   *
   * <p>The interpolation follows {@code fraction * end + (1 - fraction) * start}.
   */
  public static float lerp(float start, float end, float fraction) {
    // The fraction is not clamped, so values outside 0..1 extrapolate. Example: lerp(10, 20, 0.25)
    // = 12.5.
    return fraction * end + (1 - fraction) * start;
  }

  /** Returns the length of the line that runs between two points. */
  public static float distance(float startX,float startY,float endX,float endY){
    return (float)Math.hypot(endX - startX, endY - startY);
  }

  /** Returns the maximum length between four source coordinates to an end coordinate. */
  public static float maxCornerDistance(
      float x,float  y, float left,float top,float right, float bottom) {
    // Gives the distance from (x, y) to the farthest of the four corners of the rectangle.
    return maxOfFour(
        distance(x, y, left, top),
        distance(x, y, right, top),
        distance(x, y, right, bottom),
        distance(x, y, left, bottom));
  }


  /**
   * Returns the floor modulo, which takes the sign of the divisor.
   */
  public static float floorModFloat(float num, int divisor) {
    // Example: num -7, divisor 3. Truncation gives r = -2. The signs differ and -6 != -7, so r
    // becomes -3, and -7 - (-9) = 2.
    int r = (int) (num / divisor);
    if (Math.signum(num) * divisor < 0 && r * divisor != num) {
      r--;
    }
    num -= r * divisor;
    return num;
  }

  /** Integer version of {@link #floorModFloat(float, int)}. */
  public static int floorModInt(int num,int divisor){
    final int r = (int)(num / divisor);

    // Steps r down only when the signs differ and the division was inexact. Example: -7 and 3 give
    // 2. A divisor of 0 throws ArithmeticException.
    if (!((num ^ divisor) >= 0 || (r * divisor) == num)) {
      return num - (r-1) * divisor;
    }
    return num - r * divisor;
  }

  /**
   * Returns true if number plus addend is at least the required value. The sum is
   * internally represented as a float.
   */
  public static boolean sumAtLeast(float number, float required, float addend) {
    // The sum is rounded as a float, so nearly equal values can fall on either side.
    return number + addend >= required;
  }

  /**
   * Returns the maximum of a, b, c, d.
   */
  private static float maxOfFour(float a,float b,float c,float d) {
    // On ties, a later argument is returned, which has the same value.
    return a > b && a > c && a > d ? a : (b > c && b > d ? b : c > d ? c : d);
  }

}
