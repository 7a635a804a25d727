package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Written for WorkspaceScreenKt.WorkspaceScreen (the first commit lacks it); see WorkspaceScreenParts.java. */

/**
 * The screen's pager (foundation's PagerState, as rememberPagerState makes it): the page count is read through the
 * count callback the screen hands it on each pass ([onTabChange]); [navigation] and its [pager] are the holder itself.
 */
public final class TabHolder extends PagerState implements TabPager, ViewModelRef {
    /** Saved as the current page and its offset, restored with the tabs' count (the screen sets the count again). */
    public static final Saver SAVER = ListSaverKt.listSaver(
            (Function2) (Function2<Object, TabHolder, List<Object>>) (scope, holder) -> {
                List<Object> saved = new ArrayList<>();
                saved.add(holder.getCurrentPage());
                saved.add(holder.getCurrentPageOffsetFraction());
                saved.add(holder.getPageCount());
                return saved;
            },
            (Function1) (Function1<List<Object>, TabHolder>) saved -> {
                int count = (Integer) saved.get(2);
                return new TabHolder((Integer) saved.get(0), (Float) saved.get(1), (Function0) () -> count);
            });

    public final MutableState onTabChange;
    public final TabHolder navigation = this;
    public final TabHolder pager = this;

    public TabHolder(int currentPage, float offsetFraction, Function0 pageCount) {
        super(currentPage, offsetFraction);
        this.onTabChange = States.mutableStateOf(pageCount);
    }

    @Override
    public int getPageCount() {
        return ((Number) ((Function0) onTabChange.getValue()).invoke()).intValue();
    }

    public int currentPage() {
        return getCurrentPage();
    }
}
