/*
 * A BaseProvider that also exposes the StyleSpec returned by getStyle.
 */
package unnamed;

public interface ThemeProvider extends BaseProvider {
    StyleSpec getStyle();
}
