/*
 * Supplies raw choices and builds an option from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ChoiceSource {
    List getChoices();

    Object createOption(Context context);
}
