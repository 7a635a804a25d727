package unnamed;

/**
 * foundation's PaddingValues under the name GradientCard takes its content padding by; the app's
 * PaddingValues (an Insets) is one.
 */
public interface PaddingValuesSpec extends androidx.compose.foundation.layout.PaddingValues {
}
