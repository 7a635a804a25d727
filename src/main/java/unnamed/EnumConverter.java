/*
 * Converts strings to constants of an enum class given at construction. Names are matched without
 * regard to case, and misses are reported through Errors.fail.
 */
package unnamed;
import kotlin.text.StringsKt;

public final class EnumConverter extends aq3 {

    public final Class enumClass;

    /**
     * Rejects classes that are not enums. If fail returns, throw null still ends construction with
     * a NullPointerException.
     */
    public EnumConverter(Class enumClass) {
        super(enumClass, 0);
        if (enumClass.isEnum()) {
            this.enumClass = enumClass;
            return;
        }
        ErrorHelpers.fail(enumClass, " is not an Enum type.");
        throw null;
    }

    @Override
    public final String b() {
        return this.enumClass.getName();
    }

    @Override
    public final Enum d(String value) {
        Class<?> cls = this.enumClass;
        Object[] enumConstants = cls.getEnumConstants();
        Object result = null;

        // The scan is linear and the first match wins: for a constant RED, both "red" and "Red"
        // match. A null value matches no name.
        int length = enumConstants.length;
        int index = 0;
        // case-insensitive match on the constant name
        while (index < length) {
            Object element = enumConstants[index];
            if (StringsKt.equals(((Enum<?>) element).name(), value, true)) {
                result = element;
                break;
            }
            index++;
        }

        Enum matchedEnum = (Enum) result;
        if (matchedEnum != null) {
            return matchedEnum;
        }

        Errors.fail(ResultUtils.concat("Enum value ", value, " not found for type ", cls.getName(), "."));
        return null;
    }
}
