package unnamed;

/**
 * What holds a page list, written here from its one caller (PlanPageList, which hands it to PageList); its callers
 * call no member of it.
 */
public interface PageHost {
}
