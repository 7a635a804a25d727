/*
 * Holds the fixed, ordered list of catalog pages, each pairing a code, a title and a screen from
 * BuildScreens, built once when the class initializes.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.time.Instant;
import java.util.List;

public abstract class PageCatalog {
   /**
    * Twelve pages coded F6.01 to F6.12 in order; only the last names a DeviceType, Tablet, through
    * the four-argument CatalogPage constructor, while the rest use the three-argument one.
    */
   public static final List PAGES = ListFactory.listOf(new CatalogPage[]{new CatalogPage("F6.01", "Build home", BuildScreens.buildHome), new CatalogPage("F6.02", "New line", BuildScreens.newLine), new CatalogPage("F6.03", "Station editor", BuildScreens.stationEditor), new CatalogPage("F6.04", "Line running", BuildScreens.lineRunning), new CatalogPage("F6.05", "Line at Merge", BuildScreens.lineAtMerge), new CatalogPage("F6.06", "Tournament setup", BuildScreens.tournamentSetup), new CatalogPage("F6.07", "Tournament compare", BuildScreens.tournamentCompare), new CatalogPage("F6.08", "Mold editor", BuildScreens.moldEditor), new CatalogPage("F6.09", "Run a mold", BuildScreens.runMold), new CatalogPage("F6.10", "Floor", BuildScreens.floor), new CatalogPage("F6.11", "Build empty", BuildScreens.buildEmpty), new CatalogPage("F6.12", "iPad \u00b7 Floor + line", DeviceType.Tablet, BuildScreens.tabletFloorLine)});
}
