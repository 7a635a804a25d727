/*
 * Finds the four corner points of a dark rectangular region in a BitMatrix. The search starts from
 * a small square around a chosen point and pushes each side outward while that side still crosses
 * black pixels. Once all four sides are clear, it walks short diagonals inward from each corner of
 * the box to the first black pixel. Reaching an image edge or finding no black point raises
 * DecodeException.
 */
package unnamed;

public final class RectangleCornerDetector {

  public final BitMatrix matrix;
  public final int height;
  public final int width;
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  public RectangleCornerDetector(BitMatrix matrix) throws DecodeException {
    // Uses a 10-pixel box centred on the matrix. For a 100x80 matrix this gives left 45, right 55,
    // top 35 and bottom 45.
    this(matrix, 10, matrix.width / 2, matrix.height / 2);
  }

  public RectangleCornerDetector(BitMatrix matrix, int scale, int ptX, int ptY) throws DecodeException {
    this.matrix = matrix;
    this.height = matrix.height;
    this.width = matrix.width;
    int halfDim = scale / 2;
    this.left = ptX - halfDim;
    this.right = ptX + halfDim;
    this.top = ptY - halfDim;
    this.bottom = ptY + halfDim;
    // The starting box must lie strictly inside the matrix; otherwise construction fails before
    // any search.
    if (this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width) {
      throw DecodeException.create();
    }
  }

  public CornerPoint[] findCorners() throws DecodeException {
    int level;
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;
    boolean rightInBounds = false;
    level = 1;
    boolean bottomInBounds = false;
    boolean leftInBounds = false;
    boolean topInBounds = false;
    boolean atEdge = false;
    boolean running = true;
    // Push each border outward until none of them contains a black pixel any more.
    while (running) {
      running = false;
      boolean statur = true;
      while ((statur || !rightInBounds) && right < width) {
        statur = hasBlackRun(top, bottom, right, false);
        if (statur) {
          right++;
          rightInBounds = true;
          running = true;
        } else if (!rightInBounds) {
          right++;
        }
      }
      // Hitting the right edge ends the search; the failure is reported after the loop through
      // atEdge.
      if (right >= width) {
        atEdge = true;
        break;
      }
      boolean statur2 = true;
      while ((statur2 || !bottomInBounds) && bottom < height) {
        statur2 = hasBlackRun(left, right, bottom, true);
        if (statur2) {
          bottom++;
          bottomInBounds = true;
          running = true;
        } else if (!bottomInBounds) {
          bottom++;
        }
      }
      if (bottom >= height) {
        atEdge = true;
        break;
      }
      boolean statur3 = true;
      while ((statur3 || !leftInBounds) && left >= 0) {
        statur3 = hasBlackRun(top, bottom, left, false);
        if (statur3) {
          left--;
          leftInBounds = true;
          running = true;
        } else if (!leftInBounds) {
          left--;
        }
      }
      if (left < 0) {
        atEdge = true;
        break;
      }
      boolean statur4 = true;
      while ((statur4 || !topInBounds) && top >= 0) {
        statur4 = hasBlackRun(left, right, top, true);
        if (statur4) {
          top--;
          topInBounds = true;
          running = true;
        } else if (!topInBounds) {
          top--;
        }
      }
      if (top < 0) {
        atEdge = true;
        break;
      }
    }
    if (atEdge) {
      throw DecodeException.create();
    }
    // Walk diagonals inward from each corner of the rectangle until a black point is hit.
    int maxSize = right - left;
    CornerPoint point = null;
    while (level < maxSize) {
      point = findBlackPointOnLine(left, bottom - level, left + level, bottom);
      if (point != null) {
        break;
      }
      level++;
    }
    if (point == null) {
      throw DecodeException.create();
    }
    CornerPoint point2 = null;
    for (int i = 1; i < maxSize; i++) {
      point2 = findBlackPointOnLine(left, top + i, left + i, top);
      if (point2 != null) {
        break;
      }
    }
    if (point2 == null) {
      throw DecodeException.create();
    }
    CornerPoint point3 = null;
    for (int i = 1; i < maxSize; i++) {
      point3 = findBlackPointOnLine(right, top + i, right - i, top);
      if (point3 != null) {
        break;
      }
    }
    if (point3 == null) {
      throw DecodeException.create();
    }
    CornerPoint point4 = null;
    for (int i = 1; i < maxSize; i++) {
      point4 = findBlackPointOnLine(right, bottom - i, right - i, bottom);
      if (point4 != null) {
        break;
      }
    }
    if (point4 == null) {
      throw DecodeException.create();
    }
    float x = point4.x;
    float y = point4.y;
    float x2 = point.x;
    float y2 = point.y;
    float x3 = point3.x;
    float y3 = point3.y;
    float x4 = point2.x;
    float y4 = point2.y;
    // The ±1 offsets depend on whether the bottom-right hit lies left of the image's horizontal
    // middle. The array is always ordered as the top-left, bottom-left, top-right and bottom-right
    // searches.
    if (x < width / 2.0f) {
      return new CornerPoint[]{
        new CornerPoint(x4 - 1.0f, y4 + 1.0f),
        new CornerPoint(x2 + 1.0f, y2 + 1.0f),
        new CornerPoint(x3 - 1.0f, y3 - 1.0f),
        new CornerPoint(x + 1.0f, y - 1.0f),
      };
    } else {
      return new CornerPoint[]{
        new CornerPoint(x4 + 1.0f, y4 + 1.0f),
        new CornerPoint(x2 + 1.0f, y2 - 1.0f),
        new CornerPoint(x3 - 1.0f, y3 + 1.0f),
        new CornerPoint(x - 1.0f, y - 1.0f),
      };
    }
  }

  /**
   * Checks an inclusive span from..to. When horizontal is true, fixed is the row and x varies;
   * otherwise fixed is the column and y varies.
   */
  public boolean hasBlackRun(int from, int to, int fixed, boolean horizontal) {
    if (horizontal) {
      for (int x = from; x <= to; x++) {
        if (matrix.get(x, fixed)) {
          return true;
        }
      }
    } else {
      for (int y = from; y <= to; y++) {
        if (matrix.get(fixed, y)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Samples numSteps evenly spaced points from the first point toward the second, excluding the
   * end point, and returns the first black one. When the rounded distance is zero the loop body
   * never runs and null is returned.
   */
  public CornerPoint findBlackPointOnLine(float pX, float pY, float pX2, float pY2) {
    int numSteps = ActionUtils.round(ActionUtils.distance(pX, pY, pX2, pY2));
    float stepX = (pX2 - pX) / numSteps;
    float stepY = (pY2 - pY) / numSteps;
    for (int pointIdx = 0; pointIdx < numSteps; pointIdx++) {
      int x = ActionUtils.round((pointIdx * stepX) + pX);
      int y = ActionUtils.round((pointIdx * stepY) + pY);
      if (matrix.get(x, y)) {
        return new CornerPoint(x, y);
      }
    }
    return null;
  }
}
