package unnamed;

/**
 * The why of a file or of a range of it, written here from its one caller (FileWhy, which holds a whole file's and
 * compares them by equals); its callers call no other member of it.
 */
public class WhyInfo {
}
