/*
 * Three choices: use feature combos, skip them, or try without first and then with.
 */
package unnamed;

public enum ComboFeatureMode {
    WITHOUT_FEATURE_COMBO,
    WITH_FEATURE_COMBO,
    WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT
}
