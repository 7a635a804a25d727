/*
 * A two-argument callback that opens a ProjectDetailRoute through the navigator. The kind byte
 * chooses the form. With kind 0 it takes a String and a Project, lowercases the project's name and
 * navigates through navigator.b with a Confirmation. Any other kind takes two strings and passes
 * them through ip3.c unchanged.
 */
package unnamed;

import com.privinix.mobile.protocol.Project;
import com.privinix.mobile.ui.nav.ProjectDetailRoute;

import java.util.Locale;
import java.util.Objects;
import kotlin.Unit;

public final class ProjectNavigationAction implements BinaryFunction {
    public final byte kind;
    public final ip3 navigator;

    public ProjectNavigationAction(ip3 navigator, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Object unit = Unit.INSTANCE;
        ip3 navigator = this.navigator;
        // Both branches expect the first argument to be a String.
        String str = (String) obj;
        switch (kind) {
            case 0:
                Project p = (Project) obj2;
                str.getClass();
                p.getClass();
                String name = p.getName();
                name.getClass();
                // Locale.ROOT keeps the lowercasing the same on every device; under a Turkish
                // default locale, "I" would become a dotless i.
                String lowerCase = name.toLowerCase(Locale.ROOT);
                Objects.requireNonNull(lowerCase);
                // The lowercased project name becomes the first route argument and the incoming
                // string the second.
                navigator.b(new Confirmation((byte) 28), new ProjectDetailRoute(lowerCase, str));
                return unit;
            default:
                String name2 = (String) obj2;
                str.getClass();
                name2.getClass();
                // This branch does no case folding, and the two strings keep their incoming order.
                ip3.c(navigator, new ProjectDetailRoute(str, name2));
                return unit;
        }
    }
}
