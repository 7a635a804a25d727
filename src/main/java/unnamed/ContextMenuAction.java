/*
 * Defines the text context-menu actions, each pairing a UiHelpers key with an Android framework
 * string resource for its label and a framework attribute for its icon drawable.
 */
package unnamed;

public enum ContextMenuAction {
   Cut(UiHelpers.CUT_KEY, android.R.string.cut, android.R.attr.actionModeCutDrawable),
   Copy(UiHelpers.COPY_KEY, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
   Paste(UiHelpers.PASTE_KEY, android.R.string.paste, android.R.attr.actionModePasteDrawable),
   SelectAll(UiHelpers.SELECT_ALL_KEY, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
   /**
    * Autofill is the only action that passes 0 as its icon attribute.
    */
   Autofill(UiHelpers.AUTOFILL_KEY, android.R.string.autofill, 0);

   public final Object key;
   /**
    * Holds the android.R.string id given second in each constant, such as android.R.string.cut for
    * Cut.
    */
   public final int defaultTransparency;
   public final int iconAttr;

   ContextMenuAction(Object key, int defaultTransparency, int iconAttr) {
      this.key = key;
      this.defaultTransparency = defaultTransparency;
      this.iconAttr = iconAttr;
   }

   public final int getIconAttr() {
      return this.iconAttr;
   }

   public final Object getKey() {
      return this.key;
   }

   public final int getDefaultTransparency() {
      return this.defaultTransparency;
   }
}
