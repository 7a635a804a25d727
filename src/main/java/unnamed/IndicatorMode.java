/*
 * Four constants whose ordinals follow declaration order, from Visible to
 * ExpandOrCollapseIndicator.
 */
package unnamed;

public enum IndicatorMode
{
    Visible, 
    Clip, 
    ExpandIndicator, 
    ExpandOrCollapseIndicator;
}
