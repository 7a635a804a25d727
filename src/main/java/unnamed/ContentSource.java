/*
 * Contract for a source that builds ContentProvider2 instances from nothing, from defaults, or
 * from a set, list, map, entry map, int value or config, plus close and a load that takes a
 * suspend block.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public interface ContentSource {
    void close();

    ContentProvider2 createEmpty();

    ContentProvider2 createDefault();

    ContentProvider2 createFromSet(LinkedHashSet linkedHashSet, boolean z);

    ContentProvider2 createFromList(List list);

    ContentProvider2 createFromMap(Map map, Options options, Mapper mapper);

    ContentProvider2 createFromEntries(Map map, Mapper mapper);

    ContentProvider2 createFromValue(int i);

    ContentProvider2 createWithOptions(Config config, Map map);

    Object load(SuspendBlock suspendBlock);
}
